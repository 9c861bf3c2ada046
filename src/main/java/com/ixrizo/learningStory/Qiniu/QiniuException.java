package com.ixrizo.learningStory.Qiniu;

import com.ixrizo.SKBaseLibrary.OkHttpException;

/**
 * A failed Qiniu upload or token request: the code and message of OkHttpException.
 */
public class QiniuException extends OkHttpException {

    public QiniuException(int ecode, String emsg) {
        super(ecode, emsg);
    }
}
