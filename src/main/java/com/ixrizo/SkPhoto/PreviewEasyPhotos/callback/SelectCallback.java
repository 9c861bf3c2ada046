package com.ixrizo.SkPhoto.PreviewEasyPhotos.callback;

import com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Result of an album or camera selection.
 */
public interface SelectCallback {
    /**
     * @param photos     the selection
     * @param isOriginal whether the originals were asked for (always the files themselves here)
     */
    void onResult(ArrayList<Photo> photos, boolean isOriginal);

    void onCancel();
}
