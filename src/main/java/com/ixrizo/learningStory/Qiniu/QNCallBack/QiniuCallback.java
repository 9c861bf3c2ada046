/*
 * Generic Qiniu upload callback: untyped completion data, per-key progress, and failures as
 * QiniuException.
 */
package com.ixrizo.learningStory.Qiniu.QNCallBack;

import com.ixrizo.learningStory.Qiniu.QiniuException;

/**
 * 七牛上传回调
 */
public interface QiniuCallback {

    void onComplete(Object data);

    void onProgress(String key, double percent);

    void onFailure(QiniuException ex);

}
