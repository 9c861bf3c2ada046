/*
 * One static wrapper that forwards RequestParams and a raw callback to RequestMode.postRequest for
 * /nursery/parkCalendar/list, naming SchoolCalendarList as the response class.
 */
package com.ixrizo.learningStory.HttpDto.Api;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Dto.SchoolCalender.SchoolCalendarList;

public class SchoolCalendarApi {
    public static void list(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/parkCalendar/list",
                        requestParams, responseCallback, SchoolCalendarList.class
                );
    }
}
