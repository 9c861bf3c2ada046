/*
 * Shows the user's picked photos and videos as a grid and adds an add tile at the end while there
 * is still room. Tiles come from the shared photo list, which setList or the built-in picker
 * fills. Deletes, item clicks and add clicks go to the listeners set on the adapter; with no
 * listener, delete and add fall back to the adapter's own code. Counts and setSingleType decide
 * only whether the add tile shows. The picker started from the add tile takes its limits from the
 * configuration object. Static helpers classify paths and MIME types and read video or audio size
 * and length through MediaMetadataRetriever.
 */
package com.ixrizo.SkPhoto.PreviewEasyPhotos;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.callback.SelectCallback;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity.Photo;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.utils.DateUtils;
import com.ixrizo.SkPhoto.PreviewLocalPhoto.MediaExtraInfo;
import com.ixrizo.SkPhoto.PreviewLocalPhoto.ValueOf;
import com.ixrizo.SkPhoto.PreviewLocalPhoto.listener.OnFaceRecognition;
import com.ixrizo.SkWidget.ImageView.RoundImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EGridImageAdapter extends RecyclerView.Adapter<EGridImageAdapter.ViewHolder> {

    /**
     * When set, a tap on the add tile calls this listener and the built-in picker in setMode is
     * not opened.
     */
    private onAddPicClickListener mOnAddPicClickListener;
    private LayoutInflater mInflater;
    private OnItemClickListener mItemClickListener;
    private onDelPicClickListener mDelPicClickListener;
    private Context context;
    private boolean singleType = true;//是否只选择一种类型
    private int videoCount = 1;//选择视频的数量
    private int pictureCount = 18;//选择图片的数量
    /**
     * Supplies the limits and switches for the picker opened in setMode, while videoCount,
     * pictureCount and mergerCount above only decide whether the grid shows an add tile.
     */
    private MyEasyPhotoConfiguration myEasyPhotoConfiguration;
    /**
     * Starts from the defaults, 1 + 18 = 19. setVideoCount and setPictureCount keep it equal to
     * their sum.
     */
    private int mergerCount = videoCount + pictureCount;//视频和图片加在一起最多选择的数量
    /**
     * Gets only the photos returned by the built-in picker, not the whole list and not photos
     * given through setList.
     */
    private OnFaceRecognition onFaceRecognition;

    /**
     * The add-click and face callbacks are not constructor arguments; they are attached later
     * through the chained setters.
     */
    public EGridImageAdapter(Context context, MyEasyPhotoConfiguration myEasyPhotoConfiguration, OnItemClickListener itemClickListener, onDelPicClickListener mDelPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.myEasyPhotoConfiguration = myEasyPhotoConfiguration;
        this.mItemClickListener = itemClickListener;
        this.mDelPicClickListener = mDelPicClickListener;
    }

    /**
     * Stays null until setList is called or the add tile opens the built-in picker; while null the
     * grid shows just the add tile.
     */
    private ArrayList<Photo> list;
    /**
     * The add tile reuses the photo layout, and the type only changes how onBindViewHolder fills
     * it.
     */
    public final static int TYPE_ADD = 1;
    public final static int TYPE_PICTURE = 2;

    @Override
    public int getItemCount() {
        return judgeItemCount();
    }

    /**
     * Adds one slot for the add tile when the list is below the limit for what it holds. For
     * example, with singleType true, three pictures and the default pictureCount of 18, the count
     * is 4. Eighteen pictures give 18, so no add tile is shown.
     */
    private int judgeItemCount() {
        if (list == null) {
            return 1;
        } else {
            // Without singleType, photos and videos share the combined limit, regardless of their
            // mix.
            if (!singleType) {
                if (list.size() < mergerCount) {
                    return list.size() + 1;
                } else {
                    return list.size();
                }
            } else {
                // Counts videos and pictures so the limit for the list's single kind can be
                // chosen.
                int videoNum = 0;
                int pictureNum = 0;
                for (int i = 0; i < list.size(); i++) {
                    Photo media = list.get(i);
                    if (media.isVideo()) {
                        videoNum++;
                    } else {
                        pictureNum++;
                    }
                }

                // A list that already mixes both kinds is held to the combined limit, even with
                // singleType on.
                if (videoNum != 0 && pictureNum != 0) {
                    if (list.size() < mergerCount) {
                        return list.size() + 1;
                    } else {
                        return list.size();
                    }
                } else {
                    //如果视频数量是0就是图片
                    if (videoNum == 0) {
                        // An empty list also lands here, since videoNum is 0, so it is held to
                        // pictureCount, which at 18 gives one add tile.
                        if (list.size() < pictureCount) return list.size() + 1;
                        else
                            return list.size();
                    } else if (pictureNum == 0) {
                        if (list.size() < videoCount) return list.size() + 1;
                        else return list.size();
                    } else {
                        return list.size();
                    }
                }
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot right after the last photo can be the add tile; when judgeItemCount leaves
        // that slot out, no position reaches it.
        if (isShowAddItem(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_PICTURE;
        }
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public EGridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.easy_gv_filter_image,
                viewGroup, false);
        return new EGridImageAdapter.ViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        int size = list == null ? 0 : list.size();
        return position == size;
    }

    /**
     * 设置值
     */
    @Override
    public void onBindViewHolder(final EGridImageAdapter.ViewHolder viewHolder, int position) {
        // Photo tiles index the list directly, which is safe because every position before the add
        // slot is below list.size().
        int type = getItemViewType(position);
        if (type == TYPE_ADD) {
            viewHolder.mImg.setImageResource(R.drawable.icon_add_box);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setMode();
                }
            });
            // INVISIBLE rather than GONE keeps the delete icon's space, so the add tile lines up
            // with the photo tiles.
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            Photo photo = list.get(position);
            viewHolder.mIvDel.setVisibility(View.VISIBLE);
            viewHolder.iv_cloud.setVisibility(photo.isNet ? View.VISIBLE : View.GONE);
            viewHolder.iv_face.setVisibility(photo.isFace() ? View.VISIBLE : View.GONE);

            // The listener reads the holder's current position when tapped, because the bound
            // position goes stale after earlier items are removed.
            viewHolder.mIvDel.setOnClickListener(v -> {
                int index = viewHolder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界异常
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    // A delete listener gets the adapter and the index, and removing the item is
                    // left to it, for example through delete.
                    if (mDelPicClickListener != null) {
                        mDelPicClickListener.onDelPicClick(this, index);
                    } else {
                        list.remove(index);
                        notifyItemRemoved(index);
                        // Rebinds every tile after the removed one, because their click listeners
                        // and positions changed.
                        notifyItemRangeChanged(index, list.size());
                    }
                }
            });

            // Returning here also skips the item click listener at the end, so a tile with no path
            // cannot be tapped.
            if (photo == null || TextUtils.isEmpty(photo.path)) {
                return;
            }
            String path = photo.path;
            long duration = photo.duration;
            // True when type is a video MIME type such as "video/mp4". The visibility
            // set here doubles as the video flag checked below.
            viewHolder.tvDuration.setVisibility(photo.isVideo() ? View.VISIBLE : View.GONE);
            viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.picture_icon_video, 0, 0, 0);
            viewHolder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (viewHolder.tvDuration.getVisibility() == View.GONE) {
                // Still images load with centre crop. A remote path goes through Uri.parse and
                // back to a string before loading.
                RequestOptions options = new RequestOptions();
                options.centerCrop();
                Glide.with(viewHolder.itemView.getContext())
                        .load(isHasHttp(path) ? Uri.parse(path).toString() : path)
                        .apply(options)
                        .into(viewHolder.mImg);
            } else {
                RequestOptions options = new RequestOptions();
                options
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                // Remote videos load from the photo's uri field instead of its path, with a
                // placeholder colour and full disk caching.
                if (isHasHttp(path)) {
                    Glide.with(viewHolder.itemView.getContext())
                            .load(photo.uri)
                            .apply(options)
                            .into(viewHolder.mImg);
                } else {
                    // Local videos are decoded on the calling thread to get a thumbnail frame. The
                    // retriever is released in finally whether decoding works or not.
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    Bitmap frameAtTime = null;
                    try {
                        media.setDataSource(path);
                        // The time is in microseconds, so 1000 * 1000 + 1 asks for just over one
                        // second in. OPTION_CLOSEST_SYNC returns the nearest sync frame to that
                        // time.
                        frameAtTime = media.getFrameAtTime(1000 * 1000 + 1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    } finally {
                        try { media.release(); } catch (IOException e) { e.printStackTrace(); }
                    }
                    // If no frame could be read, the tile keeps whatever image it showed before,
                    // and the item click listener below is not set.
                    if (frameAtTime == null) {
                        return;
                    }
                    // The frame is encoded as PNG bytes so Glide can load it with the same options
                    // as other images.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    frameAtTime.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bytes = baos.toByteArray();
                    Glide.with(viewHolder.itemView.getContext())
                            .load(bytes)
                            .apply(options)
                            .into(viewHolder.mImg);
                }
            }

            // 点击事件
            if (mItemClickListener != null) {
                // Like the delete icon, this reads the live position when tapped. A holder bound
                // while no item listener existed gets no click handler.
                viewHolder.itemView.setOnClickListener(view -> {
                    int pos = viewHolder.getAdapterPosition();
                    mItemClickListener.onItemClick(view, pos);
                });
            }
        }
    }


    /**
     * A set add listener takes over the add action entirely. Otherwise the built-in album picker
     * opens, and its result is merged into the list.
     */
    private void setMode() {
        if (mOnAddPicClickListener != null) {
            mOnAddPicClickListener.onAddPicClick();
        } else {
            if (list == null) {
                list = new ArrayList<>();
            }
            // Free slots left under the configured picture limit, capped at the single-select
            // count. For example, a limit of 9 with 3 photos leaves 6, and a single-select count
            // of 4 lowers that to 4.
            int surplusCount = myEasyPhotoConfiguration.getPictureCount() - list.size();
            if (surplusCount >= myEasyPhotoConfiguration.getSingleSelectCount()) {
                surplusCount = myEasyPhotoConfiguration.getSingleSelectCount();
            }
            // With a single-select count of -1 the picker may return up to the full picture limit,
            // because onResult then replaces the list rather than adding to it.
            EasyPhotos.createAlbum(SkResources.getActivityByContext(context),
                    myEasyPhotoConfiguration.isEPShowCamera(),
                    false, GlideEngine.getInstance())
                    .setFileProviderAuthority(MyEasyPhoto.FILE_PROVIDER_AUTHORITY)
                    .complexSelector(myEasyPhotoConfiguration.isEPSingleType(),
                            myEasyPhotoConfiguration.getVideoCount(),
                            myEasyPhotoConfiguration.getSingleSelectCount() == -1
                                    ? myEasyPhotoConfiguration.getPictureCount()
                                    : surplusCount)
                    .setGif(myEasyPhotoConfiguration.isEPShowGif())//设置支持gif
                    .setVideo(myEasyPhotoConfiguration.isEPShowVideo())//设置支持视频
                    .setCleanMenu(myEasyPhotoConfiguration.isEPShowCleanMenu())
                    .setPuzzleMenu(myEasyPhotoConfiguration.isEPShowPuzzleMenu())
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                            // With a single-select count the picker offered only the free
                            // slots, so the selection is appended; without one it replaces the
                            // list. The face callback sees only these photos.
                            if (myEasyPhotoConfiguration.getSingleSelectCount() == -1) {
                                list.clear();
                            }
                            list.addAll(photos);
                            notifyDataSetChanged();
                            if (onFaceRecognition != null) {
                                onFaceRecognition.OnSelectPhoto(photos);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }

    public static boolean isHasHttp(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        } else {
            // A "http" prefix also matches "https". The slash-prefixed forms cover paths that
            // start with a slash before the scheme.
            return path.startsWith("http") || path.startsWith("https") || path.startsWith("/http") || path.startsWith("/https");
        }
    }

    public static boolean isHasVideo(String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        return "video/mp4".contains(type);
    }

    /**
     * 是否为GIF图片
     *
     * @param pictureType
     * @return
     */
    public static boolean isGif(String pictureType) {
        // Only these two spellings of the MIME type match; any other case mix gives false.
        return pictureType != null && (pictureType.equals("image/gif") || pictureType.equals("image/GIF"));
    }


    /**
     * 判断路径是否以gif后缀结尾
     *
     * @param url 图片路径
     * @return 是否为gif
     */
    public static boolean isGifForSuffix(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Checks the end of the string.
        return url.endsWith(".gif") || url.endsWith(".GIF");
    }

    /**
     * 判断path是否是content类型
     *
     * @param path
     * @return
     */
    public static boolean isContent(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return path.startsWith("content://");
    }

    /**
     * 获取video信息，宽高、时长
     *
     * @param path
     * @return
     */
    public static MediaExtraInfo getVideoSize(Context context, String path) {
        MediaExtraInfo videoSizeInfo = new MediaExtraInfo();
        //这里传file path或者uri都行
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            if (isContent(path)) {
                mmr.setDataSource(context, Uri.parse(path));
            } else {
                mmr.setDataSource(path);
            }
            //这里获得的时被旋转了90度的宽高
            String rotationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            int width;
            int height;
            // Width and height are swapped for quarter turns. A 1920x1080 stream with rotation
            // "90" gives width 1080 and height 1920, which is how it is displayed.
            if (TextUtils.equals("90", rotationStr) || TextUtils.equals("270", rotationStr)) {
                height = ValueOf.toInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                width = ValueOf.toInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            } else {
                width = ValueOf.toInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = ValueOf.toInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            }
            videoSizeInfo.setWidth(width);
            videoSizeInfo.setHeight(height);
            videoSizeInfo.setDuration(ValueOf.toLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The retriever is released even after a failure. An IOException from release is
            // printed and does not change the result.
            try { mmr.release(); } catch (IOException e) { e.printStackTrace(); }
        }

        return videoSizeInfo;
    }

    /**
     * 获取音频信息，时长
     *
     * @param path
     * @return
     */
    public static MediaExtraInfo getAudioSize(Context context, String path) {
        // Same source choice and error handling as getVideoSize, but only the duration is filled
        // in.
        MediaExtraInfo info = new MediaExtraInfo();
        //这里传file path或者uri都行
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            if (isContent(path)) {
                mmr.setDataSource(context, Uri.parse(path));
            } else {
                mmr.setDataSource(path);
            }
            info.setDuration(ValueOf.toLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try { mmr.release(); } catch (IOException e) { e.printStackTrace(); }
        }

        return info;
    }

    /**
     * One layout serves both tile types, so onBindViewHolder sets each child's visibility itself,
     * and the add tile sets only the image and the delete icon.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView mImg;
        ImageView iv_cloud;
        ImageView iv_face;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            iv_cloud = view.findViewById(R.id.iv_cloud);
            iv_face = view.findViewById(R.id.iv_face);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);

        }
    }

    // 点击+号回调
    public interface onAddPicClickListener {
        /**
         * Called in place of the built-in picker, so the adapter's list is not changed unless the
         * receiver calls setList.
         */
        void onAddPicClick();
    }

    // 删除回调
    public interface onDelPicClickListener {
        /**
         * 删除照片时的回调
         *
         * @param adapter
         * @param position
         */
        void onDelPicClick(EGridImageAdapter adapter, int position);
    }

    /**
     * Returns this so it can be chained with the other setters after construction.
     */
    public EGridImageAdapter setFaceRecognition(OnFaceRecognition onFaceRecognition) {
        this.onFaceRecognition = onFaceRecognition;
        return this;
    }

    /**
     * Attach a callback listener to the adapter.
     */
    public EGridImageAdapter setAddPicClickListener(onAddPicClickListener mOnAddPicClickListener) {
        // Returns this for chaining. Once set, setMode never opens the built-in picker.
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        return this;
    }


    /**
     * 设置是否为单选类型
     *
     * @param singleType
     */
    public EGridImageAdapter setSingleType(boolean singleType) {
        // Read only by judgeItemCount, so it affects the add tile and not what the picker allows.
        this.singleType = singleType;
        return this;
    }

    /**
     * Keeps mergerCount equal to videoCount plus pictureCount. Call notifyDataSetChanged if the
     * grid is already shown.
     */
    public EGridImageAdapter setVideoCount(int videoCount) {
        this.videoCount = videoCount;
        this.mergerCount = this.videoCount + this.pictureCount;
        return this;
    }

    public EGridImageAdapter setPictureCount(int pictureCount) {
        this.pictureCount = pictureCount;
        this.mergerCount = this.videoCount + this.pictureCount;
        return this;
    }

    /**
     * The adapter keeps the caller's list itself, so later changes by either side are visible to
     * both and show after the next notify.
     */
    public void setList(ArrayList<Photo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * When no list is set, this returns a new empty list that the adapter does not keep, so items
     * added to it never appear in the grid.
     */
    public List<Photo> getData() {
        return list == null ? new ArrayList<Photo>() : list;
    }

    /**
     * Guards against NO_POSITION and out-of-range indexes. With no list set, the exception is
     * caught and printed and nothing changes.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes without notifying RecyclerView, so the caller must refresh the grid. A negative
     * position is not checked here.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    /**
     * Long means taller than three times the width. 100x301 is long, 100x300 is not, and a zero or
     * negative side never is.
     */
    public static boolean isLongImg(Photo photo) {
        int width = photo.width;
        int height = photo.height;
        return width > 0 && height > 0 && height > width * 3;
    }

    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > 0 && height > width * 3;
    }
}
