/*
 * Plays a single video whose title, source and screen orientation arrive as intent extras. Builder
 * writes the extras under the same keys the activity reads. initView applies the orientation and
 * finds the player, initWidget hands it the title and source, and post starts playback. onPause
 * pauses the player and onDestroy stops it.
 */
package com.ixrizo.learningStory.ModuleActivity.Public;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.ixrizo.SkPhoto.Video.PlayerView;
import com.ixrizo.baseActivity.AppActivity;
import com.ixrizo.learningStory.R;

/**
 * Plays one video full screen; opened through its Builder.
 */
public class VideoPlayActivity extends AppActivity {
    private static final String VIDEO_TITLE = "video_title";
    private static final String VIDEO_SOURCE = "video_source";
    private static final String ORIENTATION = "activity_orientation";
    private PlayerView playerView;

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.video_play_activity;
    }

    @Override
    protected void initView() {
        // Without the extra, the orientation stays unspecified and is left to the system.
        setRequestedOrientation(getIntent().getIntExtra(ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
        playerView = findViewById(R.id.pv_video_play_view);
    }

    @Override
    protected void initWidget() {
        playerView.setVideoTitle(getIntent().getStringExtra(VIDEO_TITLE));
        playerView.setVideoSource(getIntent().getStringExtra(VIDEO_SOURCE));
    }

    @Override
    protected void listener() {
    }

    @Override
    protected void post() {
        playerView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // playerView is only assigned in initView; these checks guard lifecycle calls made while
        // it is still null.
        if (playerView != null) {
            playerView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (playerView != null) {
            playerView.stop();
        }
        super.onDestroy();
    }

    public static final class Builder {
        /**
         * One intent collects the extras. Any left unset make the activity read a null title or
         * source and the unspecified orientation.
         */
        private final Intent intent = new Intent();

        public Builder setVideoTitle(String title) {
            intent.putExtra(VIDEO_TITLE, title);
            return this;
        }

        /**
         * A file path or an address.
         */
        public Builder setVideoSource(String source) {
            intent.putExtra(VIDEO_SOURCE, source);
            return this;
        }

        /**
         * An ActivityInfo.SCREEN_ORIENTATION_* value (1 is portrait).
         */
        public Builder setActivityOrientation(int orientation) {
            intent.putExtra(ORIENTATION, orientation);
            return this;
        }

        public void start(Context context) {
            // The target class is bound only at launch, with the caller's context, so the setters
            // may run in any order before start.
            intent.setClass(context, VideoPlayActivity.class);
            context.startActivity(intent);
        }
    }
}
