/*
 * Record of one education post with camelCase keys: id, title, content, add time in seconds,
 * author, attachments, and one file's url and name. Nothing in the class assigns the fields; the
 * getters return them as filled by the parser. Absent objects and lists stay null, and absent
 * numbers stay 0.
 */
package com.ixrizo.learningStory.HttpDto.Dto.StudySection;

import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;

import java.util.List;

/**
 * An education post (camelCase keys); addTime is in seconds.
 */
public class StudySectionM {
    private int educationID;
    private String title;
    private String content;
    private long addTime;
    private UserInfo addUserInfo;
    private List<AttachInfo> attachList;
    private String fileUrl;
    private String fileName;

    public int getEducationID() {
        return educationID;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getAddTime() {
        return addTime;
    }

    public UserInfo getAddUserInfo() {
        return addUserInfo;
    }

    public List<AttachInfo> getAttachList() {
        return attachList;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileName() {
        return fileName;
    }
}
