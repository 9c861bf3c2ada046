/*
 * Carries one leave request with its reply and the student and replier details. Lombok @Data
 * supplies the accessors, equals, hashCode and toString, but skips generating getDailyHolidayId
 * because a hand-written one exists.
 */
package com.ixrizo.learningStory.HttpDto.Dto.LeaveMessage.ForLeave;

import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;

import java.io.Serializable;

import lombok.Data;

@Data
public class LeaveM implements Serializable {

    private Integer dailyHolidayId;

    private Long holidayStart;

    private Long holidayEnd;

    private Integer absenceType;

    private String absenceReason;

    private Integer holidayStatus;

    private String reply;

    private Long addTime;

    private Long replyTime;

    public ChildInfo studentInfo;

    private UserInfo replyInfo;

    // A missing or non-positive id is reported as -1
    public Integer getDailyHolidayId() {
        // Lombok's equals, hashCode and toString call this getter, so ids of null and 0 both read
        // as -1 and compare equal.
        if (dailyHolidayId != null && dailyHolidayId > 0) {
            return dailyHolidayId;
        }
        return -1;
    }
}
