/*
 * Collects the recording options for TakeVideoConfig. When unset, quality stays 1 (high), length
 * stays 0 and the path stays null; YUtils needs a path, since new File(null) throws.
 */
package com.ixrizo.SkPhoto.TakePhoto.config;

public class TakeVideoConfigBuilder {
    private int length;
    private float quality = 1f;
    private String videoPath;

    public TakeVideoConfigBuilder setLength(int length) {
        this.length = length;
        return this;
    }

    public TakeVideoConfigBuilder setQuality(float quality) {
        this.quality = quality;
        return this;
    }

    public TakeVideoConfigBuilder setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        return this;
    }

    public TakeVideoConfig createTakeVideoConfig() {
        return new TakeVideoConfig(length, quality, videoPath);
    }
}
