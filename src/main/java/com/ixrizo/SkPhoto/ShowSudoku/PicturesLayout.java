package com.ixrizo.SkPhoto.ShowSudoku;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

/**
 * Thumbnail layout of the picture watcher; lists hand a thumbnail tap on through its Callback.
 */
public class PicturesLayout extends FrameLayout {

    public PicturesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface Callback {
        /**
         * @param imageView  the tapped thumbnail
         * @param imageViews every thumbnail of the group, keyed by position
         * @param urlList    the full-size pictures, in the same order
         */
        void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageViews, List<Uri> urlList);
    }
}
