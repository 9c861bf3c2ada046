/*
 * Single-method callback receiving the clicked view and its position.
 */
package com.ixrizo.SkPhoto.PreviewEasyPhotos;

import android.view.View;

/**
 * 点击事件的接口
 */
public interface OnItemClickListener {
    void onItemClick(View v, int pos);
}
