package com.ixrizo.learningStory.HttpDto.Dto.Video;

import java.util.ArrayList;

/**
 * A class camera: its name, its HLS address and the time ranges it may be watched in.
 */
public class VideoM {
    private String videoName;
    private String hlsUrl;
    private ArrayList<VideoTime> list;

    public String getVideoName() {
        return videoName;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }

    public ArrayList<VideoTime> getList() {
        return list;
    }
}
