/*
 * Static wrappers for paths under /nursery/attendance: an attendance list, an attendance detail
 * read into ShuttleTotality, and a confirmation call that names no response class. Each passes
 * RequestParams and the callback unchanged to RequestMode.postRequest.
 */
package com.ixrizo.learningStory.HttpDto.Api;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Dto.Daily.DailyAbstractListReqVO;
import com.ixrizo.learningStory.HttpDto.Dto.Shuttle.ShuttleTotality;

public class ShuttleApi {
    /**
     * The list response class, DailyAbstractListReqVO, comes from the Daily DTO package rather
     * than the Shuttle one.
     */
    public static void getAttendanceListForParents(RequestParams requestParams, ResponseCallback<DailyAbstractListReqVO> responseCallback) {
        RequestMode
                .postRequest("/nursery/attendance/getAttendanceListForParents",
                        requestParams, responseCallback, DailyAbstractListReqVO.class
                );
    }

    public static void getAttendanceDetailForParents(RequestParams requestParams, ResponseCallback<ShuttleTotality> responseCallback) {
        RequestMode
                .postRequest("/nursery/attendance/getAttendanceDetailForParents",
                        requestParams, responseCallback, ShuttleTotality.class
                );
    }

    public static void getConfirmGetChild(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode
                .postRequest("/nursery/attendance/confirmGetChild",
                        requestParams, responseCallback, null
                );
    }
}
