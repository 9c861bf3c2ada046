/*
 * Static wrappers over RequestMode.postRequest for paths under /nursery/monthly: a list read into
 * MonthlyB, a detail read into MonthlyD, and comments read into CommentB. The comment add and
 * delete calls pass null. No state is shared between the calls.
 */
package com.ixrizo.learningStory.HttpDto.Api;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Dto.Comment.CommentB;
import com.ixrizo.learningStory.HttpDto.Dto.Comment.CommentList;
import com.ixrizo.learningStory.HttpDto.Dto.Monthly.MonthlyB;
import com.ixrizo.learningStory.HttpDto.Dto.Monthly.MonthlyD;

public class MonthlyApi {
    public static void getListForParents(RequestParams requestParams, ResponseCallback<MonthlyB> responseCallback) {
        RequestMode.postRequest(
                "/nursery/monthly/listForParents", requestParams
                , responseCallback, MonthlyB.class
        );
    }

    /**
     * Named getDetail but posts to infoForStudent; look for that path when tracing this call.
     */
    public static void getDetail(RequestParams requestParams, ResponseCallback<MonthlyD> responseCallback) {
        RequestMode.postRequest(
                "/nursery/monthly/infoForStudent", requestParams
                , responseCallback, MonthlyD.class
        );
    }

    /**
     * Comments here are read into CommentB, while the comment lists in CookApi, InformApi and
     * IsLikeApi use CommentList.
     */
    public static void getComments(RequestParams requestParams, ResponseCallback<CommentB> responseCallback) {
        RequestMode.postRequest(
                "/nursery/monthly/getComments", requestParams
                , responseCallback, CommentB.class
        );
    }

    public static void addComments(RequestParams requestParams, ResponseCallback<CommentList> responseCallback) {
        RequestMode.postRequest(
                "/nursery/monthly/addComments", requestParams
                , responseCallback, null
        );
    }

    public static void delComments(RequestParams requestParams, ResponseCallback<CommentList> responseCallback) {
        RequestMode.postRequest(
                "/nursery/monthly/delComments", requestParams
                , responseCallback, null
        );
    }
}
