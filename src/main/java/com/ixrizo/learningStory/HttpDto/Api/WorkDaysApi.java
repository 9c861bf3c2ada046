/*
 * A single static wrapper that posts to the attendance list endpoint; the callback expects a List
 * of WorkDaysData, and WorkDaysData.class is the class passed on.
 */
package com.ixrizo.learningStory.HttpDto.Api;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Dto.WorkDay.WorkDaysData;

import java.util.List;

public class WorkDaysApi {
    /*出勤记录*/
    public static void attendanceList(RequestParams queryParams, ResponseCallback<List<WorkDaysData>> callBack){
        RequestMode.postRequest("/nursery/charge/attendanceList",queryParams,callBack,WorkDaysData.class);

    }
}
