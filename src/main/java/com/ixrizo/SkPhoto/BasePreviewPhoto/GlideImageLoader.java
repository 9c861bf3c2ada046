package com.ixrizo.SkPhoto.BasePreviewPhoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * NineGridView's image loader on Glide.
 */
public class GlideImageLoader implements NineGridView.ImageLoader {

    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    @Override
    public void onDisplaySingleImage(Context context, ImageView imageView, String url, boolean isKeepOrigin) {
        // Kept at the cell's size it is cropped; otherwise the whole image fits in the view.
        Glide.with(context).load(url)
                .apply(isKeepOrigin ? RequestOptions.centerCropTransform() : RequestOptions.fitCenterTransform())
                .into(imageView);
    }

    @Override
    public Bitmap getCacheImage(String url) {
        // Glide has no synchronous cache lookup, and no caller asks for one.
        return null;
    }
}
