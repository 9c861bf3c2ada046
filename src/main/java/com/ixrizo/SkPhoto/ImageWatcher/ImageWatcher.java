/*
 * Holds a ViewPager and a centred index label, and starts GONE. show stores the Uri list, installs
 * a fresh PictureAdapter, jumps to the start page, writes the label and becomes visible. The
 * adapter creates one SubsamplingScaleImageView per page and loads it through the current loader.
 * A tap on a picture calls dismiss, which hides the view, detaches the adapter and runs the
 * dismiss Runnable. The adapter, the page listener and the long-press handler all read the shared
 * urls field.
 */
package com.ixrizo.SkPhoto.ImageWatcher;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixrizo.SkPhoto.PreviewEasyPhotos.subscaleview.SubsamplingScaleImageView;
import com.ixrizo.SkPhoto.ShowSudoku.GlideSimpleLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture viewer: a black pager of zoomable pictures with a "n/total" index. A tap
 * closes it, a long press goes to the OnPictureLongPressListener.
 */
public class ImageWatcher extends FrameLayout {
    private final ViewPager pager;
    private final TextView indexView;
    /**
     * setLoader replaces this default; the new loader applies only to pages created afterwards.
     */
    private GlideSimpleLoader loader = new GlideSimpleLoader();
    private OnPictureLongPressListener longPressListener;
    private Runnable onDismiss;
    /**
     * Starts as an empty list, so the label and the adapter count can read it before the first
     * show.
     */
    private List<Uri> urls = new ArrayList<>();

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexView = new TextView(context);
        indexView.setTextColor(Color.WHITE);
        indexView.setPadding(0, 48, 0, 0);
        addView(indexView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The label is 1-based: position 0 of 5 pictures reads "1/5".
                indexView.setText((position + 1) + "/" + urls.size());
            }
        });
        setVisibility(GONE);
    }

    public void setLoader(GlideSimpleLoader loader) {
        this.loader = loader;
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        this.longPressListener = listener;
    }

    /**
     * Runs after the viewer closes.
     */
    public void setOnDismissListener(Runnable onDismiss) {
        this.onDismiss = onDismiss;
    }

    public void show(List<Uri> urls, int position) {
        this.urls = urls;
        // A new adapter each time makes the pager rebuild all pages for the new list.
        pager.setAdapter(new PictureAdapter());
        pager.setCurrentItem(position, false);
        // The label is set directly, so the starting page is labelled even if the pager reports no
        // page change for it.
        indexView.setText((position + 1) + "/" + urls.size());
        setVisibility(VISIBLE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public int getCurrentPosition() {
        return pager.getCurrentItem();
    }

    public void dismiss() {
        setVisibility(GONE);
        // Removing the adapter makes the pager destroy its pages, taking the picture views out of
        // the container.
        pager.setAdapter(null);
        // The Runnable is optional; without one the view only hides.
        if (onDismiss != null) {
            onDismiss.run();
        }
    }

    private class PictureAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page key is the picture view itself, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SubsamplingScaleImageView picture = new SubsamplingScaleImageView(container.getContext());
            picture.setOnClickListener(v -> dismiss());
            picture.setOnLongClickListener(v -> {
                if (longPressListener != null) {
                    // The position is captured when the page is built and indexes the same urls
                    // list.
                    longPressListener.onPictureLongPress(picture, urls.get(position), position);
                }
                // Returning true consumes the long press even when no listener is set.
                return true;
            });
            container.addView(picture, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            loader.load(container.getContext(), urls.get(position), picture);
            return picture;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView pictureView, Uri pictureUri, int position);
    }
}
