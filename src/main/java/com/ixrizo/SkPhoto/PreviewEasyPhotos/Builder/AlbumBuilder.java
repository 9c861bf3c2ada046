package com.ixrizo.SkPhoto.PreviewEasyPhotos.Builder;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.activity.result.ActivityResult;
import androidx.core.content.FileProvider;

import com.ixrizo.SkPhoto.PreviewEasyPhotos.EasyPhotos;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.MyEasyPhoto;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.callback.SelectCallback;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity.Photo;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.utils.DateUtils;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.utils.uri.EasyPhotoUriUtils;
import com.ixrizo.SkPhoto.PreviewLocalPhoto.ValueOf;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * One album or camera run. The album opens the system picker (images, and videos when allowed;
 * several at once when the limits allow) and, with the camera shown, offers the camera beside it.
 * The picks become Photo objects with a readable local path; the limits are applied to them.
 */
public class AlbumBuilder {
    /**
     * The extra under which start(int) returns the photos to onActivityResult.
     */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    private final Activity activity;
    private final boolean camera;
    private final boolean showCamera;
    private final boolean useWidth;
    private String authority = MyEasyPhoto.FILE_PROVIDER_AUTHORITY;
    private boolean singleType;
    private int videoCount = 1;
    private int pictureCount = 1;
    private boolean gif;
    private boolean video;
    private ArrayList<Photo> selectedPhotos;
    private File cameraFile;

    public AlbumBuilder(Activity activity, boolean camera, boolean showCamera, boolean useWidth) {
        this.activity = activity;
        this.camera = camera;
        this.showCamera = showCamera;
        this.useWidth = useWidth;
    }

    /**
     * @param singleType   pictures and videos are not mixed: the kind of the first item wins
     * @param videoCount   most videos
     * @param pictureCount most pictures
     */
    public AlbumBuilder complexSelector(boolean singleType, int videoCount, int pictureCount) {
        this.singleType = singleType;
        this.videoCount = videoCount;
        this.pictureCount = pictureCount;
        return this;
    }

    /**
     * Photos already chosen: the result starts with them and the limits count them.
     */
    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> selectedPhotos) {
        this.selectedPhotos = selectedPhotos;
        return this;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.authority = authority;
        return this;
    }

    /**
     * The app's own FileProvider.
     */
    public AlbumBuilder setFileProviderAuthority() {
        return setFileProviderAuthority(MyEasyPhoto.FILE_PROVIDER_AUTHORITY);
    }

    public AlbumBuilder setGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    /**
     * The system picker has no clean menu; kept for the callers' option.
     */
    public AlbumBuilder setCleanMenu(boolean cleanMenu) {
        return this;
    }

    /**
     * The system picker has no puzzle menu; kept for the callers' option.
     */
    public AlbumBuilder setPuzzleMenu(boolean puzzleMenu) {
        return this;
    }

    public void start(SelectCallback callback) {
        Intent intent;
        if (camera) {
            intent = cameraIntent();
        } else {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.setType(video ? "*/*" : "image/*");
            if (video) {
                pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, pictureCount + (video ? videoCount : 0) > 1);
            intent = pick;
            if (showCamera) {
                intent = Intent.createChooser(pick, null);
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent()});
            }
        }
        EasyPhotos.startForResult(activity, intent, result -> onResult(result, callback));
    }

    /**
     * Runs the selection and returns the photos to the activity's onActivityResult under
     * requestCode, as an ArrayList of Photo in the RESULT_PHOTOS extra.
     */
    public void start(int requestCode) {
        start(new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                Intent data = new Intent().putParcelableArrayListExtra(RESULT_PHOTOS, photos);
                try {
                    activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE).send(Activity.RESULT_OK);
                } catch (PendingIntent.CanceledException ignored) {
                    // The activity is gone, so there is no one to tell.
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private Intent cameraIntent() {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        cameraFile = new File(dir != null ? dir : activity.getFilesDir(), DateUtils.getCreateFileName("IMG_") + ".jpg");
        Uri output = FileProvider.getUriForFile(activity, authority, cameraFile);
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    private void onResult(ActivityResult result, SelectCallback callback) {
        Intent data = result.getData();
        ArrayList<Photo> photos = new ArrayList<>();
        if (result.getResultCode() == Activity.RESULT_OK) {
            ClipData clip = data == null ? null : data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    addPhoto(photos, clip.getItemAt(i).getUri());
                }
            } else if (data != null && data.getData() != null) {
                addPhoto(photos, data.getData());
            } else if (cameraFile != null && cameraFile.length() > 0) {
                photos.add(new Photo(cameraFile.getPath(), "image/jpeg"));
            }
        }
        if (cameraFile != null && cameraFile.length() == 0) {
            cameraFile.delete();
        }
        if (photos.isEmpty()) {
            callback.onCancel();
            return;
        }
        if (selectedPhotos != null) {
            photos.addAll(0, selectedPhotos);
        }
        callback.onResult(limit(photos), false);
    }

    /**
     * Reads a picked Uri's name, size, type and duration (and size in pixels with useWidth)
     * through the ContentResolver; the path is a readable file for it.
     */
    private void addPhoto(ArrayList<Photo> photos, Uri uri) {
        String path = EasyPhotoUriUtils.getPathByUri(activity, uri);
        if (path == null) {
            return;
        }
        String type = activity.getContentResolver().getType(uri);
        String name = new File(path).getName();
        long size = new File(path).length(), duration = 0, time = System.currentTimeMillis();
        int width = 0, height = 0;
        try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = column(cursor, OpenableColumns.DISPLAY_NAME, name);
                size = ValueOf.toLong(column(cursor, OpenableColumns.SIZE, String.valueOf(size)));
                duration = ValueOf.toLong(column(cursor, MediaStore.MediaColumns.DURATION, "0"));
                if (useWidth) {
                    width = ValueOf.toInt(column(cursor, MediaStore.MediaColumns.WIDTH, "0"));
                    height = ValueOf.toInt(column(cursor, MediaStore.MediaColumns.HEIGHT, "0"));
                }
            }
        } catch (Exception ignored) {
            // A provider without these columns leaves the file's own values.
        }
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(path);
        }
        if (type == null) {
            type = "image/jpeg";
        }
        if (duration == 0 && type.startsWith("video")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                duration = ValueOf.toLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (Exception ignored) {
                // An unreadable video keeps a duration of 0.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignoredRelease) {
                    // Nothing more to free.
                }
            }
        }
        photos.add(new Photo(name, uri, path, time, width, height, 0, size, duration, type));
    }

    private static String column(Cursor cursor, String column, String fallback) {
        int index = cursor.getColumnIndex(column);
        String value = index >= 0 ? cursor.getString(index) : null;
        return value != null ? value : fallback;
    }

    /**
     * Drops GIFs unless allowed, other kinds than the first item's when singleType, and what
     * exceeds the picture or video limit.
     */
    private ArrayList<Photo> limit(ArrayList<Photo> photos) {
        ArrayList<Photo> kept = new ArrayList<>();
        int pictures = 0, videos = 0;
        for (Photo photo : photos) {
            boolean isVideo = photo.isVideo();
            if ((!gif && "image/gif".equals(photo.type))
                    || (singleType && !kept.isEmpty() && isVideo != kept.get(0).isVideo())
                    || (isVideo ? ++videos > videoCount : ++pictures > pictureCount)) {
                continue;
            }
            kept.add(photo);
        }
        return kept;
    }
}
