package com.ixrizo.learningStory.Http.CallBack;

import com.ixrizo.SKBaseLibrary.OkHttpException;

/**
 * The failure call also receives the OnStatusLayout chosen for the request, so the handler knows
 * which display mode to use.
 */
public interface ResponseFailureStatusCallback {

    /**
     * Request failure callback
     *
     * @param okHttpException   because the request error generated exception
     * @param onStatusLayout 回调的类型
     */
    void onFailure(OkHttpException okHttpException, OnStatusLayout onStatusLayout);
}
