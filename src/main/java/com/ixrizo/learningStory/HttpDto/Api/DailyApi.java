/*
 * Static wrappers that forward RequestParams and a ResponseCallback to RequestMode.postRequest
 * with a fixed /nursery/daily path and a response class. Only the calendar listing names
 * DailyCalender; the other four calls all name DailyAbstract, so a change to that class affects
 * the list, last-entry and detail responses alike. No state is kept and no call order is required.
 */
package com.ixrizo.learningStory.HttpDto.Api;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Dto.Daily.DailyAbstract;
import com.ixrizo.learningStory.HttpDto.Dto.Daily.DailyCalender;

public class DailyApi {

    public static void getDailyListForParents(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode.postRequest(
                "/nursery/daily/getDailyListForParents",
                requestParams, responseCallback, DailyCalender.class
        );
    }

    /**
     * Differs from getLastDailyDetailForParents only in its path; both name DailyAbstract.
     */
    public static void getLastDailyListForParents(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode.postRequest(
                "/nursery/daily/getLastDailyListForParents",
                requestParams, responseCallback, DailyAbstract.class
        );
    }

    /**
     * The only method in this class with a typed callback; the others take a raw ResponseCallback.
     */
    public static void getDailyDetailForParents(RequestParams requestParams, ResponseCallback<DailyAbstract> responseCallback) {
        RequestMode.postRequest(
                "/nursery/daily/getDailyDetailForParents",
                requestParams, responseCallback, DailyAbstract.class
        );
    }

    public static void getLastDailyDetailForParents(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode.postRequest(
                "/nursery/daily/getLastDailyDetailForParents",
                requestParams, responseCallback, DailyAbstract.class
        );
    }

    public static void getDailyDetailForID(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode.postRequest(
                "/nursery/daily/getDailyDetailForID",
                requestParams, responseCallback, DailyAbstract.class
        );
    }
}
