/*
 * Binds one study-section post to each list row: title, author avatar and name, formatted time, a
 * two-line plain-text preview of the body, and a grid of image or video attachments. The
 * attachment-to-grid conversion follows the same rules as StudySectionDetailsActivity.setData. The
 * picture callback is stored so the activity can chain it at construction.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.StudySection;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SkPhoto.BasePreviewPhoto.NineGridView;
import com.ixrizo.SkPhoto.BasePreviewPhoto.entity.ImageInfo;
import com.ixrizo.SkPhoto.ShowSudoku.PicturesLayout;
import com.ixrizo.learningStory.HttpDto.Dto.StudySection.StudySectionM;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;
import com.ixrizo.learningStory.ModuleActivity.Public.NineGridViewClickAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StudySectionListAdapter extends HelperRecyclerViewAdapter<StudySectionM> {
    public StudySectionListAdapter(Context context) {
        super(context, R.layout.public_adapter_listitem_base2);
    }

    /**
     * Rows are reused while scrolling, so every branch sets the avatar, name and grid visibility
     * explicitly. Without this, data from a previously bound post could stay on the row.
     */
    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, StudySectionM item) {
        viewHolder.setText(R.id.tv_observe_title, SkResources.getValue(item.getTitle(), "").toString());
        AppCompatImageView head = (AppCompatImageView) viewHolder.getView(R.id.observe_head);
        UserInfo userInfo = item.getAddUserInfo();
        if (userInfo != null) {
            if (userInfo.getHeadImgUrl() != null && !userInfo.getHeadImgUrl().isEmpty()) {
                Glide.with(viewHolder.itemView.getContext()).load(userInfo.getHeadImgUrl()).circleCrop().into(head);
            } else {
                Glide.with(viewHolder.itemView.getContext()).load(SkResources.getDefaultImg(viewHolder.itemView.getContext(), false)).circleCrop().into(head);
            }
            viewHolder.setText(R.id.observe_name, SkResources.getValue(userInfo.getRealName(), "").toString());
        } else {
            Glide.with(viewHolder.itemView.getContext()).load(SkResources.getDefaultImg(viewHolder.itemView.getContext(), false)).circleCrop().into(head);
            viewHolder.setText(R.id.observe_name, "");
        }
        // Treats addTime as seconds and scales it to milliseconds before formatting, as the
        // details screen does.
        viewHolder.setText(R.id.observe_time, SkTime.formatDateTime(((Long) SkResources.getValue(item.getAddTime() * 1000L, 0)), "yyyy-MM-dd HH:mm:ss"));
        String strContent = SkResources.getValue(item.getContent(), "").toString();
        strContent = SkResources.translation(strContent);
        // Unlike the details screen, the body goes through translation2String as well, so the row
        // shows text instead of rendered HTML.
        strContent = SkResources.translation2String(strContent);
        TextView content = (TextView) viewHolder.getView(R.id.tv_observe_content);
        content.setText(strContent);
        // Caps the preview at two lines; the full body is only shown on the details screen.
        content.setMaxLines(2);
        NineGridView mNineGridLayout = (NineGridView)viewHolder.getView(com.ixrizo.learningStory.R.id.mNineGridLayout);
        List<ImageInfo> imageInfos = new ArrayList<>();
        List<AttachInfo> attachInfos = item.getAttachList();
        if (attachInfos != null && attachInfos.size() > 0) {
            for (int i = 0; i < attachInfos.size(); i++) {
                AttachInfo attachInfo = attachInfos.get(i);
                if (attachInfo != null) {
                    ImageInfo imageInfo = new ImageInfo();
                    // Type 2 is a video using its cover as the thumbnail; any other type is an
                    // image using its path for both thumbnail and full size.
                    if (attachInfo.getAttachType() != 2) {
                        if (attachInfo.getPathUrl() != null && !attachInfo.getPathUrl().isEmpty()) {
                            imageInfo.setThumbnailUrl(attachInfo.getPathUrl());
                            imageInfo.setBigImageUrl(attachInfo.getPathUrl());
                        }
                    } else {
                        imageInfo.setVideo(true);
                        if (attachInfo.getVideoCover() != null && !attachInfo.getVideoCover().isEmpty()) {
                            imageInfo.setThumbnailUrl(attachInfo.getVideoCover());
                        }
                        if (attachInfo.getPathUrl() != null && !attachInfo.getPathUrl().isEmpty()) {
                            imageInfo.setBigImageUrl(attachInfo.getPathUrl());
                        }
                    }
                    imageInfos.add(imageInfo);
                }
            }
        }
        // A new NineGridViewClickAdapter is built on every bind because the grid belongs to a
        // reused row.
        if (imageInfos.size() > 0) {
            mNineGridLayout.setVisibility(View.VISIBLE);
            NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(viewHolder.itemView.getContext(),imageInfos,0);
            mNineGridLayout.setAdapter(nineGridViewClickAdapter);
        } else {
            mNineGridLayout.setVisibility(View.GONE);
        }
    }

    private PicturesLayout.Callback mCallback;

    /**
     * Returns the adapter so the activity can set it in the same expression that constructs it.
     */
    public StudySectionListAdapter setOnClickPicture(PicturesLayout.Callback mCallback) {
        this.mCallback = mCallback;
        return this;
    }

    public PicturesLayout.Callback getmCallback() {
        return mCallback;
    }

    public void setmCallback(PicturesLayout.Callback mCallback) {
        this.mCallback = mCallback;
    }
}
