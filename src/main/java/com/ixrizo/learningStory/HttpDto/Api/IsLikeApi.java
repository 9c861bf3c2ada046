/*
 * Static wrappers for paths under /nursery/post, forwarding RequestParams and a ResponseCallback
 * to RequestMode.postRequest. The two praise calls and addComments name no response class, and
 * getCommentsForParents names CommentList. No state is shared, so the calls are independent of one
 * another.
 */
package com.ixrizo.learningStory.HttpDto.Api;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Dto.Comment.CommentList;

public class IsLikeApi {
    /**
     * Generic type arguments are erased at run time, so the Boolean in the callback type never
     * reaches RequestMode; only the class argument, here null, is handed over.
     */
    public static void addPraise(RequestParams requestParams, ResponseCallback<Boolean> responseCallback) {
        RequestMode.postRequest(
                "/nursery/post/addPraise"
                , requestParams, responseCallback, null
        );
    }

    public static void delPraise(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode.postRequest(
                "/nursery/post/delPraise"
                , requestParams, responseCallback, null
        );
    }

    public static void addComments(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode.postRequest(
                "/nursery/post/addComments"
                , requestParams, responseCallback, null
        );
    }

    public static void getCommentsForParents(RequestParams requestParams, ResponseCallback<CommentList> responseCallback) {
        RequestMode.postRequest(
                "/nursery/post/getCommentsForParents"
                , requestParams, responseCallback, CommentList.class
        );
    }
}
