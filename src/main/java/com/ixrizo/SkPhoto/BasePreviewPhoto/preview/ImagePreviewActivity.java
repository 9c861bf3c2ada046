/*
 * Turns the serialized ImageInfo list into one Uri per item. It shows them in an ImageWatcher
 * inside a FrameLayout built in code. The watcher's dismiss listener finishes this activity, and
 * finish drops the closing animation. A pager index read from the watcher therefore matches the
 * index in the IMAGE_INFO list that the sender passed.
 */
package com.ixrizo.SkPhoto.BasePreviewPhoto.preview;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixrizo.SkPhoto.BasePreviewPhoto.entity.ImageInfo;
import com.ixrizo.SkPhoto.ImageWatcher.ImageWatcher;
import com.ixrizo.SkPhoto.PreviewLocalPhoto.broadcast.BroadcastManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the IMAGE_INFO list, opened at CURRENT_ITEM. A tap or back closes it.
 * With a DELETE_ACTION extra it offers to delete the shown item: that action is broadcast with
 * the item's "position" and the preview closes.
 */
public class ImagePreviewActivity extends AppCompatActivity {
    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";
    public static final String DELETE_ACTION = "DELETE_ACTION";

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves the Uri list empty, so the pager shows no pages.
        List<ImageInfo> imageInfo = (List<ImageInfo>) getIntent().getSerializableExtra(IMAGE_INFO);
        List<Uri> urls = new ArrayList<>();
        if (imageInfo != null) {
            for (ImageInfo info : imageInfo) {
                // A video shows its cover; the player is opened from the grid itself.
                String url = info.isVideo || info.bigImageUrl == null ? info.thumbnailUrl : info.bigImageUrl;
                // A null address still adds an entry, so Uri positions stay aligned with
                // IMAGE_INFO indices.
                urls.add(Uri.parse(url == null ? "" : url));
            }
        }
        FrameLayout root = new FrameLayout(this);
        ImageWatcher watcher = new ImageWatcher(this);
        watcher.setOnDismissListener(this::finish);
        root.addView(watcher);
        String deleteAction = getIntent().getStringExtra(DELETE_ACTION);
        if (deleteAction != null) {
            TextView delete = new TextView(this);
            delete.setText("删除");
            delete.setTextColor(Color.WHITE);
            delete.setPadding(40, 48, 40, 20);
            delete.setOnClickListener(v -> {
                Intent intent = new Intent(deleteAction);
                // The current pager index is also the index in the IMAGE_INFO list, because every
                // ImageInfo produced exactly one Uri.
                intent.putExtra("position", watcher.getCurrentPosition());
                BroadcastManager.getInstance(this).sendBroadcast(intent);
                finish();
            });
            root.addView(delete, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END));
        }
        setContentView(root);
        // The watcher starts hidden; show installs the pages, selects CURRENT_ITEM (0 when absent)
        // and makes it visible.
        watcher.show(urls, getIntent().getIntExtra(CURRENT_ITEM, 0));
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish, zero resources turn off the exit transition for both the
        // closing and the revealed screen.
        overridePendingTransition(0, 0);
    }
}
