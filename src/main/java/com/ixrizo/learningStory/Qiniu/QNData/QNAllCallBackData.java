/*
 * Extends the video callback data with a list index, a list of PeopleInfo entries and a resource
 * type, so one record can describe any uploaded item.
 */
package com.ixrizo.learningStory.Qiniu.QNData;

import com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity.PeopleInfo;
import com.ixrizo.learningStory.Qiniu.QNType.QNResourceType;

import java.util.List;

public class QNAllCallBackData extends QNVideoCallBackData {

    //    0随后成功的第几条
    private int index;

    //    随后成功的资源id的集合
    private List<PeopleInfo> ids;

//    上传成功后的类型
    private QNResourceType type;

    /**
     * Only the index is set here; ids and type stay null until their setters run.
     */
    public QNAllCallBackData(int index) {
        this.index = index;
    }

    public List<PeopleInfo> getIds() {
        return ids;
    }

    public void setIds(List<PeopleInfo> ids) {
        this.ids = ids;
    }

    public QNResourceType getType() {
        return type;
    }

    public void setType(QNResourceType type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
