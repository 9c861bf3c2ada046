/*
 * Lets the user draw a signature, saves it as a PNG and returns it to the caller. The cancel,
 * clean and sure buttons either finish the activity, clear the pad, or render the pad to a bitmap
 * and pass it to save. save hands the bitmap to saveBitmapToDir, which writes it on a background
 * thread and reports back on the UI thread through a SaveBitmapCallBack. From Android 10 on the
 * write goes through MediaStore; on older versions it goes to a plain file. On success the file
 * path is wrapped in a Photo and returned with RESULT_OK, together with any PayM found in the
 * launch bundle under "signData".
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.Builder.AlbumBuilder;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.EasyPhotos;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity.Photo;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.utils.bitmap.SaveBitmapCallBack;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.utils.uri.EasyPhotoUriUtils;
import com.ixrizo.SkWidget.Sign.LinePathView;
import com.ixrizo.baseActivity.AppActivity;
import com.ixrizo.learningStory.HttpDto.Dto.Pay.PayM;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PaySignActivity extends AppActivity {

    /**
     * Signature pad, set up in initWidget and read when sure is tapped.
     */
    private LinePathView mPathView;
    private TextView cancel,clean,sure;

    @Override
    protected void initView() {
        mPathView = findViewById(R.id.linePathView);
        cancel = findViewById(R.id.cancel);
        clean = findViewById(R.id.clean);
        sure = findViewById(R.id.sure);
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.sign;
    }

    @Override
    protected void initWidget() {
        // The transparent background means the saved PNG holds only the black strokes, and the pad
        // shows no text.
        mPathView.setBackColor(Color.TRANSPARENT);
        mPathView.setPenColor(Color.parseColor("#000000"));
        mPathView.setText("");
    }

    @Override
    protected void listener() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPathView.clear();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap is written off the main thread, and the activity stays open until the
                // save callback finishes it.
                Bitmap bitmap = mPathView.saveToBitmap(false, 10);
                save(bitmap);
            }
        });
    }

    @Override
    protected void post() {

    }

    private void save(Bitmap bitmap) {
        // The target folder is named by a string resource under the external storage root; from
        // Android 10 on only its last segment is kept, under DCIM. The name prefix carries a
        // SkTime timestamp.
        saveBitmapToDir(this, Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.intangible_heritage_title),
                "sing_" + SkTime.getCurrentDayTimeMillis(), bitmap, true, new SaveBitmapCallBack() {
                    @Override
                    public void onSuccess(File files) {
                        Intent intent = new Intent();
                        // The caller reads the signature back under AlbumBuilder.RESULT_PHOTOS as
                        // a Photo holding the saved path and the PNG MIME type.
                        intent.putExtra(AlbumBuilder.RESULT_PHOTOS, new Photo(files.getPath(),"image/png"));
                        PayM signData = null;
                        // A PayM is echoed back only when the launch bundle holds one under
                        // "signData", so the caller gets back the record it passed in along with
                        // the signature; otherwise only the photo is returned.
                        if (getBundle() != null){
                           signData = (PayM) getBundle().getSerializable("signData");
                            if (signData != null) {
                                intent.putExtra("signData", signData);
                            }

                        }
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    // On either failure callback no result is set and the activity stays open.
                    @Override
                    public void onIOFailed(IOException e) {
                    }

                    @Override
                    public void onCreateDirFailed() {

                    }

                });
    }


    /**
     * 保存bitmap到指定目录.
     *
     * @param act        activity
     * @param dirPath        要保存的目录
     * @param namePrefix     图片名前缀
     * @param bitmap         位图
     * @param notifyMedia    是否通知图库刷新，如果保存的文件需要通知图库刷新则传true
     * @param jpgFileCallBack 保存结果回调
     */
    public static void saveBitmapToDir(
            final Activity act,
            final String dirPath,
            final String namePrefix,
            final Bitmap bitmap,
            final boolean notifyMedia, final SaveBitmapCallBack jpgFileCallBack) {
        // Compression and storage I/O run on a new thread, and each callback is posted back with
        // runOnUiThread, so the callbacks may touch views or finish the activity.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Above API 28, that is Android 10 and later, the MediaStore variant does the
                // whole save and this method returns.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    saveBitmapToDirQ(act, dirPath, namePrefix, bitmap, notifyMedia, jpgFileCallBack);
                    return;
                }
                File dir = new File(dirPath);
                // The folder counts as ready if it already exists as a directory or mkdirs creates
                // it; otherwise onCreateDirFailed is posted and nothing is written.
                if (!((dir.exists() && dir.isDirectory()) || dir.mkdirs())) {
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            jpgFileCallBack.onCreateDirFailed();
                        }
                    });
                    return;
                }
                try {
                    // createTempFile puts generated characters between the prefix and ".png", so
                    // each call creates a new file instead of overwriting one; the prefix must be
                    // at least three characters long.
                    final File file = File.createTempFile(namePrefix, ".png", dir);
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        // PNG is lossless, so the quality value 100 is ignored; the finally block
                        // closes the stream even if compress or flush throws.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    if (notifyMedia) {
                        EasyPhotos.notifyMedia(act, file);
                    }
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            jpgFileCallBack.onSuccess(file);
                        }
                    });
                } catch (IOException e) {
                    // An IOException from creating, writing or closing the file is posted to
                    // onIOFailed; a file created before the failure is left in place.
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            jpgFileCallBack.onIOFailed(e);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * 针对Android 10
     * 保存bitmap到指定目录.
     *
     * @param act        activity
     * @param dirPath        要保存的目录，取最后一级目录名放到DCIM下
     * @param namePrefix     图片名前缀
     * @param bitmap         位图
     * @param notifyMedia    是否通知图库刷新
     * @param jpgFileCallBack 保存结果回调
     */
    private static void saveBitmapToDirQ(
            final Activity act,
            String dirPath,
            String namePrefix,
            final Bitmap bitmap,
            final boolean notifyMedia, SaveBitmapCallBack jpgFileCallBack) {
        // The Android 10+ path puts the display name, MIME type and a DCIM subfolder into
        // ContentValues, lets insert create the entry, then writes the bitmap through the returned
        // Uri.
        String suffix = ".png";
        // 1.创建路径,MediaStore需要传的是相册目录的相对路径即可,剩下的自动创建.
        String relativePath = "DCIM/";

        // 2.MediaStore执行insert的时候会自动创建文件到对应的relativePath路径
        namePrefix = namePrefix + System.currentTimeMillis();
        // The current time is appended to the prefix, so a prefix "sing_<t1>" becomes the display
        // name "sing_<t1><t2>.png".
        String saveImgPath = namePrefix + suffix;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, saveImgPath);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");

        // 取目录路径的最后一级作为相册子目录
        int position = dirPath.lastIndexOf("/");
        // Example: dirPath "/storage/emulated/0/Photos" puts position at the slash before
        // "Photos", so the else branch builds relativePath "DCIM/Photos".
        if (position == dirPath.length()) {
            int lastNoEndFixPosition = dirPath.substring(0, position - 1).lastIndexOf("/");
            relativePath += dirPath.substring(lastNoEndFixPosition + 1);
        } else {
            relativePath += dirPath.substring(position + 1);
        }
        values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);

        ContentResolver resolver = act.getContentResolver();
        // When external storage is mounted the image goes into the external volume's Images
        // collection; otherwise it goes into the internal one.
        Boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        Uri external =
                sdCardExist ? MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                        : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
        Uri insertUri = resolver.insert(external, values);
        // A null Uri means MediaStore created no entry; this is reported as onCreateDirFailed and
        // nothing is written.
        if (null == insertUri) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    jpgFileCallBack.onCreateDirFailed();
                }
            });
            return;
        }

        //3.已经创建完图片路径直接获取图片文件进行操作
        OutputStream os = null;
        try {
            os = resolver.openOutputStream(insertUri);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            // The stream is flushed and closed before onSuccess is posted, so the full image is
            // stored when the caller reads it.
            if (os != null) {
                os.flush();
                os.close();
            }
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The content Uri is turned back into a file path because onSuccess takes a
                    // File; if no path resolves, onCreateDirFailed is reported even though the
                    // image was written.
                    String path = EasyPhotoUriUtils.getPathByUri(act, insertUri);
                    if (null == path) {
                        jpgFileCallBack.onCreateDirFailed();
                    } else {
                        jpgFileCallBack.onSuccess(new File(path));
                    }
                }
            });
        } catch (final IOException e) {
            e.printStackTrace();
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
            // The partly written MediaStore entry is deleted, so a failed save leaves no broken
            // image in the collection.
            resolver.delete(insertUri, null, null);
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    jpgFileCallBack.onIOFailed(e);
                }
            });
        }
    }

}
