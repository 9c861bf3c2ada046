/*
 * Static wrappers for user edits and logout under /nursery/user, post reads under /nursery/post
 * and one call under /nursery/park, each handing RequestParams and a callback to
 * RequestMode.postRequest. The user calls pass null as the response class, and the post and park
 * calls name PostAbstractB, PostDetail and GardenInformationM. No fields are kept, so the calls
 * are independent.
 */
package com.ixrizo.learningStory.HttpDto.Api;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Dto.GardenInformation.GardenInformationM;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.PostAbstractB;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.PostDetail;

import java.util.List;

public class MyApi {

    public static void getEditRealname(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/user/editRealname",
                        requestParams, responseCallback, null
                );
    }

    public static void editHeadImg(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/user/editHeadImg",
                        requestParams, responseCallback, null
                );
    }

    /**
     * Reads into PostAbstractB, the same class ObserveApi.getPostList uses for parentPostList.
     */
    public static void getMyPostList(RequestParams requestParams, ResponseCallback<PostAbstractB> responseCallback) {

        RequestMode
                .postRequest("/nursery/post/getMyPostList",
                        requestParams, responseCallback, PostAbstractB.class
                );
    }

    /**
     * Same path and PostDetail class as ObserveApi.getPostDetail, but this one takes a raw
     * callback.
     */
    public static void getPostDetail(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/post/getPostDetail",
                        requestParams, responseCallback, PostDetail.class
                );
    }

    public static void delSon(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/user/delSon",
                        requestParams, responseCallback, null
                );
    }

    public static void editRelation(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/user/editRelation",
                        requestParams, responseCallback, null
                );
    }

    public static void loginOut(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/user/loginOut",
                        requestParams, responseCallback, null
                );
    }

    /**
     * The callback is typed to List<GardenInformationM>, while the class argument is
     * GardenInformationM itself, the element type.
     */
    public static void introduce(RequestParams requestParams, ResponseCallback<List<GardenInformationM>> responseCallback) {

        RequestMode
                .postRequest("/nursery/park/introduce",
                        requestParams, responseCallback, GardenInformationM.class
                );
    }
}
