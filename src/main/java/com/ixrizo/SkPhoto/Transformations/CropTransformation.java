/*
 * Glide transformation that centre-crops to the width and height given at construction and rounds
 * the corners with no margin, ignoring Glide's outWidth and outHeight. Its cache identity is the
 * string from key(), which the disk cache key, equals and hashCode all share.
 */
package com.ixrizo.SkPhoto.Transformations;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the picture to width x height from the part cropType names, with corners rounded by
 * radius.
 */
public class CropTransformation extends BitmapTransformation {
    private final int width;
    private final int height;
    private final CropType cropType;
    private final float radius;

    public enum CropType {
        CENTER
    }

    public CropTransformation(int width, int height, CropType cropType, float radius) {
        this.width = width;
        this.height = height;
        this.cropType = cropType;
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return RoundedCornersTransformation.round(pool, TransformationUtils.centerCrop(pool, toTransform, width, height), radius, 0);
    }

    private String key() {
        // Width 200, height 100, CENTER and radius 8 give "CropTransformation(200,100,CENTER,8.0)"
        // after the package. Any change to a parameter changes the key, so Glide caches the
        // results separately.
        return getClass().getName() + "(" + width + "," + height + "," + cropType + "," + radius + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal exactly when their keys match, which keeps equals consistent
        // with hashCode and the disk key.
        return o instanceof CropTransformation && ((CropTransformation) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
