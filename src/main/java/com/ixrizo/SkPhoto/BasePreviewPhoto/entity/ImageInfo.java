package com.ixrizo.SkPhoto.BasePreviewPhoto.entity;

import java.io.Serializable;

/**
 * One cell of a NineGridView: the thumbnail and the full-size address, whether it is a video,
 * and the cell's size and window position (filled in before the preview opens).
 */
public class ImageInfo implements Serializable {
    public String thumbnailUrl;
    public String bigImageUrl;
    public boolean isVideo;
    public int imageViewWidth;
    public int imageViewHeight;
    public int imageViewX;
    public int imageViewY;

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}
