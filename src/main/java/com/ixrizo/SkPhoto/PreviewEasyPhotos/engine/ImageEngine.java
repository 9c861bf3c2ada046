/*
 * Declares the loading calls the photo library makes. Local sources are passed as a Uri and
 * addresses as a String. The two loadImage overloads fill both a plain ImageView and a
 * SubsamplingScaleImageView, and one of them adds an OnImageCompleteCallback. getCacheBitmap is
 * the only method that returns a value, and the only one declared to throw, so callers must handle
 * its failure.
 */
package com.ixrizo.SkPhoto.PreviewEasyPhotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixrizo.SkPhoto.PreviewEasyPhotos.OnImageCompleteCallback;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.subscaleview.SubsamplingScaleImageView;

/**
 * How the photo library loads pictures (GlideEngine does it with Glide).
 */
public interface ImageEngine {
    void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView);

    void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView);

    void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView);

    void loadImage(@NonNull Context context, @NonNull String uri, @NonNull ImageView imageView, @NonNull SubsamplingScaleImageView ImageSW);

    void loadImage(@NonNull Context context, @NonNull String uri, @NonNull ImageView imageView, @NonNull SubsamplingScaleImageView ImageSW,
                   @NonNull OnImageCompleteCallback callback);

    void loadAsGifImage(@NonNull Context context, @NonNull String uri, @NonNull ImageView imageView);

    Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int maxWidth, int maxHeight) throws Exception;

    void loadCloudImage(@NonNull Context context, @NonNull String uri, @NonNull ImageView imageView);

    void loadFolderImage(@NonNull Context context, @NonNull String uri, @NonNull ImageView imageView);

    void loadGridImage(@NonNull Context context, @NonNull String uri, @NonNull ImageView imageView);
}
