package com.ixrizo.SkPhoto.TakePhoto.callback;

/**
 * Outcome of a recording.
 */
public interface BaseCallBack {
    /**
     * @param mediaFilePath the recorded file, already in the media store
     */
    void onSuccess(String mediaFilePath);

    /**
     * @param cancelCode the camera's result code
     */
    void onFailure(int cancelCode);
}
