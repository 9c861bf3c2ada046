package com.ixrizo.learningStory.Qiniu.QNData;

import com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity.PeopleInfo;

import java.util.List;

/**
 * An uploaded picture: its URL and the people tagged on it.
 */
public class QNCallBackData {

    private String path;

    private List<PeopleInfo> ids;

    public QNCallBackData(String path, List<PeopleInfo> ids) {
        this.path = path;
        this.ids = ids;
    }

    public String getPath() {
        return path;
    }

    public List<PeopleInfo> getIds() {
        return ids;
    }
}
