package com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity;

import java.util.ArrayList;

/**
 * The photos of a MyEasyPhoto grid with what may still be added: remaining picture and video
 * numbers, and the post type (0 empty, 1 pictures, 2 video).
 */
public class AlbumPhoto {
    private final ArrayList<Photo> photos;
    private boolean singleType;
    private int pictureNum;
    private int videoNum;
    private int postType;

    public AlbumPhoto(ArrayList<Photo> photos) {
        this.photos = photos;
    }

    public void setSingleType(boolean singleType) {
        this.singleType = singleType;
    }

    public void setPictureNum(int pictureNum) {
        this.pictureNum = pictureNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }
}
