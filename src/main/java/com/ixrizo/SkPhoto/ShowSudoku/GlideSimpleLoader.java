package com.ixrizo.SkPhoto.ShowSudoku;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the pictures an ImageWatcher shows, through Glide.
 */
public class GlideSimpleLoader {

    /**
     * uri may also be a bare file path; Glide reads its text as a path, an address or a content Uri.
     */
    public void load(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri.toString()).into(imageView);
    }
}
