package com.ixrizo.SkPhoto.PreviewLocalPhoto.listener;

import android.view.View;

import com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Replaces MyEasyPhoto's built-in preview when a grid item is tapped.
 */
public interface OnEGridImageItemInterface {
    void OnItemPhoto(ArrayList<Photo> photos, View view, int position);
}
