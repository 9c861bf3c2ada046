/*
 * Static wrappers that pass a caller's RequestParams and ResponseCallback straight to
 * RequestMode.postRequest, together with a fixed path and a class argument. The class holds no
 * state and no method depends on another, so calls can be made in any order, and the caller builds
 * all parameters. Two paths sit under /nursery/notify and six under /nursery/cook. The list and
 * detail calls name CookListB, CookDetail, PraiseList or CommentList, while the praise and comment
 * add and delete calls pass null in that slot.
 */
package com.ixrizo.learningStory.HttpDto.Api;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Dto.Comment.CommentList;
import com.ixrizo.learningStory.HttpDto.Dto.Comment.PraiseList;
import com.ixrizo.learningStory.HttpDto.Dto.Cook.CookDetail;
import com.ixrizo.learningStory.HttpDto.Dto.Cook.CookListB;

public class CookApi {
    /**
     * Takes a raw ResponseCallback, so the compiler checks no response type here; the class
     * argument CookListB is the only type given.
     */
    public static void getCookList(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode.postRequest(
                "/nursery/notify/getCookList"
                , requestParams, responseCallback, CookListB.class
        );
    }

    /**
     * Nothing is added to requestParams here, so whatever picks out the entry must already be in
     * the params the caller passes.
     */
    public static void getCookDetail(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode.postRequest(
                "/nursery/notify/getCookDetail"
                , requestParams, responseCallback, CookDetail.class
        );
    }

    public static void praiseList(RequestParams requestParams, ResponseCallback<PraiseList> responseCallback) {
        RequestMode.postRequest(
                "/nursery/cook/praiseList"
                , requestParams, responseCallback, PraiseList.class
        );
    }

    public static void addPraise(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode.postRequest(
                "/nursery/cook/addPraise"
                , requestParams, responseCallback, null
        );
    }

    public static void delPraise(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode.postRequest(
                "/nursery/cook/delPraise"
                , requestParams, responseCallback, null
        );
    }

    public static void commentList(RequestParams requestParams, ResponseCallback<CommentList> responseCallback) {
        RequestMode.postRequest(
                "/nursery/cook/commentList"
                , requestParams, responseCallback, CommentList.class
        );
    }

    public static void addComment(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode.postRequest(
                "/nursery/cook/addComment"
                , requestParams, responseCallback, null
        );
    }

    public static void delComment(RequestParams requestParams, ResponseCallback<CommentList> responseCallback) {
        RequestMode.postRequest(
                "/nursery/cook/delComment"
                , requestParams, responseCallback, null
        );
    }
}
