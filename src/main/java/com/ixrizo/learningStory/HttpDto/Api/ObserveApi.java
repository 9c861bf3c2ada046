/*
 * Static wrappers for paths under /nursery/post: a post list read into PostAbstractB, prompt info
 * read into PromptInfo, a detail read into PostDetail and an add call with a null class. Each
 * forwards RequestParams and the callback to RequestMode.postRequest.
 */
package com.ixrizo.learningStory.HttpDto.Api;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.PostAbstractB;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.PostDetail;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.PromptInfo;

public class ObserveApi {
    /**
     * Named getPostList but posts to parentPostList, whereas MyApi.getMyPostList posts to
     * getMyPostList; both read into PostAbstractB.
     */
    public static void getPostList(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/post/parentPostList",
                        requestParams, responseCallback, PostAbstractB.class
                );
    }

    public static void getPromptInfo(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/post/getPromptInfo",
                        requestParams, responseCallback, PromptInfo.class
                );
    }

    public static void getPostDetail(RequestParams requestParams, ResponseCallback<PostDetail> responseCallback) {

        RequestMode
                .postRequest("/nursery/post/getPostDetail",
                        requestParams, responseCallback, PostDetail.class
                );
    }

    /**
     * Only the path and the params are given here; no DTO class is tied to this call.
     */
    public static void parentAddPost(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/post/parentAddPost",
                        requestParams, responseCallback, null
                );
    }
}
