package com.ixrizo.SkPhoto.TakePhoto.config;

/**
 * What a recording is asked for: its most seconds, its quality (1 high, below 1 low) and the file.
 */
public class TakeVideoConfig {
    private final int length;
    private final float quality;
    private final String videoPath;

    TakeVideoConfig(int length, float quality, String videoPath) {
        this.length = length;
        this.quality = quality;
        this.videoPath = videoPath;
    }

    public int getLength() {
        return length;
    }

    public float getQuality() {
        return quality;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
