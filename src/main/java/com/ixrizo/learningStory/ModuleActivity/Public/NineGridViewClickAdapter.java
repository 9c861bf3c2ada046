package com.ixrizo.learningStory.ModuleActivity.Public;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.ixrizo.SkPhoto.BasePreviewPhoto.NineGridView;
import com.ixrizo.SkPhoto.BasePreviewPhoto.NineGridViewAdapter;
import com.ixrizo.SkPhoto.BasePreviewPhoto.entity.ImageInfo;
import com.ixrizo.SkPhoto.BasePreviewPhoto.preview.ImagePreviewActivity;
import com.ixrizo.SkPhoto.Utils;

import java.io.Serializable;
import java.util.List;

/**
 * Nine-grid image click handling(九宫格图片点击处理)
 */
public class NineGridViewClickAdapter extends NineGridViewAdapter {
    /**
     * Status bar height(状态栏高度)
     */
    private int statusHeight;

    /**
     * Passes a grid width of 0 to the base adapter.
     */
    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        this(context, imageInfo, 0);
    }

    public NineGridViewClickAdapter(Context mContext, List<ImageInfo> imageInfo, int gridWidth) {
        super(mContext, imageInfo,gridWidth);
        // The status bar height is measured once here and then subtracted from every thumbnail's
        // Y.
        statusHeight = Utils.calcStatusBarHeight(mContext);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        ImageInfo info = imageInfo.get(index);
        // A video opens the player with the tapped item's bigImageUrl as the source. No thumbnails
        // are measured in this branch.
        if (info.isVideo) {
            VideoPlayActivity.Builder builder = new VideoPlayActivity.Builder()
                    .setVideoTitle("")
                    .setVideoSource(info.bigImageUrl)
                    .setActivityOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            builder.start(context);
        } else {
            // Records each image's on-screen size and position for the preview screen, including
            // images beyond the visible cells.
            for (int i = 0; i < imageInfo.size(); i++) {
                ImageInfo imageInfoDetail = imageInfo.get(i);
                View imageView;
                // Example: with a max size of 9 and 12 images, items 9 to 11 all take the size and
                // position of child 8.
                if (i < nineGridView.getMaxSize()) {
                    imageView = nineGridView.getChildAt(i);
                } else {
                    //If the picture is cropped into WRAP_CONTENT mode, you need to get the screenshot on the last imageview instead of the screenshot of the last child.(若图片裁剪成了wrap_content模式，这时候就需要获取最后一个imageview的截图而不是最后一个孩子的截图。)
                    imageView = nineGridView.getChildAt(nineGridView.getMaxSize() - 1);
                }
                imageInfoDetail.imageViewWidth = imageView.getWidth();
                imageInfoDetail.imageViewHeight = imageView.getHeight();

                // getLocationInWindow fills the array with x at index 0 and y at index 1.
                int[] point = new int[2];
                imageView.getLocationInWindow(point);
                imageInfoDetail.imageViewX = point[0];
                /*
                 * On some models, getlocationiwindow will get the upper left corner of the activity represented by the window, which includes the height of the status bar on the screen;
                 * Some models are represented by the upper left corner of the screen. From this point on, this needs special treatment.
                 * (部分机型getLocationInWindow会得到window代表的activity左上角，会包含顶部状态栏高度，
                 * 部分机型是window代表手机屏幕左上角。自此，就需要特殊处理。)
                 */
                imageInfoDetail.imageViewY = point[1] - statusHeight;
            }
            Intent intent = new Intent(context, ImagePreviewActivity.class);
            Bundle bundle = new Bundle();
            // The list is cast to Serializable, so it must be a serializable List type such as
            // ArrayList, or the cast throws.
            bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
            bundle.putInt("CURRENT_ITEM", index);
            intent.putExtras(bundle);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    @Override
    protected boolean onItemImageLongClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        System.out.println("----=-=-=-=-=-=-=长按=-=-=-=-=-=-=-=-----");
        // Returns the base result unchanged; only a log line is added.
        return super.onItemImageLongClick(context, nineGridView, index, imageInfo);
    }
}
