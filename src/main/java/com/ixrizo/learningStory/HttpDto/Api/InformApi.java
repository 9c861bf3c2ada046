/*
 * Static wrappers over RequestMode.postRequest for paths under /nursery/notify, each passing the
 * caller's RequestParams and ResponseCallback through untouched. The praise and comment calls
 * mirror those in CookApi but use the notify prefix instead of the cook prefix. Among them only
 * the two list calls name a class, PraiseList and CommentList, while the add and delete calls pass
 * null. Nothing is stored between calls, so they may run in any order.
 */
package com.ixrizo.learningStory.HttpDto.Api;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Dto.Comment.CommentList;
import com.ixrizo.learningStory.HttpDto.Dto.Comment.PraiseList;
import com.ixrizo.learningStory.HttpDto.Dto.Inform.InformVO;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Inform.InformEntity;

public class InformApi {
    /**
     * MessageManagementApi.getNotifyForParents posts to this same path but names MessageToTwo, so
     * one path is read through two different response classes depending on which wrapper is
     * called.
     */
    public static void getNotifyForParents(RequestParams requestParams, ResponseCallback<InformVO> responseCallback) {
        RequestMode.postRequest(
                "/nursery/notify/getNotifyForParents"
                , requestParams, responseCallback, InformVO.class
        );
    }

    /**
     * The response class InformEntity comes from the ModuleActivity package rather than from
     * HttpDto.Dto, unlike the other classes named here.
     */
    public static void getNotifyDetail(RequestParams requestParams, ResponseCallback<InformEntity> responseCallback) {
        RequestMode.postRequest(
                "/nursery/notify/getNotifyDetail"
                , requestParams, responseCallback, InformEntity.class
        );
    }

    public static void praiseList(RequestParams requestParams, ResponseCallback<PraiseList> responseCallback) {
        RequestMode.postRequest(
                "/nursery/notify/praiseList"
                , requestParams, responseCallback, PraiseList.class
        );
    }

    public static void addPraise(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode.postRequest(
                "/nursery/notify/addPraise"
                , requestParams, responseCallback, null
        );
    }

    public static void delPraise(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode.postRequest(
                "/nursery/notify/delPraise"
                , requestParams, responseCallback, null
        );
    }

    public static void commentList(RequestParams requestParams, ResponseCallback<CommentList> responseCallback) {
        RequestMode.postRequest(
                "/nursery/notify/commentList"
                , requestParams, responseCallback, CommentList.class
        );
    }

    public static void addComment(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode.postRequest(
                "/nursery/notify/addComment"
                , requestParams, responseCallback, null
        );
    }

    public static void delComment(RequestParams requestParams, ResponseCallback<CommentList> responseCallback) {
        RequestMode.postRequest(
                "/nursery/notify/delComment"
                , requestParams, responseCallback, null
        );
    }
}
