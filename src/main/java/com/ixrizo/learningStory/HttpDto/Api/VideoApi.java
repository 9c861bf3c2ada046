/*
 * A single static wrapper that posts the caller's params to the parents' video list endpoint and
 * passes VideoB to RequestMode as the response class.
 */
package com.ixrizo.learningStory.HttpDto.Api;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Dto.Video.VideoB;

public class VideoApi {
    /**
     * 视频列表
     */
    public static void listForParents(RequestParams queryParams, ResponseCallback callBack) {
        RequestMode
                .postRequest("/nursery/video/listForParents", queryParams, callBack, VideoB.class);
    }
}
