package com.ixrizo.SkPhoto.PreviewEasyPhotos.Interface;

/**
 * Media types the photo grid tells apart.
 */
public enum EasyPhotoEnum {
    VIDEO("video/mp4");

    private final String type;

    EasyPhotoEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
