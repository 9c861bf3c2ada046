/*
 * Centre-crops the picture to a square of its shorter side, then hands that square to the parent's
 * rounding, so the result keeps that size rather than outWidth x outHeight.
 */
package com.ixrizo.SkPhoto.Transformations;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Crops the picture's centre square, then rounds its corners by radius inside margin.
 */
public class CropSquareTransformation extends RoundedCornersTransformation {

    public CropSquareTransformation(int radius, int margin) {
        super(radius, margin);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A 400x300 picture becomes a 300x300 square taken from its middle.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        return super.transform(pool, TransformationUtils.centerCrop(pool, toTransform, size, size), outWidth, outHeight);
    }
}
