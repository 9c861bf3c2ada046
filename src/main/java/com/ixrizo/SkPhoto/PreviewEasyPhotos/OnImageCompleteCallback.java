/*
 * Callback pair used to show, then hide, a loading indicator.
 */
package com.ixrizo.SkPhoto.PreviewEasyPhotos;

public interface OnImageCompleteCallback {
    /**
     * 显示加载中
     */
    void onShowLoading();

    /**
     * 隐藏加载中
     */
    void onHideLoading();

}
