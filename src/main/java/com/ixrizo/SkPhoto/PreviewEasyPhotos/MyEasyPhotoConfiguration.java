/*
 * Holds picker settings as a plain mutable bean: boolean flags, integer counts and one string.
 * Each value has a getter and setter pair that reads or writes its field directly. No setter
 * validates or clamps its argument, and no call order is required. A field that is never set keeps
 * Java's default of false, zero or null. There is no synchronization, so one instance can be
 * filled by a caller and read by whichever code receives it.
 */
package com.ixrizo.SkPhoto.PreviewEasyPhotos;

public class MyEasyPhotoConfiguration {
    private boolean isDrag;
    private boolean EPSingleType;
    private boolean EPSelectedPhotos;
    private boolean EPShowCamera;
    private boolean EPShowGif;
    private boolean EPShowVideo;
    private boolean EPShowCleanMenu;
    private boolean EPShowPuzzleMenu;
    /**
     * Stays null until setACTION_DELETE is called; the getter returns it unchanged.
     */
    private String ACTION_DELETE;
    private boolean EPShowHint;
    /**
     * No range check is made, so zero or negative counts reach readers unchanged.
     */
    private int SingleSelectCount;
    private boolean EPSegment;
    private int MEPAddDialog;
    /**
     * pictureCount, videoCount and rowShowCount read as zero when never set.
     */
    private int pictureCount;
    private int videoCount;
    private int rowShowCount;

    public String getACTION_DELETE() {
        return ACTION_DELETE;
    }

    public void setACTION_DELETE(String ACTION_DELETE) {
        this.ACTION_DELETE = ACTION_DELETE;
    }

    public boolean isEPShowHint() {
        return EPShowHint;
    }

    public void setEPShowHint(boolean EPShowHint) {
        this.EPShowHint = EPShowHint;
    }

    public int getSingleSelectCount() {
        return SingleSelectCount;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so a plain
     * assignment reaches the field without this.
     */
    public void setSingleSelectCount(int singleSelectCount) {
        SingleSelectCount = singleSelectCount;
    }

    public boolean isEPSegment() {
        return EPSegment;
    }

    public void setEPSegment(boolean EPSegment) {
        this.EPSegment = EPSegment;
    }

    public int getMEPAddDialog() {
        return MEPAddDialog;
    }

    public void setMEPAddDialog(int MEPAddDialog) {
        this.MEPAddDialog = MEPAddDialog;
    }

    /**
     * The getter has the same name as the boolean field isDrag. The matching setter takes a
     * parameter named drag and writes that field.
     */
    public boolean isDrag() {
        return isDrag;
    }

    public void setDrag(boolean drag) {
        isDrag = drag;
    }

    public boolean isEPSingleType() {
        return EPSingleType;
    }

    public void setEPSingleType(boolean EPSingleType) {
        this.EPSingleType = EPSingleType;
    }

    public boolean isEPShowCamera() {
        return EPShowCamera;
    }

    public void setEPShowCamera(boolean EPShowCamera) {
        this.EPShowCamera = EPShowCamera;
    }

    public boolean isEPShowGif() {
        return EPShowGif;
    }

    public void setEPShowGif(boolean EPShowGif) {
        this.EPShowGif = EPShowGif;
    }

    public boolean isEPShowVideo() {
        return EPShowVideo;
    }

    public void setEPShowVideo(boolean EPShowVideo) {
        this.EPShowVideo = EPShowVideo;
    }

    public boolean isEPShowCleanMenu() {
        return EPShowCleanMenu;
    }

    public void setEPShowCleanMenu(boolean EPShowCleanMenu) {
        this.EPShowCleanMenu = EPShowCleanMenu;
    }

    public boolean isEPShowPuzzleMenu() {
        return EPShowPuzzleMenu;
    }

    public void setEPShowPuzzleMenu(boolean EPShowPuzzleMenu) {
        this.EPShowPuzzleMenu = EPShowPuzzleMenu;
    }

    public boolean isEPSelectedPhotos() {
        return EPSelectedPhotos;
    }

    public void setEPSelectedPhotos(boolean EPSelectedPhotos) {
        this.EPSelectedPhotos = EPSelectedPhotos;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public int getPictureCount() {
        return pictureCount;
    }

    public void setPictureCount(int pictureCount) {
        this.pictureCount = pictureCount;
    }

    public int getRowShowCount() {
        return rowShowCount;
    }

    public void setRowShowCount(int rowShowCount) {
        this.rowShowCount = rowShowCount;
    }
}
