/*
 * Holds one media item queued for upload: its path, resource type, whether it is already a network
 * resource, an optional resource id, a video cover path, its list position and a list of
 * PeopleInfo entries. Instances come from the nested Builder, which takes path and type up front
 * and the rest through chained setters. build hands the builder to the constructor, which copies
 * each field. After construction, only the list position and the ids can change.
 */
package com.ixrizo.learningStory.Qiniu.QNData;

import com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity.PeopleInfo;
import com.ixrizo.learningStory.Qiniu.QNType.QNResourceType;

import java.util.List;

public class QNData {

    //    空为未上传到服务器，反之，需要覆盖数据，或者不用上传到服务器
    private String ResourceId;

    //        资源类型
    private QNResourceType QNResourceType;

    //        是否为网络资源
    private boolean IsNet;

    //        资源地址
    private String Path;

    //        视频封面地址
    private String VideoCoverPath;

    /**
     * Boxed, so it stays null unless the builder or setQNDataIndex supplies a position.
     */
    private Integer QNDataIndex;

    private List<PeopleInfo> ids;

    /**
     * Copies each builder field by reference, so later setter calls on the builder don't change
     * this instance.
     */
    public QNData(Builder builder) {
        ResourceId = builder.resourceId;
        QNResourceType = builder.QNResourceType;
        IsNet = builder.IsNet;
        Path = builder.path;
        VideoCoverPath = builder.videoCoverPath;
        QNDataIndex = builder.QNDataIndex;
        ids = builder.ids;
    }

    public String getResourceId() {
        return ResourceId;
    }

    public com.ixrizo.learningStory.Qiniu.QNType.QNResourceType getQNResourceType() {
        return QNResourceType;
    }

    public boolean isNet() {
        return IsNet;
    }

    public String getPath() {
        return Path;
    }

    public String getVideoCoverPath() {
        return VideoCoverPath;
    }

    public Integer getQNDataIndex() {
        return QNDataIndex;
    }

    public void setQNDataIndex(Integer QNDataIndex) {
        this.QNDataIndex = QNDataIndex;
    }

    public List<PeopleInfo> getIds() {
        return ids;
    }

    public void setIds(List<PeopleInfo> ids) {
        this.ids = ids;
    }

    public static class Builder {


        //        资源类型
        private QNResourceType QNResourceType;

        //        空为未上传到服务器，反之，需要覆盖数据，或者不用上传到服务器
        private String resourceId;

        //        是否为网络资源
        private boolean IsNet;

        //        资源地址
        private String path;

        //        视频封面地址
        private String videoCoverPath;

        //        所在的列表位置
        private Integer QNDataIndex;

        //        成功后对应ID的集合
        private List<PeopleInfo> ids;

        /**
         * Path and type are required; every other field starts as null, or false for IsNet.
         */
        public Builder(String path, QNResourceType QNResourceType) {
            this.path = path;
            this.QNResourceType = QNResourceType;
        }

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Builder setIsNet(boolean IsNet) {
            this.IsNet = IsNet;
            return this;
        }

        public Builder setVideoCoverPath(String videoCoverPath) {
            this.videoCoverPath = videoCoverPath;
            return this;
        }

        /**
         * Sets the list position that becomes QNDataIndex.
         */
        public Builder setVQNDataIndex(Integer QNDataIndex) {
            this.QNDataIndex = QNDataIndex;
            return this;
        }

        public Builder setIds(List<PeopleInfo> ids) {
            this.ids = ids;
            return this;
        }

        public QNData build() {
            return new QNData(this);
        }
    }
}
