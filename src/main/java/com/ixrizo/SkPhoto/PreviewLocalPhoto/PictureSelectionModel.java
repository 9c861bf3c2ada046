package com.ixrizo.SkPhoto.PreviewLocalPhoto;

import android.app.Activity;
import android.content.Intent;

import com.ixrizo.SkPhoto.BasePreviewPhoto.entity.ImageInfo;
import com.ixrizo.SkPhoto.BasePreviewPhoto.preview.ImagePreviewActivity;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.GlideEngine;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Options of a local photo preview; openExternalPreview shows the photos full screen.
 */
public class PictureSelectionModel {
    private final Activity activity;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    /**
     * The preview draws its own black screen, so the style is not used.
     */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return this;
    }

    /**
     * The preview loads through Glide, as the engine does.
     */
    public PictureSelectionModel imageEngine(GlideEngine engine) {
        return this;
    }

    /**
     * Opens the photos at position. Deleting one there broadcasts deleteAction with its
     * "position" through BroadcastManager.
     */
    public void openExternalPreview(int position, ArrayList<Photo> photos, String deleteAction) {
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        for (Photo photo : photos) {
            ImageInfo info = new ImageInfo();
            // A local photo shows its file; one on the server its address (a video its cover).
            String url = photo.isNet && photo.uri != null ? photo.uri.toString() : photo.path;
            info.setThumbnailUrl(url);
            info.setBigImageUrl(url);
            imageInfo.add(info);
        }
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra(ImagePreviewActivity.IMAGE_INFO, imageInfo);
        intent.putExtra(ImagePreviewActivity.CURRENT_ITEM, position);
        intent.putExtra(ImagePreviewActivity.DELETE_ACTION, deleteAction);
        activity.startActivity(intent);
    }
}
