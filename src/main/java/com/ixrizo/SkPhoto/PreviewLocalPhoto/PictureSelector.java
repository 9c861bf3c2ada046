package com.ixrizo.SkPhoto.PreviewLocalPhoto;

import android.app.Activity;

/**
 * Entry to the local photo preview.
 */
public class PictureSelector {

    public static PictureSelectionModel create(Activity activity) {
        return new PictureSelectionModel(activity);
    }
}
