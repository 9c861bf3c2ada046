/*
 * Holds a single static wrapper that forwards RequestParams and a typed callback to
 * RequestMode.postRequest, naming MessageToTwo as the response class.
 */
package com.ixrizo.learningStory.HttpDto.Api;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Dto.Home.MessageTo;
import com.ixrizo.learningStory.HttpDto.Dto.Home.MessageToTwo;

/**
 * Keeps no fields, so its one method can be called without creating an instance.
 */
public class MessageManagementApi {
    /**
     * Same path as InformApi.getNotifyForParents, but this call names MessageToTwo as its response
     * class.
     */
    public static void getNotifyForParents(RequestParams requestParams, ResponseCallback<MessageToTwo> responseCallback) {
        RequestMode
                .postRequest("/nursery/notify/getNotifyForParents",
                        requestParams, responseCallback, MessageToTwo.class
                );
    }
}
