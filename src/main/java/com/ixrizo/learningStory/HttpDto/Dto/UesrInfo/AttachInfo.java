/*
 * Describes one attachment, either an image or a video, with an id, type, path, cover and add
 * time. Type, path, cover and add time each appear twice, once in camelCase and once in
 * snake_case, and each spelling has its own getter and setter. Nothing copies one spelling into
 * the other, so code must read the same spelling that was filled.
 */
package com.ixrizo.learningStory.HttpDto.Dto.UesrInfo;

public class AttachInfo {
    private long addTime;
    private String pathUrl;
    private String videoCover;
    private Integer attachType;
    private String post_attach_id;
    /**
     * Primitive int, so an unset type reads 0 here, while attachType reads null.
     */
    private int attach_type;//1为视频，0为图片
    private String path_url;
    private String video_cover;
    /**
     * Boxed Long, unlike the primitive addTime above, which defaults to 0.
     */
    private Long addtime;



    public Integer getAttachType() {
        return attachType;
    }

    public void setAttachType(Integer attachType) {
        this.attachType = attachType;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public void setPathUrl(String pathUrl) {
        this.pathUrl = pathUrl;
    }

    public String getPost_attach_id() {
        return post_attach_id;
    }

    public void setPost_attach_id(String post_attach_id) {
        this.post_attach_id = post_attach_id;
    }

    public int getAttach_type() {
        return attach_type;
    }

    public void setAttach_type(int attach_type) {
        this.attach_type = attach_type;
    }

    public String getPath_url() {
        return path_url;
    }

    public void setPath_url(String path_url) {
        this.path_url = path_url;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public Long getAddtime() {
        return addtime;
    }

    public void setAddtime(Long addtime) {
        this.addtime = addtime;
    }
}
