/*
 * Shows an update prompt and performs the APK download and install itself. The Builder's setters
 * fill the views, and onClick routes the two buttons. download streams the file on an OkHttp
 * worker thread and posts progress and the result through mHandler to the main thread.
 * onDownloadEnd then stores the file and calls install, which opens the system installer through a
 * FileProvider URI. mDownloading and mApkFile decide what each tap on the update button does.
 */
package com.ixrizo.learningStory.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.learningStory.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Tells of a new app version with its change log. Update downloads the APK with a progress bar and
 * hands it to the package installer; a forced update has no close button and cannot be cancelled.
 */
public final class UpdateDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mNameView, mContentView, mUpdateView, mCloseView;
        private final ProgressBar mProgressView;
        /**
         * OkHttp callbacks run off the main thread, so every view change they cause is posted
         * through this main-looper handler.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private String mDownloadUrl;
        private boolean mForceUpdate;
        private boolean mDownloading;
        /** The downloaded APK, once there is one. */
        private File mApkFile;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.update_dialog);
            setAnimStyle(BaseDialog.ANIM_SCALE);
            // The dialog takes 80 percent of the screen width, e.g. 864 px on a screen 1080 px
            // wide.
            setWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f));
            mNameView = findViewById(R.id.tv_update_name);
            mContentView = findViewById(R.id.tv_update_content);
            mProgressView = findViewById(R.id.pb_update_progress);
            mUpdateView = findViewById(R.id.tv_update_update);
            mCloseView = findViewById(R.id.tv_update_close);
            setOnClickListener(R.id.tv_update_update, R.id.tv_update_close);
        }

        public Builder setVersionName(CharSequence name) {
            mNameView.setText(name);
            return this;
        }

        public Builder setUpdateLog(CharSequence text) {
            mContentView.setText(text);
            mContentView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setForceUpdate(boolean force) {
            mForceUpdate = force;
            mCloseView.setVisibility(force ? View.GONE : View.VISIBLE);
            // A forced update also ignores back and outside taps, so neither closes the dialog.
            setCancelable(!force);
            setCanceledOnTouchOutside(!force);
            return this;
        }

        public Builder setDownloadUrl(String url) {
            mDownloadUrl = url;
            return this;
        }

        @Override
        public void onClick(View view) {
            // The order matters. Once mApkFile is set, the update button reinstalls the saved file
            // instead of downloading again, and while a download runs further taps are ignored.
            if (view.getId() == R.id.tv_update_close) {
                dismiss();
            } else if (view.getId() == R.id.tv_update_update && mApkFile != null) {
                install(mApkFile);
            } else if (view.getId() == R.id.tv_update_update && !mDownloading) {
                download();
            }
        }

        private void download() {
            mDownloading = true;
            mUpdateView.setEnabled(false);
            mUpdateView.setText("下载中");
            mProgressView.setVisibility(View.VISIBLE);
            mProgressView.setProgress(0);
            // Falls back to the internal cache when external storage is unavailable. The fixed
            // file name means each download overwrites the previous one.
            File dir = getContext().getExternalCacheDir() != null ? getContext().getExternalCacheDir() : getContext().getCacheDir();
            File file = new File(dir, "update.apk");
            new OkHttpClient().newCall(new Request.Builder().url(mDownloadUrl).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    mHandler.post(() -> onDownloadEnd(null));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (ResponseBody body = response.body()) {
                        // A non-success reply or a missing body becomes an IOException, so it
                        // takes the same failure path as a network error.
                        if (!response.isSuccessful() || body == null) {
                            throw new IOException("HTTP " + response.code());
                        }
                        // contentLength is -1 when the server sends no length; progress then stays
                        // at 0 until success sets it to 100.
                        long total = body.contentLength();
                        long done = 0;
                        byte[] buffer = new byte[8192];
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                            for (int read; (read = in.read(buffer)) != -1; ) {
                                out.write(buffer, 0, read);
                                done += read;
                                // Progress is posted once per 8 KB read, e.g. 2,500,000 of
                                // 10,000,000 bytes gives 25. percent is a fresh local on each
                                // pass, so each posted update carries its own value.
                                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                                mHandler.post(() -> mProgressView.setProgress(percent));
                            }
                        }
                        // Posted only after the output stream has closed, so the installer never
                        // gets a partly written file.
                        mHandler.post(() -> onDownloadEnd(file));
                    } catch (IOException e) {
                        mHandler.post(() -> onDownloadEnd(null));
                    }
                }
            });
        }

        /** file is null when the download failed; the button then offers it again. */
        private void onDownloadEnd(File file) {
            mDownloading = false;
            mUpdateView.setEnabled(true);
            if (file == null) {
                mUpdateView.setText("重新下载");
                Toast.makeText(getContext(), "下载失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // Keeping the file lets a later tap install it again without downloading, which
            // matters in a forced update, where the dialog stays open.
            mApkFile = file;
            mProgressView.setProgress(100);
            mUpdateView.setText("安装");
            install(file);
            if (!mForceUpdate) {
                dismiss();
            }
        }

        private void install(File file) {
            Context context = getContext();
            // The authority must match a FileProvider declared by the app, and that provider's
            // paths must cover the cache directory; otherwise getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".Tool.SaveProvider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The read grant lets the installer open the content URI, and NEW_TASK lets the start
            // work from a context that is not an activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
