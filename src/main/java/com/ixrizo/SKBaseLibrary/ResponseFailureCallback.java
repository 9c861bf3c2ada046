/*
 * Single-method callback that receives an OkHttpException when a response fails.
 */
package com.ixrizo.SKBaseLibrary;

public interface ResponseFailureCallback {
    public void onFailure(OkHttpException e);
}
