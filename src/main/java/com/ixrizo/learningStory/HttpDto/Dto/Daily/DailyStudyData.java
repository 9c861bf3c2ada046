package com.ixrizo.learningStory.HttpDto.Dto.Daily;

import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;

import java.util.List;

/**
 * One learning activity of a daily report. Only items with is_show 1 are shown; addtime is in
 * seconds.
 */
public class DailyStudyData {
    private String name;
    private String content;
    private long addtime;
    private String activity_logo;
    private List<AttachInfo> attach_list;
    private int is_show;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public long getAddtime() {
        return addtime;
    }

    public String getActivity_logo() {
        return activity_logo;
    }

    public List<AttachInfo> getAttach_list() {
        return attach_list;
    }

    public int getIs_show() {
        return is_show;
    }
}
