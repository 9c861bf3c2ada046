/*
 * Turns OkHttp results into calls on a ResponseCallback, always on the main thread. onFailure maps
 * the IOException to an error code based on current connectivity and the exception type.
 * onResponse reads the body on the OkHttp thread and posts it to handleResponse through a
 * main-looper Handler. handleResponse checks the JSON envelope: when RESULT_CODE equals
 * RESULT_CODE_VALUE, the data field becomes a retMsg string, an mClass object or list, or raw
 * JSON, while other codes or a status field become OkHttpException failures.
 */
package com.ixrizo.learningStory.Http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.ResposeDataHandle;
import com.ixrizo.learningStory.Http.Base.Utils;
import com.ixrizo.learningStory.Http.CallBack.CallbackParent;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 说明：自定义 Callback
 */
public class CommonJsonCallback extends CallbackParent implements Callback{


    /**
     * The Handler is bound to the main looper explicitly, so the callback can be built on any
     * thread and every listener call still runs on the UI thread.
     */
    public CommonJsonCallback(ResposeDataHandle handle) {
        this.mListener = handle.mListener;
        this.mClass = handle.mClass;
        this.mDeliveryHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        Log.e("TAG","请求失败="+e.getMessage());
        mDeliveryHandler.post(new Runnable() {
            @Override
            public void run() {
                // Connectivity is checked when the failure is delivered and wins over the
                // exception type, so a timeout while offline reports NETWORK_ERROR.
                if(!Utils.isConnected(MainApplication.getContextObject())){
                    mListener.onFailure(new OkHttpException(NETWORK_ERROR,"请检查网络"));
                }else {
                    if(e instanceof SocketTimeoutException){
                        mListener.onFailure(new OkHttpException(TIMEOUT_ERROR,"请求服务器超时"));
                    }else if(e instanceof ConnectException){
                        mListener.onFailure(new OkHttpException(OTHER_ERROR,"请求服务器失败"));
                    }else {
                        mListener.onFailure(new OkHttpException(OTHER_ERROR,e.getMessage()));
                    }
                }

            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read here, off the main thread, because string() blocks on I/O; only the
        // resulting string is handed to the main thread.
        final String result = response.body().string();
        mDeliveryHandler.post(new Runnable() {
            @Override
            public void run() {
                handleResponse(result);
            }
        });
    }

    private void handleResponse(String responseObj) {
        // An empty or whitespace-only body is reported as a network error, not a parse error.
        if (responseObj == null || responseObj.trim().equals("")) {
            mListener.onFailure(new OkHttpException(NETWORK_ERROR,"请检查网络"));
            return;
        }
        try {
            JSONObject result = new JSONObject(responseObj);
            // The success check uses the RESULT_CODE constant, while the branches below read the
            // literal key "code".
            if(result.has(RESULT_CODE)){
                if(result.getInt(RESULT_CODE) == RESULT_CODE_VALUE){
                    if (result.has("data")) {
                        // The data value is re-tokenized to tell an object from an array.
                        Object  data  = new JSONTokener(result.get("data").toString()).nextValue();
                        if (data instanceof JSONObject) {
                            JSONObject dataObject = result.getJSONObject("data");
                            // A retMsg key takes priority over mClass: a non-null value is
                            // delivered as its string, and a JSON null is reported as CODE_EMPTY.
                            if(dataObject.has("retMsg")){
                                if(!dataObject.isNull("retMsg")){
                                    String resultet = dataObject.getString("retMsg");
                                    mListener.onSuccess(resultet);
                                }else {
                                    mListener.onFailure(new OkHttpException(CODE_EMPTY,"数据为空"));
                                }
                            }else {
                                if(mClass == null){
                                    mListener.onSuccess(dataObject);
                                }else {
                                    Gson gson = new GsonBuilder().serializeNulls().create();
                                    // An empty object {} gives CODE_EMPTY rather than an instance
                                    // with default fields.
                                    if (dataObject.length() != 0) {
                                        Object obj = gson.fromJson(dataObject.toString(), mClass);
                                        if (obj != null) {
                                            mListener.onSuccess(obj);
                                        } else {
                                            mListener.onFailure(new OkHttpException(JSON_ERROR, "数据为空"));
                                        }
                                    } else {
                                        mListener.onFailure(new OkHttpException(CODE_EMPTY, "数据为空"));
                                    }
                                }

                            }
                        } else if (data instanceof JSONArray) {
                            // An empty array delivers null, not an empty list, so listeners must
                            // handle null here.
                            if("[]".equals(data.toString())){
                                mListener.onSuccess(null);
                            }else {
                                JSONArray dataArray = result.getJSONArray("data");
                                if(mClass == null){
                                    mListener.onSuccess(dataArray);
                                }else {
                                    List<Object> listModel = new ArrayList<>();
                                    for (int i = 0; i < dataArray.length(); i++) {
                                        // Each element must be an object; an array such as [1,2]
                                        // throws here and ends in the catch below as
                                        // InternalServerError.
                                        JSONObject object = dataArray.getJSONObject(i);
                                        Gson gson = new GsonBuilder().serializeNulls().create();
                                        Object model = gson.fromJson(object.toString(), mClass);
                                        listModel.add(model);
                                    }
                                    mListener.onSuccess(listModel);
                                }
                            }
                        } else if (result.isNull("data")) {
                            mListener.onSuccess(null);
                        } else if (mClass == null) {
                            // A string, number or boolean is delivered as it is.
                            mListener.onSuccess(result.get("data"));
                        } else {
                            // A scalar data value cannot be mapped to mClass, so it is reported as
                            // JSON_ERROR.
                            mListener.onFailure(new OkHttpException(JSON_ERROR, "解析失败"));
                        }
                    }else {
                        // Without data, the message decides: exactly "sucess" gives true when no
                        // class was requested and null otherwise, any other message gives false,
                        // and no message gives null.
                        if(result.has("message")) {
                            if(result.get("message").toString().equals("sucess")){
                                if(mClass == null){
                                    mListener.onSuccess(true);
                                }else {
                                    mListener.onSuccess(null);
                                }
                            }else {
                                mListener.onSuccess(false);
                            }
                        }else {
                            mListener.onSuccess(null);
                        }
                    }
                }else if(result.getInt("code") == -1){
                    if(result.has("error_msg")){
                        String error_msg = result.getString("error_msg");
                        mListener.onFailure(new OkHttpException(CODE_ERROR,error_msg));
                    }else {
                        mListener.onFailure(new OkHttpException(CODE_ERROR,result.optString("error_msg")));
                    }
                }else if(result.getInt("code") == 404){
                    // Code 404 in the body, not the HTTP status, is reported as SESSION_ERROR.
                    mListener.onFailure(new OkHttpException(SESSION_ERROR,"登录已过期，或被多次登录"));
                }else {
                    mListener.onFailure(new OkHttpException(OTHER_ERROR,result.optString("error_msg")));
                }

            }else {
                // When neither the result code key nor a status key is present, no listener method
                // is called.
                if(result.has("status")){
                    String status = result.getString("status");
                    if(status.equals("400")){
                        mListener.onFailure(new OkHttpException(OTHER_ERROR,"解析失败"));
                    }else if(status.equals("404")){
                        mListener.onFailure(new OkHttpException(OTHER_ERROR,"请求服务器失败"));
                    }else if(status.equals("500")){
                        mListener.onFailure(new OkHttpException(OTHER_ERROR,"请求服务器超时"));
                    }else {
                        mListener.onFailure(new OkHttpException(InternalServerError,"未知错误"));
                    }
                }
            }
        } catch (Exception e) {
            // Any JSON or Gson exception, and any exception thrown by the listener itself, ends
            // here as InternalServerError; a listener that throws from onSuccess therefore also
            // receives onFailure.
            e.printStackTrace();
            mListener.onFailure(new OkHttpException(InternalServerError,"未知错误"));
        }
    }
}
