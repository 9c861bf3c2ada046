/*
 * Holds one entry of the push message list, with boxed fields so that absent values stay null; the
 * adapters and JPushListActivity read the title, contents, add time, category and inform id from
 * it.
 */
package com.ixrizo.learningStory.ModuleActivity.HomePageActivity.JPush;

public class JPushEntity {
    private Integer message_id;
    /**
     * message_type is a primitive int, so its setter unboxes the Integer argument and a null
     * argument throws NullPointerException.
     */
    private int message_type;
    /**
     * mess_category picks both the row icon in JPushNewsAdapter and the detail screen in
     * JPushListActivity.switchMessageDetail.
     */
    private Integer mess_category;
    private String message_title;
    private String message_contents;

    private Integer send_user_id;
    private String send_username;
    private Integer user_id;
    private String reply_username;
    /**
     * JPushNewsAdapter multiplies addtime by 1000 before formatting, so it reads this value as
     * seconds since the epoch.
     */
    private Long addtime;

    private Integer isuse;
    /**
     * inform_id is the id forwarded to whichever detail screen mess_category selects.
     */
    private Integer inform_id;
    private Integer is_read;

    public Integer getMessage_id() {
        return message_id;
    }

    public void setMessage_id(Integer message_id) {
        this.message_id = message_id;
    }

    public int getMessage_type() {
        return message_type;
    }

    public void setMessage_type(Integer message_type) {
        this.message_type = message_type;
    }

    /**
     * Returns int by unboxing mess_category, so callers get NullPointerException if the category
     * was never set; both switches on it rely on a non-null value.
     */
    public int getMess_category() {
        return mess_category;
    }

    public void setMess_category(Integer mess_category) {
        this.mess_category = mess_category;
    }

    public String getMessage_title() {
        return message_title;
    }

    public void setMessage_title(String message_title) {
        this.message_title = message_title;
    }

    public String getMessage_contents() {
        return message_contents;
    }

    public void setMessage_contents(String message_contents) {
        this.message_contents = message_contents;
    }

    public Integer getSend_user_id() {
        return send_user_id;
    }

    public void setSend_user_id(Integer send_user_id) {
        this.send_user_id = send_user_id;
    }

    public String getSend_username() {
        return send_username;
    }

    public void setSend_username(String send_username) {
        this.send_username = send_username;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getReply_username() {
        return reply_username;
    }

    public void setReply_username(String reply_username) {
        this.reply_username = reply_username;
    }

    public Long getAddtime() {
        return addtime;
    }

    public void setAddtime(Long addtime) {
        this.addtime = addtime;
    }

    public Integer getIsuse() {
        return isuse;
    }

    public void setIsuse(Integer isuse) {
        this.isuse = isuse;
    }

    public Integer getInform_id() {
        return inform_id;
    }

    public void setInform_id(Integer inform_id) {
        this.inform_id = inform_id;
    }

    public Integer getIs_read() {
        return is_read;
    }

    public void setIs_read(Integer is_read) {
        this.is_read = is_read;
    }
}
