/*
 * Holds one server error: its name, its HTTP status and a readable hint, all set only in the
 * constructor and only read through getters.
 */
package com.ixrizo.learningStory.Http.CallBack;

/**
 * 异常回调接口解析出来的错误
 */
public class CallbackParentError {

    private String error_message_hint;

    private String error_message;

    private int code;

    /**
     * Argument order is name, status, hint.
     */
    public CallbackParentError(String error_message, int code, String error_message_hint) {
        this.error_message = error_message;
        this.code = code;
        this.error_message_hint = error_message_hint;
    }

    public String getError_message() {
        return error_message;
    }

    public int getCode() {
        return code;
    }

    public String getError_message_hint() {
        return error_message_hint;
    }
}
