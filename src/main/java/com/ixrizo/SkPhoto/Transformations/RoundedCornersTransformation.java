/*
 * Glide transformation that draws the source through a clamped bitmap shader into a rounded
 * rectangle on a new ARGB_8888 bitmap of the source's size. The static round is shared with
 * CropTransformation, and CropSquareTransformation reaches it through transform. key() feeds the
 * disk cache key, equals and hashCode, so all three agree.
 */
package com.ixrizo.SkPhoto.Transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the picture's corners by radius, leaving margin pixels transparent around it.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private final int radius;
    private final int margin;

    public RoundedCornersTransformation(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return round(pool, toTransform, radius, margin);
    }

    static Bitmap round(BitmapPool pool, Bitmap source, float radius, int margin) {
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // Alpha must be on so that the cut corners and the margin stay transparent instead of
        // being drawn as opaque.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        // The margin insets the rectangle on each side: a 100x80 source with margin 4 fills (4,4)
        // to (96,76), and everything outside that stays untouched.
        canvas.drawRoundRect(new RectF(margin, margin, source.getWidth() - margin, source.getHeight() - margin), radius, radius, paint);
        // Detaches the canvas from the result bitmap before the bitmap is returned.
        canvas.setBitmap(null);
        return result;
    }

    /**
     * The cache key: the class and its parameters.
     */
    String key() {
        // getClass() gives the runtime class, so a CropSquareTransformation with the same radius
        // and margin gets a different key and is not equal to an instance of this class.
        return getClass().getName() + "(" + radius + "," + margin + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
