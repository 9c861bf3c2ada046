/*
 * A LinearLayout that shows a grid of chosen photos and videos and keeps them in photoList, which
 * is handed to EGridImageAdapter once in initView. Items are added through a bottom dialog (album,
 * camera photo, camera video), through the album callback, or through setDate/addDate. They are
 * removed by the delete button, a swipe, deleteDate, or a broadcast sent back from the preview
 * screen, and reordered by drag. Each change to photoList is followed by an adapter notify and
 * judgeHint, which keeps the hint text in step. The constructor creates the configuration, reads
 * XML attributes, then builds views, registers the delete receiver and builds the dialog entries,
 * in that order. The host must call closeBroadcast to unregister the receiver.
 */
package com.ixrizo.SkPhoto.PreviewEasyPhotos;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkLog;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SkDialog.ImageDalog.SelectImageConfigure;
import com.ixrizo.SkDialog.ImageDalog.SelectImageDialog;
import com.ixrizo.SkDialog.ImageDalog.SelectImageDialogListener;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.Builder.AlbumBuilder;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.callback.SelectCallback;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity.AlbumPhoto;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity.Photo;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.result.MyEasyPhotoResult;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.utils.TDevice;
import com.ixrizo.SkPhoto.PreviewLocalPhoto.PictureSelector;
import com.ixrizo.SkPhoto.PreviewLocalPhoto.broadcast.BroadcastManager;
import com.ixrizo.SkPhoto.PreviewLocalPhoto.listener.OnEGridImageItemInterface;
import com.ixrizo.SkPhoto.PreviewLocalPhoto.listener.OnFaceRecognition;
import com.ixrizo.SkPhoto.PreviewLocalPhoto.wight.SpaceGridItemDecoration;
import com.ixrizo.SkPhoto.TakePhoto.callback.BaseCallBack;
import com.ixrizo.SkPhoto.TakePhoto.config.TakeVideoConfigBuilder;
import com.ixrizo.SkPhoto.TakePhoto.utils.YUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * EasyPhoto回显九宫格组件
 *
 * 使用注意：引用该组件时，需在入口出注销广播：closeBroadcast()
 */
public class MyEasyPhoto extends LinearLayout {
    /**
     * Set in every constructor; used for inflating, toasts, content queries and looking up the
     * host activity.
     */
    private Context context;
    private EGridImageAdapter mAdapter;

    /**
     * Never reassigned in this class, only changed in place, because this same instance was passed
     * to the adapter by setList; the drag, swipe, album and setter paths all edit it directly.
     */
    private ArrayList<Photo> photoList = new ArrayList<>();
    private TextView tv_easyPhoto_hint;
    private RecyclerView rv_easyPhoto_image;
    /**
     * Request code for the photo camera; no callback is attached here, so the captured photo
     * reaches whoever handles this request code.
     */
    public static final int MyEasyPhoto_Camera = 101;
    /**
     * Passed to both the camera and the album builders so they can share files through this
     * FileProvider authority.
     */
    public static final String FILE_PROVIDER_AUTHORITY = "com.ixrizo.learningStory.Tool.SaveProvider";
    public static final String ACTION_DELETE_PREVIEW_POSITION = "com.ixrizo.skphotopicker.MyEasyPhoto";
    /**
     * Entries of the add dialog: built by initDialogItem and extended by setAddAction; read at
     * click time, so later additions still appear.
     */
    private List<SelectImageConfigure> selectImageConfigures;
    private OnFaceRecognition onFaceRecognition;
    private OnEGridImageItemInterface onEGridImageItemInterface;

    private MyEasyPhotoConfiguration myEasyPhotoConfiguration;

    /**
     * Passes null attributes, so init reads nothing and the configuration keeps the defaults
     * MyEasyPhotoConfiguration itself holds, not the XML defaults below.
     */
    public MyEasyPhoto(Context context) {
        this(context, null);
        this.context = context;
    }

    public MyEasyPhoto(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * Order matters: the configuration must exist before init writes into it, and init must run
     * before initView, which reads the hint flag, row count, drag flag and delete action.
     */
    public MyEasyPhoto(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        myEasyPhotoConfiguration = new MyEasyPhotoConfiguration();
        init(context, attrs);
        initView(context);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyEasyPhoto);
            // 0 by default; initDialogItem maps 1 to photo camera, 2 to video camera, 3 to both,
            // and any other value to album only.
            myEasyPhotoConfiguration.setMEPAddDialog(typedArray.getInt(R.styleable.MyEasyPhoto_MEPAddDialog, 0));
            myEasyPhotoConfiguration.setDrag(typedArray.getBoolean(R.styleable.MyEasyPhoto_isDrag, true));
            myEasyPhotoConfiguration.setEPSingleType(typedArray.getBoolean(R.styleable.MyEasyPhoto_EPSingleType, true));
            myEasyPhotoConfiguration.setEPShowCamera(typedArray.getBoolean(R.styleable.MyEasyPhoto_EPShowCamera, false));
            myEasyPhotoConfiguration.setEPShowHint(typedArray.getBoolean(R.styleable.MyEasyPhoto_EPShowHint, true));
            myEasyPhotoConfiguration.setEPSegment(typedArray.getBoolean(R.styleable.MyEasyPhoto_EPSegment, false));

            myEasyPhotoConfiguration.setEPShowGif(typedArray.getBoolean(R.styleable.MyEasyPhoto_EPShowGif, false));
            myEasyPhotoConfiguration.setEPShowVideo(typedArray.getBoolean(R.styleable.MyEasyPhoto_EPShowVideo, true));
            myEasyPhotoConfiguration.setEPShowCleanMenu(typedArray.getBoolean(R.styleable.MyEasyPhoto_EPShowCleanMenu, true));
            myEasyPhotoConfiguration.setEPShowPuzzleMenu(typedArray.getBoolean(R.styleable.MyEasyPhoto_EPShowPuzzleMenu, false));
            myEasyPhotoConfiguration.setEPSelectedPhotos(typedArray.getBoolean(R.styleable.MyEasyPhoto_EPSelectedPhotos, true));
            // 视频最大发布数量
            myEasyPhotoConfiguration.setVideoCount(typedArray.getInt(R.styleable.MyEasyPhoto_videoCount, 1));
            // 图片最大发布数量
            myEasyPhotoConfiguration.setPictureCount(typedArray.getInt(R.styleable.MyEasyPhoto_pictureCount, 18));
            // 图片条显示数量
            myEasyPhotoConfiguration.setRowShowCount(typedArray.getInt(R.styleable.MyEasyPhoto_rowShowCount, 4));
            // 单次选择图片或视频数量
            myEasyPhotoConfiguration.setSingleSelectCount(typedArray.getInt(R.styleable.MyEasyPhoto_SingleSelectCount, -1));

            String action_delete = typedArray.getString(R.styleable.MyEasyPhoto_ACTION_DELETE);
            // A missing or empty attribute falls back to a fixed action string; this one value is
            // used to register and unregister the receiver, to match incoming intents and to
            // configure the preview, so all of them agree.
            myEasyPhotoConfiguration.setACTION_DELETE(action_delete ==null || action_delete.isEmpty() ? "com.ixrizo.skphotopicker.PreviewPhoto.delete_preview_position" : action_delete);
            typedArray.recycle();
        }
    }

    private void initView(Context context) {
        // Held weakly, so this reference alone does not keep the activity from being collected.
        activity = new WeakReference<>(SkResources.getActivityByContext(context));
        LayoutInflater.from(context).inflate(R.layout.activity_my_easyphoto, this, true);

        tv_easyPhoto_hint = findViewById(R.id.tv_easyPhoto_hint);
        // The starting list is empty, so the hint opens with the limits text (setText(true)).
        if (myEasyPhotoConfiguration.isEPShowHint()) {
            tv_easyPhoto_hint.setVisibility(VISIBLE);
            setText(true);
        } else {
            tv_easyPhoto_hint.setVisibility(GONE);
        }

        rv_easyPhoto_image = findViewById(R.id.rv_easyPhoto_image);
        // Column count comes from rowShowCount (4 when taken from XML without a value).
        rv_easyPhoto_image.setLayoutManager(new GridLayoutManager(context, myEasyPhotoConfiguration.getRowShowCount(), GridLayoutManager.VERTICAL, false));
        // 1dp gap between grid cells.
        rv_easyPhoto_image.addItemDecoration(new SpaceGridItemDecoration(TDevice.dipToPx(getResources(), 1)));

        // A tap goes to the custom item listener if one was set; otherwise it opens the built-in
        // preview at that position, passing the delete action so the preview can broadcast
        // deletions back to this view's receiver.
        mAdapter = new EGridImageAdapter(context, myEasyPhotoConfiguration, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                if (onEGridImageItemInterface != null) {
                    onEGridImageItemInterface.OnItemPhoto(photoList, v, pos);
                } else {
                    // 自定义预览
                    PictureSelector.create(SkResources.getActivityByContext(context))
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.getInstance())
                            .openExternalPreview(pos, photoList, myEasyPhotoConfiguration.getACTION_DELETE());
                }
            }
        }, new EGridImageAdapter.onDelPicClickListener() {
            @Override
            public void onDelPicClick(EGridImageAdapter adapter, int position) {
                // Removes from the adapter's own data, then rebinds the cells from position onward
                // so the items that shifted down show their new indexes; for example, removing
                // index 2 of 5 moves the old indexes 3 and 4 down to 2 and 3.
                List<Photo> data = adapter.getData();
                data.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, adapter.getData().size());
                judgeHint();
            }
        }).setFaceRecognition(new OnFaceRecognition() {
            @Override
            public void OnSelectPhoto(ArrayList<Photo> photos) {
                judgeHint();
                if (onFaceRecognition != null) {
                    onFaceRecognition.OnSelectPhoto(photos);
                }
            }
        }).setAddPicClickListener(new EGridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Shows the dialog with the entries as they stand at click time, anchored to the
                // bottom of the activity's decor view; this needs the context to resolve to an
                // activity.
                new SelectImageDialog.Builder(context)
                        .setTitle("请选择")
                        .addAction(selectImageConfigures)
                        .create()
                        .showAtLocation(SkResources.getActivityByContext(context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        }).setSingleType(myEasyPhotoConfiguration.isEPSingleType())
                .setPictureCount(myEasyPhotoConfiguration.getPictureCount())
                .setVideoCount(myEasyPhotoConfiguration.getVideoCount());

        rv_easyPhoto_image.setAdapter(mAdapter);
        // The helper comes from a field initializer, which runs before this constructor body, so
        // it already exists here; drag and swipe are off entirely when isDrag is false.
        if (myEasyPhotoConfiguration.isDrag())
            mItemTouchHelper.attachToRecyclerView(rv_easyPhoto_image);
        // Hands over the shared list; later edits to photoList reach the view through the notify
        // calls.
        mAdapter.setList(photoList);

        // The receiver, also created by a field initializer, listens for the configured delete
        // action and stays registered until closeBroadcast.
        BroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, myEasyPhotoConfiguration.getACTION_DELETE());

        // Runs last, after the configuration is complete, because the entries depend on
        // MEPAddDialog.
        initDialogItem();
    }

    /**
     * Assigned only in initView.
     */
    private WeakReference<Activity> activity;

    /**
     * 初始化 dialog 选项
     */
    private void initDialogItem() {
        // The album entry always comes first; for example MEPAddDialog 3 gives [album, photo,
        // video].
        selectImageConfigures = new ArrayList<>();
        selectImageConfigures.add(getAlbum());
        if (myEasyPhotoConfiguration.getMEPAddDialog() == 1) {
            selectImageConfigures.add(getPicture());
        } else if (myEasyPhotoConfiguration.getMEPAddDialog()  == 2) {
            selectImageConfigures.add(getVideo());
        } else if (myEasyPhotoConfiguration.getMEPAddDialog()  == 3) {
            selectImageConfigures.add(getPicture());
            selectImageConfigures.add(getVideo());
        }
    }

    // 拍照
    private SelectImageConfigure getPicture() {
        // Checks the limits for a picture, then opens the photo camera; on failure the result's
        // hint is shown as a toast.
        return new SelectImageConfigure.Builder("拍图片")
                .setListener(new SelectImageDialogListener() {
                    @Override
                    public void onClick() {
                        // checkCanAdd takes 1 for a photo request and 2 for a video request.
                        MyEasyPhotoResult result = checkCanAdd(1);

                        if (result == MyEasyPhotoResult.SUCCESS) {
                            EasyPhotos.createCamera(SkResources.getActivityByContext(context), true)
                                    .setFileProviderAuthority(FILE_PROVIDER_AUTHORITY)
                                    .start(MyEasyPhoto_Camera);
                        } else {
                            Toast.makeText(context, result.getHint(), Toast.LENGTH_SHORT).show();
                        }

                    }
                })
                .build();
    }

    // 拍摄
    private SelectImageConfigure getVideo() {
        return new SelectImageConfigure.Builder("拍视频")
                .setListener(new SelectImageDialogListener() {
                    @Override
                    public void onClick() {
                        MyEasyPhotoResult result = checkCanAdd(2);
                        if (result == MyEasyPhotoResult.SUCCESS) {
                            // Each recording gets a new file under DCIM/Camera, named by the
                            // current time in milliseconds.
                            String videoPath = Environment.getExternalStorageDirectory() + File.separator + "DCIM" + File.separator + "Camera/" + System.currentTimeMillis() + ".mp4";
                            int length = 120;
                            float quality = 1f;
                            YUtils.startTakeVideo(SkResources.getActivityByContext(context), new TakeVideoConfigBuilder()
                                            .setLength(length)
                                            .setQuality(quality)
                                            .setVideoPath(videoPath)
                                            .createTakeVideoConfig(),
                                    new BaseCallBack() {
                                        @Override
                                        public void onSuccess(String mediaFilePath) {
                                            // Finds the recorded file in MediaStore and adds it;
                                            // addDate ignores null, so nothing is added if the
                                            // file is not indexed yet.
                                            addDate(getPhoto(mediaFilePath));
                                        }

                                        // Cancel or failure leaves the list unchanged.
                                        @Override
                                        public void onFailure(int cancelCode) {
                                        }
                                    });
                        } else {
                            Toast.makeText(context, result.getHint(), Toast.LENGTH_SHORT).show();
                        }

                    }
                })
                .build();
    }

    /**
     * Queries every external video, newest first, and returns the first row whose path equals
     * mediaFilePath and whose file exists. It returns null when the cursor is null or no row
     * matches.
     */
    private Photo getPhoto(String mediaFilePath) {
        Cursor cursor = null;
        Photo easyPhoto = null;
        Uri fileUri = MediaStore.Video.Media.getContentUri("external");
        ContentResolver contentResolver = context.getContentResolver();

        List<String> projection = new ArrayList<>();

        projection.add(MediaStore.MediaColumns._ID);
        projection.add(MediaStore.MediaColumns.DATA);
        projection.add(MediaStore.MediaColumns.DISPLAY_NAME);
        projection.add(MediaStore.MediaColumns.DATE_MODIFIED);
        projection.add(MediaStore.MediaColumns.MIME_TYPE);
        projection.add(MediaStore.MediaColumns.SIZE);
        projection.add(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME);
        projection.add(MediaStore.MediaColumns.WIDTH);
        projection.add(MediaStore.MediaColumns.HEIGHT);
        projection.add(MediaStore.MediaColumns.DURATION);
        // Column order here fixes the numeric indexes used below; reordering this list breaks the
        // reads.
        String[] projectionArray = projection.toArray(new String[projection.size()]);

        String sortOrder = MediaStore.MediaColumns.DATE_MODIFIED + " DESC";
        cursor = contentResolver.query(fileUri, projectionArray, null, null, sortOrder);
        // A null cursor is only logged, and null is returned.
        if (cursor == null) {
            SkLog.printJson(this.toString(), "媒体为空", "没有查询到图片和视频");
        } else {
            if (cursor.moveToFirst()) {
                // 照片id视频id
                int idColumn = 0;
                int contentColumn = 1;
                int nameColumn = 2;
                int dateColumn = 3;
                int typeColumn = 4;
                int sizeColumn = 5;

                // Looked up by name; getColumnIndex returns -1 when the column is absent, which
                // the check below skips.
                int durationColumn = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);

                do {

                    long mediaId = cursor.getLong(idColumn);
                    String path = cursor.getString(contentColumn);
                    String name = cursor.getString(nameColumn);
                    long dateTime = cursor.getLong(dateColumn);
                    String type = cursor.getString(typeColumn);
                    long size = cursor.getLong(sizeColumn);
                    // Rows without a path or MIME type cannot be matched or typed, so they are
                    // skipped.
                    if (TextUtils.isEmpty(path) || TextUtils.isEmpty(type)) continue;

                    boolean isVideo = type.startsWith("video");

                    long duration = 0L;
                    if (durationColumn > 0)
                        duration = cursor.getLong(durationColumn);

                    // Builds the content Uri from the row id in the collection that matches the
                    // MIME prefix.
                    Uri uri = isVideo ? ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), mediaId) : ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), mediaId);

                    File file = new File(path);
                    // Only an exact path match to a real file is accepted; the break keeps the
                    // newest such row.
                    if (!file.isFile() || !path.equals(mediaFilePath)) continue;

                    easyPhoto = new Photo(name, uri, path, dateTime, 0, 0, 0, size, duration, type);
                    break;
                } while (cursor.moveToNext());
            }
            // Closed after the loop, whether it broke on a match or ran to the end.
            cursor.close();
        }

        return easyPhoto;
    }

    private SelectImageConfigure getAlbum() {
        return new SelectImageConfigure.Builder("手机相册")
                .setListener(new SelectImageDialogListener() {
                    @Override
                    public void onClick() {
                        AlbumBuilder albumBuilder;

                        // Remaining room under the picture limit. With limit 18, 5 items and
                        // SingleSelectCount 9, selectCount becomes 9 and remainCount stays 13.
                        // With SingleSelectCount -1 the clamp also fires (13 >= -1), but that case
                        // does not read selectCount.
                        int selectCount = myEasyPhotoConfiguration.getPictureCount() - photoList.size();
                        // 剩余可选数量
                        int remainCount = selectCount;
                        if (selectCount >= myEasyPhotoConfiguration.getSingleSelectCount()) {
                            selectCount = myEasyPhotoConfiguration.getSingleSelectCount();
                        }

                        albumBuilder = EasyPhotos.createAlbum(
                                        SkResources.getActivityByContext(context), myEasyPhotoConfiguration.isEPShowCamera(),
                                        false, GlideEngine.getInstance())
                                .setFileProviderAuthority(FILE_PROVIDER_AUTHORITY);

                        // -1 means no per-pick cap. In segment mode the picker may fill only the
                        // remaining room; otherwise it gets the full limit, because the current
                        // items are preselected and the result replaces the list.
                        if (myEasyPhotoConfiguration.getSingleSelectCount() == -1) {
                            albumBuilder.complexSelector(myEasyPhotoConfiguration.isEPSingleType(),
                                    myEasyPhotoConfiguration.getVideoCount(),
                                    myEasyPhotoConfiguration.isEPSegment() ? remainCount : myEasyPhotoConfiguration.getPictureCount());
                        } else {
                            albumBuilder.complexSelector(myEasyPhotoConfiguration.isEPSingleType(),
                                    myEasyPhotoConfiguration.getVideoCount(),
                                    selectCount);
                        }

                        albumBuilder
                                .setSelectedPhotos(myEasyPhotoConfiguration.getSingleSelectCount() != -1 || myEasyPhotoConfiguration.isEPSegment() || !myEasyPhotoConfiguration.isEPSelectedPhotos() ? null : photoList)
                                .setGif(myEasyPhotoConfiguration.isEPShowGif())
                                .setVideo(myEasyPhotoConfiguration.isEPShowVideo())
                                .setCleanMenu(myEasyPhotoConfiguration.isEPShowCleanMenu())
                                .setPuzzleMenu(myEasyPhotoConfiguration.isEPShowPuzzleMenu())
                                .start(new SelectCallback() {
                                    @Override
                                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                        // Segment mode and capped picks append the new batch;
                                        // otherwise the returned selection, which includes the
                                        // preselected items, replaces the list.
                                        if (myEasyPhotoConfiguration.getSingleSelectCount() == -1) {
                                            if (myEasyPhotoConfiguration.isEPSegment()) {
                                                for (int j = 0; j < photos.size(); j++) {
                                                    photoList.add(photos.get(j));
                                                }
                                            } else {
                                                photoList.clear();
                                                photoList.addAll(photos);
                                            }
                                        } else {
                                            for (int j = 0; j < photos.size(); j++) {
                                                photoList.add(photos.get(j));
                                            }
                                        }
                                        // A full refresh, since items may have been both added and
                                        // removed.
                                        mAdapter.notifyDataSetChanged();
                                        judgeHint();
                                        if (onFaceRecognition != null) {
                                            // In segment mode the listener receives only the new
                                            // batch; otherwise it receives the whole list.
                                            if (myEasyPhotoConfiguration.isEPSegment()) {
                                                onFaceRecognition.OnSelectPhoto(photos);
                                            } else {
                                                onFaceRecognition.OnSelectPhoto(photoList);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }
                })
                .build();
    }

    /** 拖动效果 **/
    private ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            int dragFlags;
            final int position = viewHolder.getAdapterPosition();
            //得到拖拽和侧滑的方向
            if (mAdapter.getItemViewType(position) == EGridImageAdapter.TYPE_PICTURE) {
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    // Here always the grid case, since initView sets a GridLayoutManager, so a
                    // cell can move in all four directions.
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                //swipeFlags表示可以执行的方式
                return makeMovementFlags(dragFlags, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            }
            //其他条目不可拖拽和侧滑
            return makeMovementFlags(0, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            //得到当前拖拽viewHolder的position
            int fromPosition = viewHolder.getAdapterPosition();
            //拿到当前拖拽到的item的position
            int toPosition = target.getAdapterPosition();
            // A drop is accepted only onto a picture cell. Neighbours are swapped one step at a
            // time; moving 1 to 4 swaps (1,2), (2,3), (3,4), so the item lands at 4 and items 2 to
            // 4 shift back by one, the same move notifyItemMoved animates.
            if (recyclerView.getAdapter().getItemViewType(toPosition) == EGridImageAdapter.TYPE_PICTURE) {
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(photoList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(photoList, i, i - 1);
                    }
                }
                recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
                return true;
            }
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            //侧滑时删除当前item,更新adapter,并从数据集合中移除
            int position = viewHolder.getAdapterPosition();
            if (mAdapter.getItemViewType(position) == EGridImageAdapter.TYPE_PICTURE) {
                // The swiped item is removed from photoList by its adapter position.
                photoList.remove(position);
                mAdapter.notifyItemRemoved(position);
                judgeHint();
            }
        }
    });

    /**
     * Handles deletions broadcast from the preview screen. A missing "position" extra reads as 0
     * from the Bundle, so index 0 would be removed.
     */
    private BroadcastReceiver broadcastReceiver =  new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Intents without an action are ignored.
            if (TextUtils.isEmpty(action)) {
                return;
            }
            // Only the configured delete action is acted on; other actions are ignored.
            if (myEasyPhotoConfiguration.getACTION_DELETE().equals(action)) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    int position = extras.getInt("position");
                    mAdapter.remove(position);
                    mAdapter.notifyItemRemoved(position);
                    judgeHint();
                }
            }
        }
    };

    /**
     * 判断文本提示内容
     */
    private void judgeHint() {
        // With 0 or 1 item the limits text shows; with 2 or more, the drag and swipe help shows.
        if (myEasyPhotoConfiguration.isEPShowHint()) {
            setText(photoList.size() < 2);
        }
    }

    /**
     * The limits text depends on which limits are positive; for example, pictures 18 and videos 1
     * give the "18 pictures or 1 video" message. When both limits are 0 or below it falls back to
     * the help text.
     */
    private void setText(boolean isLimits) {
        if (isLimits) {
            if (myEasyPhotoConfiguration.getVideoCount()>0 && myEasyPhotoConfiguration.getPictureCount()>0) {
                tv_easyPhoto_hint.setText("支持最大" + myEasyPhotoConfiguration.getPictureCount() + "张图片、或" + myEasyPhotoConfiguration.getVideoCount() + "个视频");
            } else if (myEasyPhotoConfiguration.getPictureCount()>0 && myEasyPhotoConfiguration.getVideoCount()<=0) {
                tv_easyPhoto_hint.setText("支持最大" + myEasyPhotoConfiguration.getPictureCount() + "张图片，不能同时上传视频");
            } else if (myEasyPhotoConfiguration.getPictureCount()<=0 && myEasyPhotoConfiguration.getVideoCount()>0) {
                tv_easyPhoto_hint.setText("支持最大" + myEasyPhotoConfiguration.getVideoCount() + "个视频，不能同时上传图片");
            } else {
                tv_easyPhoto_hint.setText("支持长按拖动排序、左右侧滑可删除");
            }
        } else {
            tv_easyPhoto_hint.setText("支持长按拖动排序、左右侧滑可删除");
        }
    }

    public void setOnFaceRecognition(OnFaceRecognition onFaceRecognition) {
        this.onFaceRecognition = onFaceRecognition;
    }

    /**
     * When set, item taps go here instead of the built-in preview.
     */
    public void setItemClickListener(OnEGridImageItemInterface onEGridImageItemInterface) {
        this.onEGridImageItemInterface = onEGridImageItemInterface;
    }

    /**
     * Position -1 appends. Any other position is an insert index checked against the current size:
     * with [album, photo], 2 appends and 3 throws. Each insert shifts the indexes for the
     * configures that follow in the same call.
     */
    public void setAddAction(SelectImageConfigure... selectImageConfigure) {
        for (int i = 0; i < selectImageConfigure.length; i++) {
            SelectImageConfigure configure = selectImageConfigure[i];
            if (configure.getPosition() != -1) {
                if (configure.getPosition() > selectImageConfigures.size()) {
                    throw new RuntimeException("选择插入的位置越界了《" + this + "》");
                }
                selectImageConfigures.add(configure.getPosition(), configure);
            } else {
                selectImageConfigures.add(configure);
            }
        }
    }

    /**
     * 传递回显照片
     */
    public void setDate(ArrayList<Photo> photos) {
        // Copies the given items into the shared list instead of keeping the caller's list, so
        // later changes to that list do not reach the view.
        photoList.clear();
        photoList.addAll(photos);
        mAdapter.notifyDataSetChanged();
        judgeHint();
    }

    /**
     * 增加照片
     */
    public void addDate(ArrayList<Photo> photos) {
        // A null list is ignored.
        if (photos != null) {
            for (int index = 0; index < photos.size(); index++) {
                photoList.add(photos.get(index));
            }
            mAdapter.notifyDataSetChanged();
            judgeHint();
        }
    }

    /**
     * 增加照片
     */
    public void addDate(Photo photo) {
        if (photo != null) {
            photoList.add(photo);
            mAdapter.notifyDataSetChanged();
            judgeHint();
        }
    }

    /**
     * 删除照片
     */
    public void deleteDate(int index) {
        // Only an empty list is guarded; an index outside 0..size-1 on a non-empty list still
        // throws from ArrayList.remove.
        if (photoList != null && photoList.size() > 0) {
            photoList.remove(index);
            mAdapter.notifyDataSetChanged();
            judgeHint();
        }
    }

    /**
     * 获取照片集合
     */
    public ArrayList<Photo> getDate() {
        // Returns the live list; changes made through it show only after notifyDataSetChanged.
        return photoList;
    }

    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    public Photo getDate(int index) {
        return photoList.get(index);
    }

    /**
     * Reports remaining room, not counts: with limits 18 pictures and 1 video and 3 pictures
     * present, it sets pictureNum 15, videoNum 1 and postType 1. Going past a limit makes the
     * remainder negative.
     */
    public AlbumPhoto getAlbumPhotoDate() {
        int videoCount = myEasyPhotoConfiguration.getVideoCount();
        int pictureCount = myEasyPhotoConfiguration.getPictureCount();

        AlbumPhoto albumPhoto = new AlbumPhoto(photoList);
        albumPhoto.setSingleType(myEasyPhotoConfiguration.isEPSingleType());

        int videoNum = 0;
        int pictureNum = 0;
        int postType = 0;

        for (int index = 0; index < photoList.size(); index++) {
            Photo selectedPhoto = photoList.get(index);
            if (selectedPhoto.isVideo()) {
                videoCount--;
                videoNum++;
            } else {
                pictureCount--;
                pictureNum++;
            }
        }
        // postType is 0 when empty and 1 for pictures only; any video, mixed or not, gives 2.
        if (videoNum == 0 && pictureNum == 0) {
            postType = 0;
        } else if (videoNum == 0 && pictureNum != 0) {
            postType = 1;
        } else {
            postType = 2;
        }
        albumPhoto.setPictureNum(pictureCount);
        albumPhoto.setVideoNum(videoCount);
        albumPhoto.setPostType(postType);
        return albumPhoto;
    }

    /**
     * 判断并获取已选中的照片和视频数量
     */
    private int[] getSelectPhoto() {
        // Index 0 holds the picture count and index 1 the video count. Any item whose type is not
        // a video type counts as a picture.
        int[] photoNum = new int[2];
        int pictureNum = 0;
        int videoNum = 0;
        for (int index = 0; index < photoList.size(); index++) {
            Photo selectedPhoto = photoList.get(index);
            if (selectedPhoto.isVideo()) {
                videoNum++;
            } else {
                pictureNum++;
            }
        }
        photoNum[0] = pictureNum;
        photoNum[1] = videoNum;
        return photoNum;

    }

    /**
     * Checks whether another item of the given type (1 picture, 2 video) may be added under the
     * single-type rule. With single type on, items cannot be mixed. An empty list always succeeds. Otherwise the count
     * of the present type must be below its limit: with a picture limit of 18, 17 pictures gives
     * SUCCESS and 18 gives PIC_OUT.
     */
    private MyEasyPhotoResult checkCanAdd(int type) {
        int[] selectPhoto = getSelectPhoto();
        // 图片和视频只能选择一种类型
        if (myEasyPhotoConfiguration.isEPSingleType()) {
            // 当前是否有图片
            if (selectPhoto[1] == 0 && selectPhoto[0] != 0) {
                // 如果上传的是视频，提示不支持的媒体类型
                if (type == 2) {
                    return MyEasyPhotoResult.SIN_TYPE;
                } else {
                    if (selectPhoto[0] < myEasyPhotoConfiguration.getPictureCount()) {
                        return MyEasyPhotoResult.SUCCESS;
                    } else {
                        return MyEasyPhotoResult.PIC_OUT;
                    }
                }

            } else if (selectPhoto[0] == 0 && selectPhoto[1] != 0) {
                // 如果上传的是图片，提示不支持的媒体类型
                if (type == 1) {
                    return MyEasyPhotoResult.SIN_TYPE;
                } else {
                    if (selectPhoto[1] < myEasyPhotoConfiguration.getVideoCount()) {
                        return MyEasyPhotoResult.SUCCESS;
                    } else {
                        // Being over the video limit also reports PIC_OUT; there is no separate
                        // video result.
                        return MyEasyPhotoResult.PIC_OUT;
                    }
                }

            } else if (selectPhoto[0] == 0 && selectPhoto[1] == 0) {
                // 当前没有任何类型
                return MyEasyPhotoResult.SUCCESS;
            } else {
                // 图片和视频都存在了，不支持
                return MyEasyPhotoResult.SIN_TYPE;
            }
        } else {
            // Without single type, each kind is checked only against its own limit: with a video
            // limit of 1 and one video present, another video gives PIC_OUT while pictures are
            // still allowed.
            int limit = type == 2 ? myEasyPhotoConfiguration.getVideoCount() : myEasyPhotoConfiguration.getPictureCount();
            int present = type == 2 ? selectPhoto[1] : selectPhoto[0];
            return present < limit ? MyEasyPhotoResult.SUCCESS : MyEasyPhotoResult.PIC_OUT;
        }
    }

    /**
     * 关闭广播
     * 如果引用回显上传组件，在入口处需要调用该关闭广播的方法
     */
    public void closeBroadcast() {
        // The field is set at construction and never cleared here, so this always unregisters,
        // using the same action it was registered with.
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver, myEasyPhotoConfiguration.getACTION_DELETE());
        }
    }
}
