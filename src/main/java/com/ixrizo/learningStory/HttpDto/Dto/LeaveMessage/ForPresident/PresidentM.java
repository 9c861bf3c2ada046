/*
 * Carries one message record: who added it, which child it concerns, its text and attachments, and
 * the dealing and reply data. Every field is a nullable wrapper or reference, so an absent value
 * stays null, except that getMessage_id turns a missing or non-positive id into -1.
 */
package com.ixrizo.learningStory.HttpDto.Dto.LeaveMessage.ForPresident;

import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;

import java.util.List;

public class PresidentM {

    /**
     * Read only through getMessage_id, which never returns null.
     */
    private Integer message_id;

    private Integer park_id;

    private UserInfo add_user_info;

    private UserInfo child_info;

    private String contents;

    /**
     * Long timestamp; unlike message_id, its getter passes null through unchanged, as the
     * reply_time getter does.
     */
    private Long addtime;

    private UserInfo deal_user_info;

    private UserInfo reply_user_info;

    private Long reply_time;

    private String teacher_reply;

    /**
     * Integer, so it can be null as well as any number; neither the getter nor the setter limits
     * its range.
     */
    private Integer is_deal;

    private List<AttachInfo> attach_list;

    public Integer getMessage_id() {
        // Null and values of zero or below all become -1, so 0 gives -1 and 7 stays 7; callers can
        // test for -1 without a null check.
        if(message_id!=null&&message_id>0){
            return message_id;
        }else{
            return -1;
        }
    }

    public void setMessage_id(Integer message_id) {
        this.message_id = message_id;
    }

    public UserInfo getAdd_user_info() {
        return add_user_info;
    }

    public void setAdd_user_info(UserInfo add_user_info) {
        this.add_user_info = add_user_info;
    }

    public UserInfo getChild_info() {
        return child_info;
    }

    public void setChild_info(UserInfo child_info) {
        this.child_info = child_info;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public Long getAddtime() {
        return addtime;
    }

    public void setAddtime(Long addtime) {
        this.addtime = addtime;
    }

    public Integer getIs_deal() {
        return is_deal;
    }

    public void setIs_deal(Integer is_deal) {
        this.is_deal = is_deal;
    }

    public UserInfo getDeal_user_info() {
        return deal_user_info;
    }

    public void setDeal_user_info(UserInfo deal_user_info) {
        this.deal_user_info = deal_user_info;
    }

    public UserInfo getReply_user_info() {
        return reply_user_info;
    }

    public void setReply_user_info(UserInfo reply_user_info) {
        this.reply_user_info = reply_user_info;
    }

    public Long getReply_time() {
        return reply_time;
    }

    public void setReply_time(Long reply_time) {
        this.reply_time = reply_time;
    }

    public String getTeacher_reply() {
        return teacher_reply;
    }

    public void setTeacher_reply(String teacher_reply) {
        this.teacher_reply = teacher_reply;
    }

    /**
     * Hands back the stored list itself, so a caller's changes to it show up in this object.
     */
    public List<AttachInfo> getAttach_list() {
        return attach_list;
    }

    public void setAttach_list(List<AttachInfo> attach_list) {
        this.attach_list = attach_list;
    }

    public Integer getPark_id() {
        return park_id;
    }

    public void setPark_id(Integer park_id) {
        this.park_id = park_id;
    }
}
