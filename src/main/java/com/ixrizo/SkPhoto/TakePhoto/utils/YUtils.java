/*
 * Starts the system camera's video capture, writing to the configured file, and turns the camera's
 * result into a call on the BaseCallBack.
 */
package com.ixrizo.SkPhoto.TakePhoto.utils;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.ixrizo.SkPhoto.PreviewEasyPhotos.EasyPhotos;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.MyEasyPhoto;
import com.ixrizo.SkPhoto.TakePhoto.config.TakeVideoConfig;
import com.ixrizo.SkPhoto.TakePhoto.callback.BaseCallBack;

import java.io.File;

/**
 * Video recording through the system camera.
 */
public class YUtils {

    /**
     * Records into config's file through the app's FileProvider. A finished recording is added to
     * the media store first, then reported on the main thread.
     */
    public static void startTakeVideo(Activity activity, TakeVideoConfig config, BaseCallBack callBack) {
        File file = new File(config.getVideoPath());
        file.getParentFile().mkdirs();
        // The camera app cannot write to this app's file path directly; the FileProvider Uri and
        // the grant flags below give it read and write access.
        Uri output = FileProvider.getUriForFile(activity, MyEasyPhoto.FILE_PROVIDER_AUTHORITY, file);
        // Quality maps onto the extra's two levels: 1 or more asks for 1 (high), and anything
        // lower, such as 0.5, asks for 0 (low).
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .putExtra(MediaStore.EXTRA_DURATION_LIMIT, config.getLength())
                .putExtra(MediaStore.EXTRA_VIDEO_QUALITY, config.getQuality() >= 1f ? 1 : 0)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        EasyPhotos.startForResult(activity, intent, result -> {
            // An OK result with an empty or missing file also counts as a failure and is reported
            // with RESULT_OK (-1) as its code; a cancel reports RESULT_CANCELED (0).
            if (result.getResultCode() == Activity.RESULT_OK && file.length() > 0) {
                // The scan callback is not relied on to arrive on the main thread, so onSuccess is
                // moved there with runOnUiThread.
                MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, new String[]{"video/mp4"},
                        (path, uri) -> activity.runOnUiThread(() -> callBack.onSuccess(file.getPath())));
            } else {
                callBack.onFailure(result.getResultCode());
            }
        });
    }
}
