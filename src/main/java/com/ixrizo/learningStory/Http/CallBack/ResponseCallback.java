package com.ixrizo.learningStory.Http.CallBack;

import com.ixrizo.SKBaseLibrary.ResponseFailureCallback;

/**
 * Adds a typed success call to the base failure callback. T is the parsed response type.
 */
public interface ResponseCallback<T> extends ResponseFailureCallback {

    /**
     * Request success callback
     *
     * @param responseObject the successful request of the object
     */
    void onSuccess(T responseObject);
}
