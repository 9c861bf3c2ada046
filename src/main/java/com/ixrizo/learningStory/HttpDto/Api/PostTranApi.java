/*
 * One static wrapper that forwards RequestParams and a raw callback to RequestMode.postRequest for
 * /nursery/tran/PostTran, naming Translate from the ModuleActivity.Public package as the response
 * class.
 */
package com.ixrizo.learningStory.HttpDto.Api;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.ModuleActivity.Public.Translate;

public class PostTranApi {
    public static void PostTran(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/tran/PostTran",
                        requestParams, responseCallback, Translate.class
                );
    }
}
