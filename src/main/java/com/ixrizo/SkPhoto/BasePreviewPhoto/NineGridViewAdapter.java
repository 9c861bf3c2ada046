package com.ixrizo.SkPhoto.BasePreviewPhoto;

import android.content.Context;
import android.widget.ImageView;

import com.ixrizo.SkPhoto.BasePreviewPhoto.entity.ImageInfo;

import java.util.List;

/**
 * Data and click hooks of a NineGridView. Subclasses handle taps and long presses.
 */
public class NineGridViewAdapter {
    protected Context context;
    private final List<ImageInfo> imageInfo;
    private final int spanType;

    /**
     * @param spanType one of NineGridView.NO_SPAN, TOP_COL_SPAN, BOTTOM_COL_SPAN, LEFT_ROW_SPAN
     */
    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo, int spanType) {
        this.context = context;
        this.imageInfo = imageInfo;
        this.spanType = spanType;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    public int getmSpanType() {
        return spanType;
    }

    /**
     * The fill and grid modes cast every child to NineGridViewWrapper, so the cell is one.
     */
    protected ImageView generateImageView(Context context) {
        NineGridViewWrapper imageView = new NineGridViewWrapper(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }

    protected boolean onItemImageLongClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        return false;
    }
}
