/*
 * Carries a ResponseCallback and an optional target Class or Type from RequestMode to
 * CommonJsonCallback, whose constructor copies the listener and mClass; a null mClass means parsed
 * data is delivered as raw JSON.
 */
package com.ixrizo.learningStory.Http.Base;

import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;

import java.lang.reflect.Type;

/**
 * 说明：处理请求结果的对象
 */
public class ResposeDataHandle {

    public ResponseCallback mListener = null;
    public Class<?> mClass = null;
    public Type mType;

    public ResposeDataHandle(ResponseCallback listener) {
        this.mListener = listener;
    }

    public ResposeDataHandle(ResponseCallback listener, Type type) {
        this.mListener = listener;
        this.mType = type;
    }

    public ResposeDataHandle(ResponseCallback listener, Class<?> clas) {
        this.mListener = listener;
        this.mClass = clas;
    }
}
