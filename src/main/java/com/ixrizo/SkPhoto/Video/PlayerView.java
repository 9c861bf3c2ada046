/*
 * A black FrameLayout holding a centred VideoView with a MediaController, and a white title
 * TextView along the top. The public methods pass straight through to those two children.
 */
package com.ixrizo.SkPhoto.Video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * A black video player with a title line and the system's playback controls.
 */
public class PlayerView extends FrameLayout {
    private final VideoView videoView;
    private final TextView titleView;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        videoView.setMediaController(new MediaController(context));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding(32, 48, 32, 16);
        // The title is added after the video, so it draws over the video where they overlap; its
        // padding is in raw pixels, not dp.
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setVideoTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * A file path or an address.
     */
    public void setVideoSource(String source) {
        // start() may be called right after this; VideoView begins playing once the source has
        // been prepared.
        videoView.setVideoURI(Uri.parse(source));
    }

    public void start() {
        videoView.start();
    }

    public void pause() {
        videoView.pause();
    }

    public void stop() {
        videoView.stopPlayback();
    }
}
