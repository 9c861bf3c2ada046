/*
 * Static wrappers for paths under /nursery/charge: a bill list read into PayB, a single bill read
 * into PayM, and billSign, which names no response class. Each hands RequestParams and the
 * callback straight to RequestMode.postRequest without adding fields, so anything the call needs
 * must already be in the params.
 */
package com.ixrizo.learningStory.HttpDto.Api;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Dto.Pay.PayB;
import com.ixrizo.learningStory.HttpDto.Dto.Pay.PayM;

public class PayApi {
    public static void billListForParents(RequestParams requestParams, ResponseCallback<PayB> responseCallback) {
        RequestMode
                .postRequest("/nursery/charge/billListForParents",
                        requestParams, responseCallback, PayB.class
                );
    }

    public static void billInfo(RequestParams requestParams, ResponseCallback<PayM> responseCallback) {
        RequestMode
                .postRequest("/nursery/charge/billInfo",
                        requestParams, responseCallback, PayM.class
                );
    }

    /**
     * Takes a raw callback and a null class, unlike the two typed calls above.
     */
    public static void billSign(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode
                .postRequest("/nursery/charge/billSign",
                        requestParams, responseCallback, null
                );
    }
}
