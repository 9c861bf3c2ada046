package com.ixrizo.SkPhoto.PreviewEasyPhotos;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ixrizo.SkPhoto.PreviewEasyPhotos.Builder.AlbumBuilder;

import java.io.File;

/**
 * Entry to picking photos and videos: the album is the system's picker, the camera the system's
 * camera app.
 */
public class EasyPhotos {
    private static int nextKey;

    /**
     * @param isShowCamera the picker also offers the camera
     * @param useWidth     read the width and height of each pick
     * @param imageEngine  not needed: the system picker draws its own thumbnails
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, GlideEngine imageEngine) {
        return new AlbumBuilder(activity, false, isShowCamera, useWidth);
    }

    public static AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        return new AlbumBuilder(activity, true, false, useWidth);
    }

    /**
     * Has the media store index file, so that galleries show it.
     */
    public static void notifyMedia(Activity activity, File file) {
        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
    }

    /**
     * Starts intent and hands its result to callback, through the activity's result registry.
     */
    public static void startForResult(Activity activity, Intent intent, ActivityResultCallback<ActivityResult> callback) {
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("SkPhoto#" + nextKey++,
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    callback.onActivityResult(result);
                });
        launcher[0].launch(intent);
    }
}
