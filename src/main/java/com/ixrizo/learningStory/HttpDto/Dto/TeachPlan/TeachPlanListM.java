/*
 * Lesson-plan record whose snake_case keys mirror StudySectionM's camelCase ones: id, title,
 * content, addtime in seconds, author, attachments, and one file's url and name. The class never
 * assigns its fields, and the getters return them as filled. Unset objects and lists are null, and
 * unset numbers are 0.
 */
package com.ixrizo.learningStory.HttpDto.Dto.TeachPlan;

import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;

import java.util.List;

/**
 * A lesson plan; addtime is in seconds.
 */
public class TeachPlanListM {
    private int lesson_plan_id;
    private String title;
    private String content;
    private long addtime;
    private UserInfo add_user_info;
    private List<AttachInfo> attach_list;
    private String file_url;
    private String file_name;

    public int getLesson_plan_id() {
        return lesson_plan_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getAddtime() {
        return addtime;
    }

    public UserInfo getAdd_user_info() {
        return add_user_info;
    }

    public List<AttachInfo> getAttach_list() {
        return attach_list;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getFile_name() {
        return file_name;
    }
}
