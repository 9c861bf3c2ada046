/*
 * Static wrappers for account paths under /nursery/user, plus one call under /nursery/version,
 * each forwarding RequestParams and a raw ResponseCallback to RequestMode.postRequest. Only four
 * calls name a response class: login uses LoginInfo, personalCenter uses PersonalInfo,
 * inviteCodeValid uses UserInfo and getVersion uses Version, and the rest pass null. The class
 * keeps no state and checks no order, so a flow such as sending a code, checking it and then
 * registering or resetting a password must be ordered by the caller.
 */
package com.ixrizo.learningStory.HttpDto.Api;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Dto.Login.Version;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.LoginInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.PersonalInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;

public class LoginApi {
    /**
     * 查看手机是否被注册
     **/
    public static void checkMobileRegisteredApi(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/user/checkMobileRegistered",
                        requestParams, responseCallback, null
                );
    }

    /**
     * Login reads into LoginInfo, while personalCenter below reads into PersonalInfo, so the two
     * responses land in different classes.
     */
    public static void postLoginApi(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/user/login",
                        requestParams, responseCallback, LoginInfo.class
                );
    }

    public static void postGetUserInfoApi(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/user/personalCenter",
                        requestParams, responseCallback, PersonalInfo.class
                );
    }

    /**
     * Posts to the same path as sendVerifyCodeApi further down; the two methods differ only in
     * name, so changing the path in one leaves the other unchanged.
     */
    public static void postsendVerifyCodeApi(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/user/sendVerifyCode",
                        requestParams, responseCallback, null
                );
    }

    /**
     * Same path and null class as checkVerifyCodeValidApi further down, so the two calls behave
     * alike.
     */
    public static void postGetcheckVerifyCodeValidApi(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/user/checkVerifyCodeValid",
                        requestParams, responseCallback, null
                );
    }

    public static void resetPasswordApi(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/user/resetPassword",
                        requestParams, responseCallback, null
                );
    }

    public static void sendVerifyCodeApi(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/user/sendVerifyCode",
                        requestParams, responseCallback, null
                );
    }

    /**
     * Posts to /nursery/user/loginOff, a different path from MyApi.loginOut, which posts to
     * /nursery/user/loginOut.
     */
    public static void loginOff(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/user/loginOff",
                        requestParams, responseCallback, null
                );
    }

    public static void checkVerifyCodeValidApi(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/user/checkVerifyCodeValid",
                        requestParams, responseCallback, null
                );
    }

    public static void registerUserApi(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/user/registerUser",
                        requestParams, responseCallback, null
                );
    }

    public static void addSonApi(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/user/addSon",
                        requestParams, responseCallback, null
                );
    }

    /**
     * Posts to inviteCodeValid rather than to a path matching the method name, and names UserInfo
     * as its response class.
     */
    public static void RequestCodeApi(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/user/inviteCodeValid",
                        requestParams, responseCallback, UserInfo.class
                );
    }

    /**
     * Same path and null class as JPushApi.updateJPushRegId.
     */
    public static void updateJpushRegId(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/user/updateJpushRegId",
                        requestParams, responseCallback, null
                );
    }

    /**
     * The only call in this class outside /nursery/user; it names Version as its response class.
     */
    public static void getVersion(RequestParams requestParams, ResponseCallback responseCallback) {

        RequestMode
                .postRequest("/nursery/version/getVersion",
                        requestParams, responseCallback, Version.class
                );
    }
}
