/*
 * Pairs a list of photo callback data with a list of video callback data, both kept as given and
 * replaceable through setters.
 */
package com.ixrizo.learningStory.Qiniu.QNData;

import java.util.List;

public class QNUploadFistData {

    private List<QNCallBackData> photoList;

    private List<QNVideoCallBackData> VideoList;

    /**
     * Both lists are stored by reference, not copied.
     */
    public QNUploadFistData(List<QNCallBackData> photoList, List<QNVideoCallBackData> videoList) {
        this.photoList = photoList;
        VideoList = videoList;
    }

    public List<QNCallBackData> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<QNCallBackData> photoList) {
        this.photoList = photoList;
    }

    public List<QNVideoCallBackData> getVideoList() {
        return VideoList;
    }

    public void setVideoList(List<QNVideoCallBackData> videoList) {
        VideoList = videoList;
    }
}
