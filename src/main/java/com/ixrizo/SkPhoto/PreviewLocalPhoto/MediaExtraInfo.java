package com.ixrizo.SkPhoto.PreviewLocalPhoto;

/**
 * Width, height and duration read from a media file.
 */
public class MediaExtraInfo {
    private int width;
    private int height;
    private long duration;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
