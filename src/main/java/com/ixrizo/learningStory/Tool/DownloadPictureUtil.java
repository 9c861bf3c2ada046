/*
 * Downloads an image from a URL and saves it as a JPEG in the external storage camera folder while
 * a progress dialog shows. donwloadImg stores the context and URL in static fields, shows the
 * dialog and starts a thread running saveFileRunnable. That runnable decodes the image, calls
 * saveFile and records a result text in mSaveMessage. It then posts to messageHandler, which
 * dismisses the dialog and shows the text as a toast. All of this state is static and shared
 * between calls.
 */
package com.ixrizo.learningStory.Tool;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

public class DownloadPictureUtil {


    // 下载图
    private static String filePath;
    private static ProgressDialog mSaveDialog;
    private static Bitmap mBitmap;
    private final static String TAG = "PictureActivity";
    private static Context context;

    public static void donwloadImg(Context context, String filePath) {
        DownloadPictureUtil.context = context;
        DownloadPictureUtil.filePath = filePath;
        // Indeterminate dialog; only messageHandler dismisses it, after the worker posts its
        // result.
        mSaveDialog = ProgressDialog.show(context, "保存图片", "图片正在保存中，请稍等...", true);
        new Thread(saveFileRunnable).start();
    }


    /**
     * 主要是解决ANR(i.e.Application Not Responding)
     */
    private static Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (!TextUtils.isEmpty(filePath)) {
                    URL url = new URL(filePath);
                    InputStream in = url.openStream();
                    try {
                        mBitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                }
                // Reached only if reading the stream didn't throw; any exception skips to a
                // failure text instead.
                saveFile(mBitmap);
                mSaveMessage = "图片保存成功！";
            } catch (IOException e) {
                // Any failure sets the failure text.
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            }
            // Posted after both success and caught failure, so the dialog is dismissed and the
            // result shown either way.
            messageHandler.sendMessage(messageHandler.obtainMessage());
        }
    };


    private static String mSaveMessage = "失败";
    private static Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mSaveDialog.dismiss();
            Log.d(TAG, mSaveMessage);
            Toast.makeText(context, mSaveMessage, Toast.LENGTH_SHORT).show();
        }
    };


    public static void saveFile(Bitmap bm) throws IOException {
        // The DCIM/Camera folder under external storage is created first if missing.
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // A random UUID name keeps repeated saves from overwriting earlier files.
        String name = UUID.randomUUID().toString();

        String fileName = name + ".jpg";
        File myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        try {
            // JPEG at quality 80 out of 100.
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        // Media scanner broadcast so the new file appears in gallery apps.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(Uri.fromFile(myCaptureFile));
        context.sendBroadcast(intent); // 告诉系统扫描该文件。
    }

}
