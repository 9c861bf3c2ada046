/*
 * Posts the upload-token request to the server endpoint with no extra options and hands the
 * response to the caller's callback.
 */
package com.ixrizo.learningStory.Qiniu;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;

public class QiniuApi {
    /**
     * 获得Token
     * @param callback
     */
    public static void getQiniuToken(RequestParams params, ResponseCallback callback) {
        RequestMode.postRequest("/nursery/Qiniu/getQiniuToken",params,callback,null);
    }
}
