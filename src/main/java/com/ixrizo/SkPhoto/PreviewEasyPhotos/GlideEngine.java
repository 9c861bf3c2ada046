/*
 * Implements the image-loading engine interface by handing each request to Glide, through one
 * lazily created shared instance. Preview photos and animated GIFs fade in. A GIF can also be
 * shown as a still bitmap. getCacheBitmap blocks until Glide returns a bitmap. Folder and grid
 * thumbnails use fixed-size, center-cropped requests that show the error icon as a placeholder.
 */
package com.ixrizo.SkPhoto.PreviewEasyPhotos;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.engine.ImageEngine;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.subscaleview.SubsamplingScaleImageView;

public class GlideEngine implements ImageEngine {
    /**
     * Private so that callers obtain the engine only through getInstance.
     */
    private GlideEngine() {
    }

    private static GlideEngine instance;

    /**
     * The first null check skips locking once the instance exists. The second check, taken under
     * the class lock, lets a thread that waited on the lock reuse the instance the first thread
     * created.
     */
    public static GlideEngine getInstance() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * asBitmap makes Glide decode the GIF as a static bitmap, so it does not animate, and no
     * cross-fade is applied.
     */
    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(imageView);
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String uri, @NonNull ImageView imageView, @NonNull SubsamplingScaleImageView ImageSW) {

    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String uri, @NonNull ImageView imageView, @NonNull SubsamplingScaleImageView ImageSW,
                          @NonNull OnImageCompleteCallback callback) {

    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String uri, @NonNull ImageView imageView) {

    }

    /**
     * submit(maxWidth, maxHeight).get() waits for the load to finish, so callers must run this off
     * the main thread. Load failures reach the caller as the thrown exception.
     */
    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int maxWidth, int maxHeight) throws Exception {
        return Glide.with(context).asBitmap().load(uri).submit(maxWidth, maxHeight).get();
    }

    /**
     * A plain Glide load from the string, with no transition, sizing or placeholder.
     */
    @Override
    public void loadCloudImage(@NonNull Context context, @NonNull String uri, @NonNull ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String uri, @NonNull ImageView imageView) {
        // The 0.5 size multiplier scales the 180 by 180 override, so Glide decodes the thumbnail
        // at 90 by 90 before center-cropping it.
        RequestOptions options = new RequestOptions();
        options
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(.5f)
                .placeholder(R.drawable.status_error_ic);

        Glide.with(context).asBitmap().load(uri).apply(options).into(new BitmapImageViewTarget(imageView) {
            // Replaces the target's default bitmap handling, so the view shows a drawable with
            // 8-pixel rounded corners instead of the raw bitmap.
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                roundedDrawable.setCornerRadius(8);
                imageView.setImageDrawable(roundedDrawable);
            }
        });
    }

    /**
     * Grid cells are center-cropped and show the error icon until the load completes.
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String uri, @NonNull ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options
                .override(180, 180)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.status_error_ic);

        Glide.with(context).load(uri).apply(options).into(imageView);
    }
}
