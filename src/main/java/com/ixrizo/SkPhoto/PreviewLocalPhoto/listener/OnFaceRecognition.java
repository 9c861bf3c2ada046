package com.ixrizo.SkPhoto.PreviewLocalPhoto.listener;

import com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Told the photos after a selection changes them.
 */
public interface OnFaceRecognition {
    void OnSelectPhoto(ArrayList<Photo> photos);
}
