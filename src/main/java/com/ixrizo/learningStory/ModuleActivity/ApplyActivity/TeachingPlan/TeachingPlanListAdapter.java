/*
 * Binds each TeachPlanListM row: title, creation time, content text and one cropped thumbnail
 * taken from the first attachment. Tapping the thumbnail opens an image viewer over all of that
 * row's attachments, using the list captured when the row was bound. Rows without attachments hide
 * the thumbnail.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.TeachingPlan;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SkPhoto.ImageWatcher.ImageWatcher;
import com.ixrizo.SkPhoto.ShowSudoku.GlideSimpleLoader;
import com.ixrizo.SkPhoto.ShowSudoku.ImageWatcherHelper;
import com.ixrizo.SkPhoto.Transformations.CropTransformation;
import com.ixrizo.learningStory.HttpDto.Dto.TeachPlan.TeachPlanListM;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TeachingPlanListAdapter extends HelperRecyclerViewAdapter<TeachPlanListM> {
    /**
     * Viewer helper, reassigned on every bind of a row with attachments; the click handler reads
     * this field at tap time.
     */
    private  ImageWatcherHelper iwHelper;

    public TeachingPlanListAdapter(Context context) {
        super(context, R.layout.adapter_teach_plan_listitem);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder holder, int position, TeachPlanListM item) {
        holder.setText(com.ixrizo.learningStory.R.id.tv_title, SkResources.getValue(item.getTitle(), "").toString());
        // addtime is treated as seconds and multiplied by 1000L for formatDateTime, the same
        // conversion as on the detail screen.
        holder.setText(com.ixrizo.learningStory.R.id.tv_time, SkTime.formatDateTime((Long) SkResources.getValue(item.getAddtime() * 1000L, 0), "yyyy-MM-dd HH:mm:ss"));
        ((TextView) holder.getView(com.ixrizo.learningStory.R.id.tv_content)).setText(SkResources.getValue(item.getContent(),"").toString());

        // The view with id mNineGridLayout is used here as a single ImageView.
        ImageView thumbnail = (ImageView) holder.getView(com.ixrizo.learningStory.R.id.mNineGridLayout);
        final List<AttachInfo> attachInfo = item.getAttach_list();
        if (attachInfo != null && attachInfo.size() > 0) {
            thumbnail.setVisibility(View.VISIBLE);
            // Only the first attachment's path_url is loaded, center-cropped to 250 by 250. The
            // same placeholder covers both loading and errors, and DiskCacheStrategy.ALL caches
            // both source and transformed images.
            CropTransformation cropTransformation = new CropTransformation(250,250,CropTransformation.CropType.CENTER,10.0F);
            Glide.with(holder.itemView.getContext()).load(SkResources.getValue(attachInfo.get(0).getPath_url(),"").toString())
                    .placeholder(R.drawable.previewphoto_default_color).error(R.drawable.previewphoto_default_color)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(cropTransformation))
                    .into(thumbnail);

            // Long presses inside the viewer get an empty listener, so they trigger nothing here.
            iwHelper = ImageWatcherHelper.with(SkResources.getActivityByContext(holder.itemView.getContext()), new GlideSimpleLoader())
                     .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                        @Override
                        public void onPictureLongPress(ImageView pictureView, Uri pictureUri, int position) {}
                    });
            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The viewer gets one Uri per attachment, with a missing path becoming an
                    // empty string. Index 0 maps to the on-screen thumbnail and every other index
                    // to a new ImageView that is not in the layout; for example, three attachments
                    // give the thumbnail plus two detached views.
                    SparseArray<ImageView> imageViewSparseArray = new SparseArray<>();
                    List<Uri> uriList = new ArrayList<>();
                    for (int k = 0; k < attachInfo.size(); k++) {
                        uriList.add(Uri.parse(SkResources.getValue(attachInfo.get(k).getPath_url(), "").toString()));
                        if (k==0)
                            imageViewSparseArray.append(k,thumbnail);
                        else
                            imageViewSparseArray.append(k,new ImageView(holder.itemView.getContext()));
                    }

                    // The thumbnail, the index-to-view map and the Uri list go to show together,
                    // and both collections hold one entry per attachment.
                    iwHelper.show(thumbnail,imageViewSparseArray, uriList);
                }
            });

        } else {
            // Because rows are recycled, this GONE is undone by the VISIBLE set when a row with
            // attachments is bound.
            thumbnail.setVisibility(View.GONE);
        }
    }
}
