/*
 * Builds OkHttp requests through CommonRequest and sends them with CommonOkHttpClient. JSON calls
 * wrap the caller's ResponseCallback and target class in a ResposeDataHandle, while image
 * downloads pass a save path and a byte callback straight through. postRequest and postRequest2
 * add the appid and token fields and prefix baseUrl. postRequest also adds the sessionID that
 * RequetInterceptor stored under "JavaSession" from an earlier response, so a POST carries the
 * session of the last response that set a cookie.
 */
package com.ixrizo.learningStory.Http.Base;

import android.util.Log;

import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SkTool.SharedPreferencesUtil;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.CallBack.CallbackParent;
import com.ixrizo.learningStory.Http.CallBack.ResponseByteCallback;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;

import java.io.File;
import java.util.List;

import okhttp3.Request;

public class RequestMode {
    /**
     * Only postRequest and postRequest2 prepend this; the other methods use their url argument as
     * given.
     */
    public static String baseUrl = "https://api.learningstory.example/apiV2";

    /**
     * Sent as the appid field on every postRequest and postRequest2 call; being public static, a
     * change applies to all later POSTs.
     */
    public static String appID = "YOUR_APP_ID";
    public static String token = "YOUR_TOKEN";

    /**
     * clazz is the type each data object is parsed into; null delivers the raw JSON instead.
     */
    public static void getRequest(String url, RequestParams params,
                                  ResponseCallback callback, Class<?> clazz) {
        Request request = CommonRequest.createGetRequest(url, params);
        CommonOkHttpClient.get(request, new ResposeDataHandle(callback, clazz));
    }

    public static void postRequest(String url, RequestParams params,
                                   ResponseCallback callback, Class<?> clazz) {
        // The fields go into the caller's params object itself, so it still holds them after the
        // call returns.
        params.put("appid",appID);
        params.put("token",token);
        // If anything in this block throws, it is logged and the request is never sent; the
        // callback gets the failure.
        try {

            String session = SharedPreferencesUtil.getString(MainApplication.getContextObject(),"JavaSession");
            // A missing or empty stored session adds no sessionID field at all.
            if(session != null && !session.equals("")){
                params.put("sessionID",session);
            }
            Request request = CommonRequest.createPostRequest(baseUrl + url, params);
            CommonOkHttpClient.post(request, new ResposeDataHandle(callback, clazz));
        }catch (Exception e){
            Log.e("无法获得到session",String.valueOf(e.getMessage()));
            callback.onFailure(new OkHttpException(CallbackParent.OTHER_ERROR,e.getMessage()));
        }

    }


    /**
     * Same as postRequest except that sessionID is the fixed literal below rather than the session
     * read from shared preferences.
     */
    public static void postRequest2(String url, RequestParams params,
                                   ResponseCallback callback, Class<?> clazz) {
        params.put("appid",appID);
        params.put("token",token);
        try {
            params.put("sessionID","YOUR_SESSION_ID");
            Request request = CommonRequest.createPostRequest(baseUrl + url, params);
            CommonOkHttpClient.post(request, new ResposeDataHandle(callback, clazz));
        }catch (Exception e){
            Log.e("无法获得到session",String.valueOf(e.getMessage()));
            callback.onFailure(new OkHttpException(CallbackParent.OTHER_ERROR,e.getMessage()));
        }

    }

    //下载图片
    public static void getLoadImg(String url, RequestParams params, String savePath,
                                  ResponseByteCallback callback) {
        Request request = CommonRequest.createGetRequest(url, params);
        CommonOkHttpClient.downLadImg(request, savePath, callback);

    }

    //POST方式下载图片
    public static void postLoadImg(String url, RequestParams params, String savePath,
                                   ResponseByteCallback callback) {
        Request request = CommonRequest.createPostRequest(url, params);
        CommonOkHttpClient.downLadImg(request, savePath, callback);

    }

    /**
     * No appid, token or sessionID is added and baseUrl is not prepended, so url must already be
     * complete.
     */
    public static void postMultipart(String url, RequestParams params, List<File> files,
                                     ResponseCallback callback, Class<?> clazz) {
        Request request = CommonRequest.createMultipartRequest(url, params, files);
        CommonOkHttpClient.post(request, new ResposeDataHandle(callback, clazz));
    }
}
