package com.ixrizo.SkPhoto.ShowSudoku;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixrizo.SkPhoto.ImageWatcher.ImageWatcher;

import java.util.List;

/**
 * Puts an ImageWatcher over an activity's content and opens it on a tapped thumbnail. The
 * activity hands its back press here while the watcher is showing.
 */
public class ImageWatcherHelper {
    private final ImageWatcher imageWatcher;

    private ImageWatcherHelper(Activity activity, GlideSimpleLoader loader) {
        imageWatcher = new ImageWatcher(activity);
        imageWatcher.setLoader(loader);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(imageWatcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static ImageWatcherHelper with(Activity activity, GlideSimpleLoader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public ImageWatcherHelper setOnPictureLongPressListener(ImageWatcher.OnPictureLongPressListener listener) {
        imageWatcher.setOnPictureLongPressListener(listener);
        return this;
    }

    /**
     * Opens the pictures at the position of the tapped thumbnail within the group (0 when it is
     * not in the group).
     */
    public void show(ImageView clicked, SparseArray<ImageView> imageViews, List<Uri> urls) {
        int position = 0;
        for (int i = 0; i < imageViews.size(); i++) {
            if (imageViews.valueAt(i) == clicked) {
                position = imageViews.keyAt(i);
            }
        }
        // The watcher is the content's last child, so it covers every view added since.
        imageWatcher.bringToFront();
        imageWatcher.show(urls, Math.min(position, Math.max(urls.size() - 1, 0)));
    }

    public boolean getVisibilityState() {
        return imageWatcher.isShowing();
    }

    /**
     * Closes the watcher if it shows; true when the back press was used for that.
     */
    public boolean handleBackPressed() {
        if (imageWatcher.isShowing()) {
            imageWatcher.dismiss();
            return true;
        }
        return false;
    }
}
