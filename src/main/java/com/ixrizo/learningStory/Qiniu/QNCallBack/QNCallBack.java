/*
 * Receives batch upload results as lists of picture, video or combined data, plus progress updates
 * and failure messages.
 */
package com.ixrizo.learningStory.Qiniu.QNCallBack;

import com.ixrizo.learningStory.Qiniu.QNData.QNAllCallBackData;
import com.ixrizo.learningStory.Qiniu.QNData.QNCallBackData;
import com.ixrizo.learningStory.Qiniu.QNData.QNVideoCallBackData;

import java.util.List;

public interface QNCallBack {

    void failure(String error);

    void VidSucceed(List<QNVideoCallBackData> VidList);

    void PicSucceed(List<QNCallBackData> filUrl);

//    全部上传成功则会调用这个方法
    void AllSucceed(List<QNAllCallBackData> AllUrl);

    void PicProgress(int progress);

    /**
     * Video progress carries the upload key with a double percent, unlike the int picture
     * progress.
     */
    void VideoProgress(String key, double percent);


}
