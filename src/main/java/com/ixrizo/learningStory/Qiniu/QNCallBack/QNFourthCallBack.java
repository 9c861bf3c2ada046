package com.ixrizo.learningStory.Qiniu.QNCallBack;

import com.ixrizo.learningStory.Qiniu.QNData.QNData;
import com.ixrizo.learningStory.Qiniu.QiniuException;

import java.util.List;

/**
 * Success returns the item list together with the upload mode. Failures carry the QiniuException
 * instead of a message string.
 */
public interface QNFourthCallBack {

    /**
     * 上传成功后会调用这个
     */
    void succeed (List<QNData> datum,int mode);

    void failure(QiniuException e);

    void VideoProgress(String key, double percent);

    void PicProgress(int progress);

}
