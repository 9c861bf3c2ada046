/*
 * Receives picture or video upload results: resulting URLs, progress updates, or an error message.
 */
package com.ixrizo.learningStory.Qiniu.QNCallBack;

public interface OnQNCallBack {

    void Picture(String fileUrl);

    void PicProgress(int progress);

    void Failure(String error);

    void Video(String fileUrl,String CoverUrl);

    void VideoProgress(String key, double percent);
}
