/*
 * Static wrappers over RequestMode.postRequest covering two path groups: /nursery/message,
 * including a separate set of calls ending in ToDirector, and /nursery/attendance for leave. The
 * two message list calls both name PresidentB as the response class and leaveList names LeaveB,
 * while the add, delete and leave calls pass null. Nothing is kept between calls and this class
 * enforces no order, so any sequence such as adding and then listing must be kept by the caller.
 */
package com.ixrizo.learningStory.HttpDto.Api;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Dto.LeaveMessage.ForLeave.LeaveB;
import com.ixrizo.learningStory.HttpDto.Dto.LeaveMessage.ForPresident.PresidentB;

public class LeaveMessageApi {
    /**
     * Shares PresidentB with getMyMessageListToDirector, so both lists are read into the same
     * class and a change to its fields affects both.
     */
    public static void getMessageList(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode
                .postRequest("/nursery/message/getMessageList",
                        requestParams, responseCallback, PresidentB.class
                );
    }

    public static void delMessage(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode
                .postRequest("/nursery/message/delMessage",
                        requestParams, responseCallback, null
                );
    }

    public static void addMessage(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode
                .postRequest("/nursery/message/addMessage",
                        requestParams, responseCallback, null
                );
    }

    public static void getMyMessageListToDirector(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode
                .postRequest("/nursery/message/getMyMessageListToDirector",
                        requestParams, responseCallback, PresidentB.class
                );
    }

    public static void addMessageToDirector(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode
                .postRequest("/nursery/message/addMessageToDirector",
                        requestParams, responseCallback, null
                );
    }

    public static void delMessageToDirector(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode
                .postRequest("/nursery/message/delMessageToDirector",
                        requestParams, responseCallback, null
                );
    }

    public static void leaveList(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode
                .postRequest("/nursery/attendance/leaveList",
                        requestParams, responseCallback, LeaveB.class
                );
    }

    public static void parentLeave(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode
                .postRequest("/nursery/attendance/parentLeave",
                        requestParams, responseCallback, null
                );
    }

    /**
     * The method name says del, but the path is /nursery/attendance/cancelLeave; search for
     * cancelLeave, not delLeave, when matching this call to its path.
     */
    public static void delLeave(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode
                .postRequest("/nursery/attendance/cancelLeave",
                        requestParams, responseCallback, null
                );
    }
}
