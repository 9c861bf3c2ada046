/*
 * Sends requests through one shared OkHttpClient with 30-second connect, read and write timeouts
 * and RequetInterceptor installed. get and post have the same body: each enqueues the
 * already-built request asynchronously and hands the answer to a CommonJsonCallback wrapping the
 * given ResposeDataHandle. The HTTP method therefore comes from the Request itself. downLadImg
 * streams the body to a file on OkHttp's thread and reports the outcome to a ResponseByteCallback
 * on the main thread.
 */
package com.ixrizo.learningStory.Http.Base;

import android.os.Handler;
import android.os.Looper;

import com.ixrizo.learningStory.Http.CallBack.ResponseByteCallback;
import com.ixrizo.learningStory.Http.CommonJsonCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one OkHttpClient of the app. RequetInterceptor is installed on it, so the session cookie of
 * every answer is saved.
 */
public class CommonOkHttpClient {

    /**
     * One static instance used by every method here, so all their calls share its connection pool
     * and interceptor.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(new RequetInterceptor())
            .build();

    public static void get(Request request, ResposeDataHandle handle) {
        client.newCall(request).enqueue(new CommonJsonCallback(handle));
    }

    public static void post(Request request, ResposeDataHandle handle) {
        client.newCall(request).enqueue(new CommonJsonCallback(handle));
    }

    /**
     * Saves the answer body to the file at path; the callback runs on the main thread.
     */
    public static void downLadImg(Request request, final String path, final ResponseByteCallback callback) {
        // Posting through this handler moves both outcomes off OkHttp's worker thread onto the
        // main thread, so the callback may touch views.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final File file = new File(path);
                String error = null;
                // A non-2xx status fails before any file is opened; a 404, for example, reports
                // "HTTP 404".
                if (!response.isSuccessful()) {
                    error = "HTTP " + response.code();
                } else {
                    // Copies in 8 KB chunks, so the body is never held whole in memory;
                    // try-with-resources closes both streams even when a write throws, though a
                    // failed copy can leave a partial file at path.
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    } catch (IOException e) {
                        error = e.getMessage();
                    }
                }
                // Closed on every path after the copy, so the connection is released whether or
                // not the download worked.
                response.close();
                final String message = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Success or failure is decided by error alone: null means the copy
                        // finished.
                        if (message == null) {
                            callback.onSuccess(file);
                        } else {
                            callback.onFailure(message);
                        }
                    }
                });
            }
        });
    }
}
