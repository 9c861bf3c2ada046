/*
 * Describes one attachment tied to a daily record by user_daily_id, with a type code, a wc_type
 * code and three Long timestamps, all stored and returned as given.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Daily;

public class DailyAttach {
    private Integer user_daily_id;//日常ID
    private Integer daily_attach_id;
    private Integer attach_type;//1视频附件 2图片附件 3如厕附件

    private Integer wc_type;//1小便 2大便 3无
    /**
     * The Long times are stored as given and any of them may be null; no check keeps start_time at
     * or before end_time.
     */
    private Long start_time;//开始时间
    private Long end_time;//结束时间
    private Long addtime;//添加时间

    public Integer getUser_daily_id() {
        return user_daily_id;
    }

    public void setUser_daily_id(Integer user_daily_id) {
        this.user_daily_id = user_daily_id;
    }

    public Integer getDaily_attach_id() {
        return daily_attach_id;
    }

    public void setDaily_attach_id(Integer daily_attach_id) {
        this.daily_attach_id = daily_attach_id;
    }

    public Integer getAttach_type() {
        return attach_type;
    }

    /**
     * Accepts any Integer, including null or codes outside those listed at the field.
     */
    public void setAttach_type(Integer attach_type) {
        this.attach_type = attach_type;
    }

    public Integer getWc_type() {
        return wc_type;
    }

    /**
     * Set separately from attach_type; nothing here ties the two codes together.
     */
    public void setWc_type(Integer wc_type) {
        this.wc_type = wc_type;
    }

    public Long getStart_time() {
        return start_time;
    }

    public void setStart_time(Long start_time) {
        this.start_time = start_time;
    }

    public Long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(Long end_time) {
        this.end_time = end_time;
    }

    public Long getAddtime() {
        return addtime;
    }

    public void setAddtime(Long addtime) {
        this.addtime = addtime;
    }
}
