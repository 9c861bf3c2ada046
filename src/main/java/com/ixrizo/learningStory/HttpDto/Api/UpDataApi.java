/*
 * A single static wrapper that posts the caller's params to the version endpoint and gives
 * RequestMode the callback and UpDataData as the response class.
 */
package com.ixrizo.learningStory.HttpDto.Api;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Dto.UpData.UpDataData;

public class UpDataApi {
    /*获取版本*/
    public static void getVersion(RequestParams queryParams, ResponseCallback<UpDataData> callBack){
        RequestMode
                .postRequest("/nursery/version/getVersion", queryParams, callBack, UpDataData.class);
    }
}
