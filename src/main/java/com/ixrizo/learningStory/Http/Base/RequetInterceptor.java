/*
 * Logs each request and response passing through the OkHttp chain and saves the server's session.
 * It prints the URL and, for form-encoded POSTs, the fields as JSON with token and sessionID
 * masked. It then proceeds, logs up to 1 MB of the response body with the elapsed time, and stores
 * the first Set-Cookie value under "JavaSession", the key RequestMode.postRequest reads.
 */
package com.ixrizo.learningStory.Http.Base;

import android.util.Log;

import com.ixrizo.SKBaseLibrary.SkLog;
import com.ixrizo.SkTool.SharedPreferencesUtil;
import com.ixrizo.learningStory.BaseActivity.MainApplication;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：网络请求拦截器  实现okhttp Intercept
 */
public class RequetInterceptor implements Interceptor{

    /**
     * Shared by every interceptor instance, so the increment locks on the class object.
     */
    private static int requestCount = 0;
    @Override
    public Response intercept(Chain chain) throws IOException{
        //请求拦截器
        Request request = chain.request().newBuilder()
                .build();
        synchronized (RequetInterceptor.class) {
            requestCount++;
        }

        // The measured time covers the request logging as well as chain.proceed.
        long startTime = System.currentTimeMillis();
        //打印请求信息
        Log.e("TAG","\nrequestUrl=" + request.url());

        String requestMode = request.method();
        String url = request.url().toString();
        if ("POST".equals(requestMode)) {// 以JSON形式打印表单参数
            try {
                JSONObject jsonObject = new JSONObject();
                // Only FormBody fields are logged; multipart and other bodies print nothing here.
                if (request.body() instanceof FormBody) {
                    FormBody body = (FormBody) request.body();
                    for (int i = 0; i < body.size(); i++) {
                        // Names and values are logged in their URL-encoded form.
                        String name = body.encodedName(i);
                        // 不打印凭据
                        boolean secret = "token".equals(name) || "sessionID".equals(name);
                        jsonObject.put(name, secret ? "***" : body.encodedValue(i));
                    }
                    Log.e("TAG", "入参JSON= " + jsonObject.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Response response = chain.proceed(request);

        // peekBody copies at most 1 MB without consuming the body, so the downstream callback can
        // still read it in full.
        String string = response.peekBody(1024 * 1024).string();
        SkLog.printJson("RequetInterceptor","格式化的json文件\t" + url,string);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        Log.e("TAG","----------耗时:" + duration + "毫秒----------");

        // 保存服务器返回的 session
        List<String> session = response.headers().values("Set-Cookie");
        // Only the first Set-Cookie header is used. Its first 12 characters are dropped and the
        // rest, up to the first ';' that starts the cookie attributes, is stored. A header shorter
        // than 12 characters throws out of intercept.
        if(session.size() > 0){
            String meg = session.get(0);
            int end = meg.indexOf(';');
            // For example, a header of 12 characters followed by "ABC; Path=/" gives end 15 and
            // stores "ABC"; with no ';' at or after index 12, the rest of the header is kept.
            String sessionID = meg.substring(12, end >= 12 ? end : meg.length());
            SharedPreferencesUtil.setString(MainApplication.getContextObject(),"JavaSession",sessionID);
        }

        return response;
    }
}
