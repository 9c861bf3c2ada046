package com.ixrizo.SkPhoto.ShowSudoku;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the pictures an ImageWatcher shows, through Glide.
 */
public class GlideSimpleLoader {

    public void load(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }
}
