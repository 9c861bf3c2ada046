/*
 * Binds each DailyStudyData to one row: a circular logo loaded with Glide, a title, a formatted
 * time, the content text, and a nine-grid of its attachments converted to ImageInfo. A long-press
 * on the content is passed to an optional listener together with the text and the position.
 * isHomePage is fixed at construction. When it is set, the content is clamped to three lines and
 * the grid uses its default adapter; otherwise each bind picks the grid show type at random.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Daily;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SkPhoto.BasePreviewPhoto.NineGridView;
import com.ixrizo.SkPhoto.BasePreviewPhoto.entity.ImageInfo;
import com.ixrizo.learningStory.HttpDto.Dto.Daily.DailyStudyData;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.ModuleActivity.Public.NineGridViewClickAdapter;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DailyStudyAdapter extends HelperRecyclerViewAdapter<DailyStudyData> {

    /**
     * Optional; the long-click handler checks it for null each time, so it may be set or replaced
     * after rows are bound.
     */
    private BaseRecyclerViewAdapter.OnItemLongClickListener onPostTranslation;
    private boolean isHomePage;

    /**
     * Defaults to the non-home layout behavior.
     */
    public DailyStudyAdapter(Context context) {
        this(context, false);
    }

    public DailyStudyAdapter(Context context, boolean isHomePage) {
        // The row layout comes from the SKBaseLibrary R class, while every view id below comes
        // from the learningStory R class.
        super(context, R.layout.adapter_daily_item_content3);
        this.isHomePage = isHomePage;
    }

    @Override
    protected void HelperBindData(final HelperRecyclerViewHolder viewHolder, final int position, final DailyStudyData item) {
        ImageView view = viewHolder.getView(com.ixrizo.learningStory.R.id.iv_icon);
        // For a null or empty logo it clears both the Glide request and the drawable, so a
        // recycled row does not keep the previous item's image.
        if (item.getActivity_logo() != null && !item.getActivity_logo().isEmpty()) {
            Glide.with(viewHolder.itemView.getContext()).load(item.getActivity_logo()).circleCrop().into(view);
        } else {
            Glide.with(viewHolder.itemView.getContext()).clear(view);
            view.setImageDrawable(null);
        }
        TextView tvContent = viewHolder.getView(com.ixrizo.learningStory.R.id.tv_content);
        // In home mode the content is limited to three lines, ending in an ellipsis.
        if (isHomePage) {
            tvContent.setMaxLines(3);
            tvContent.setEllipsize(TextUtils.TruncateAt.END);
        }
        // addtime is in seconds and is multiplied by 1000L to get milliseconds; the long literal
        // keeps the product out of int range, where a value such as 1,700,000,000 times 1000 would
        // overflow. Name and content pass "" as the fallback value.
        viewHolder.setText(com.ixrizo.learningStory.R.id.tv_title, SkResources.getValue(item.getName(), "").toString())
                .setText(com.ixrizo.learningStory.R.id.tv_time, SkTime.formatDateTime(item.getAddtime() * 1000L))
                .setText(com.ixrizo.learningStory.R.id.tv_content, SkResources.getValue(item.getContent(), "").toString())
                .setOnLongClickListener(com.ixrizo.learningStory.R.id.tv_content, new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (getOnPostTranslation() != null)
                            getOnPostTranslation().onItemLongClick(v, SkResources.getValue(item.getContent(), "").toString(), position);
                        // Returning false leaves the long-press unconsumed, so other long-click
                        // handling on the view can still run.
                        return false;
                    }
                });
        NineGridView nineGridView = viewHolder.getView(com.ixrizo.learningStory.R.id.mNineGridLayout);
        List<ImageInfo> imageInfoList = new ArrayList<>();
        List<AttachInfo> attachInfos = item.getAttach_list();
        if (attachInfos != null && attachInfos.size() > 0) {
            // Null attachments are skipped. Every non-null one adds an ImageInfo, even when its
            // URLs are missing.
            for (int I = 0; I < attachInfos.size(); I++) {
                AttachInfo attachInfo = attachInfos.get(I);
                if (attachInfo != null) {
                    ImageInfo imageInfo = new ImageInfo();
                    // Type 2 is treated as video: its cover becomes the thumbnail and its path the
                    // full image. Any other type uses the path for both.
                    if (attachInfo.getAttach_type() == 2) {
                        imageInfo.setVideo(true);
                        if (attachInfo.getVideo_cover() != null && !attachInfo.getVideo_cover().isEmpty()) {
                            imageInfo.setThumbnailUrl(attachInfo.getVideo_cover());
                        }
                        if (attachInfo.getPath_url() != null && !attachInfo.getPath_url().isEmpty()) {
                            imageInfo.setBigImageUrl(attachInfo.getPath_url());
                        }
                    } else {
                        if (attachInfo.getPath_url() != null && !attachInfo.getPath_url().isEmpty()) {
                            imageInfo.setThumbnailUrl(attachInfo.getPath_url());
                            imageInfo.setBigImageUrl(attachInfo.getPath_url());
                        }
                    }
                    imageInfoList.add(imageInfo);
                }
            }
        }

        if (imageInfoList.size() > 0) {
            nineGridView.setVisibility(View.VISIBLE);
            if (isHomePage) {
                nineGridView.setAdapter(new NineGridViewClickAdapter(viewHolder.itemView.getContext(), imageInfoList));
            } else {
                // random is in [0,1), so random*2 is in [0,2), and rounding gives 0, 1 or 2;
                // adding 2 yields 2, 3 or 4. For example, 0.3 gives round(0.6)=1 and so 3. Type 3
                // comes out about half the time and types 2 and 4 about a quarter each, and a new
                // type is drawn on every rebind.
                double random = Math.random();
                int showType = (int) Math.round(random * 2) + 2;
                nineGridView.setAdapter(new NineGridViewClickAdapter(viewHolder.itemView.getContext(), imageInfoList, getShowType(showType)));
            }
        } else {
            // Rows with no usable attachments hide the grid entirely.
            nineGridView.setVisibility(View.GONE);
        }
    }

    public BaseRecyclerViewAdapter.OnItemLongClickListener getOnPostTranslation() {
        return onPostTranslation;
    }

    public void setOnPostTranslation(BaseRecyclerViewAdapter.OnItemLongClickListener onPostTranslation) {
        this.onPostTranslation = onPostTranslation;
    }

    private int getShowType(int value) {
        switch (value) {
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
        }
        return 0;
    }
}
