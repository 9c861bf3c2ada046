/*
 * Callback for a file result: success hands over a File, and failure hands over a message string.
 */
package com.ixrizo.learningStory.Http.CallBack;

import java.io.File;

public interface ResponseByteCallback {


    /**
     * 请求成功的回调方法
     */
    void onSuccess(File file);


    /**
     * 请求失败的回调方法
     *
     * @param message 失败的错误信息
     */
    void onFailure(String message);


}
