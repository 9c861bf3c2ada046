/*
 * Static wrappers for registration and message calls. updateJPushRegId posts under /nursery/user
 * and the other two under /nursery/jpush; only getJPushMessageList names a response class,
 * JPushTo.
 */
package com.ixrizo.learningStory.HttpDto.Api;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Dto.JPush.JPushTo;

public class JPushApi {
    /**
     * LoginApi.updateJpushRegId posts to the same path with the same null class, so either wrapper
     * makes the same call.
     */
    public static void updateJPushRegId(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode.postRequest(
                "/nursery/user/updateJpushRegId"
                , requestParams, responseCallback, null
        );
    }

    public static void getJPushMessageList(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode.postRequest(
                "/nursery/jpush/getJpushMessageList"
                , requestParams, responseCallback, JPushTo.class
        );
    }

    public static void confirmMessage(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode.postRequest(
                "/nursery/jpush/confirmMessage"
                , requestParams, responseCallback, null
        );
    }
}
