package com.ixrizo.learningStory.Qiniu.QNData;

/**
 * An uploaded video: its URL and the URL of its cover image.
 */
public class QNVideoCallBackData {

    private String path;

    private String cover;

    public QNVideoCallBackData() {
    }

    public QNVideoCallBackData(String path, String cover) {
        this.path = path;
        this.cover = cover;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
