/*
 * Checked exception holding an integer code and a message; the message is kept only in its own
 * field, so getMessage() returns null.
 */
package com.ixrizo.SKBaseLibrary;

public class OkHttpException extends Exception {

    private int eCode;

    private String eMsg;

    public OkHttpException(int ecode, String emsg){

        this.eCode = ecode;

        this.eMsg = emsg;

    }

    public int getEcode() {
        return eCode;
    }

    public String getEmsg() {
        return eMsg;
    }
}
