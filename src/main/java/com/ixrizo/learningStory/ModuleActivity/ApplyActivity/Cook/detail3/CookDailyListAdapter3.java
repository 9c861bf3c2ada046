/*
 * Shows cook photos grouped by day in a grouped RecyclerView: each CookPhoto is a group with a day
 * header and one child row per meal photo. The expand flag lives on the CookPhoto itself, so
 * getChildrenCount reports no children for a collapsed group, and expandGroup and collapseGroup
 * flip that flag and then refresh the list. Each child row gets a meal-type label and the first
 * attachment's image, loaded by Glide. Tapping a row hands all of the group's images to the
 * ImageWatcherHelper given through setIwHelper. The label position in Orientation is shared by
 * every row and is applied on each bind.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook.detail3;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixrizo.SkLabelView.L2.LabelImageView;
import com.ixrizo.SkPhoto.ShowSudoku.ImageWatcherHelper;
import com.ixrizo.SkPhoto.Transformations.RoundedCornersTransformation;
import com.ixrizo.learningStory.HttpDto.Dto.Cook.CookPhoto;
import com.ixrizo.learningStory.HttpDto.Dto.Cook.CookPhotoList;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.R;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;
import com.ixrizo.skrecycleview.group.GroupedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class CookDailyListAdapter3 extends GroupedRecyclerViewAdapter<CookPhoto> {
    /**
     * Stays null until setIwHelper is called; the click handler checks for null, so taps do
     * nothing until a helper is set.
     */
    private ImageWatcherHelper vImageWatcher;                           // 点击后显示大图
    /**
     * Passed to setLabelOrientation on every child bind; the default 2 is the value the detail
     * activity's menu sets for its second entry, 右上.
     */
    private int Orientation= 2;          // 标签显示位置

    public CookDailyListAdapter3(Context context){
        super(context);
    }

    @Override
    public int getGroupCount() {
        return getGroups().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports zero children, so only its header row is laid out.
        if (!isExpand(groupPosition)) {
            return 0;
        }
        CookPhoto group = getGroup(groupPosition);
        // A group whose list is null counts as having no children instead of failing.
        if(group.getList() == null){
            return 0;
        } else {
            return group.getList().size();
        }

    }

    /**
     *
     * @param groupPosition 分组位置
     * @return 是否展开
     */
    public boolean isExpand(int groupPosition) {
        // Reads the flag stored on the group's own data object, which is also what the header
        // binding reads to rotate its arrow.
        return getGroup(groupPosition).isExpand();
    }

    /**
     * 展开分组
     *
     * @param groupPosition
     */
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * 展开分组
     *
     * @param groupPosition    分组位置
     * @param animateAllExpand 是否动画展开全部
     */
    public void expandGroup(int groupPosition, boolean animateAllExpand) {
        // The flag is set before the notify call, so getChildrenCount, which reads it, already
        // returns the list size when the adapter asks again; the false branch refreshes the whole
        // data set instead of inserting only this group's children.
        getGroup(groupPosition).setExpand(true);
        if (animateAllExpand) {
            insertChildren(groupPosition);
        } else {
            changeDataSet();
        }
    }

    /**
     * 收起分组
     *
     * @param groupPosition
     */
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * 收起分组
     *
     * @param groupPosition       分组位置
     * @param animateAllCollapsed 是否动画收起
     */
    public void collapseGroup(int groupPosition, boolean animateAllCollapsed) {
        // The flag is cleared first, so the group's child count drops to zero; without animation
        // the whole data set is refreshed instead of removing only this group's children.
        getGroup(groupPosition).setExpand(false);
        if (animateAllCollapsed) {
            removeChildren(groupPosition);
        } else {
            changeDataSet();
        }
    }

    @Override
    public void onBindHeaderViewHolder(HelperRecyclerViewHolder holder, int groupPosition, CookPhoto group) {
        holder.setText(R.id.header_day, group.getHeader());
        // 设置是否展开
        ImageView imageView = holder.getView(R.id.iv_state);
        // Both branches set the rotation explicitly, because holders are recycled and would
        // otherwise keep the previous group's arrow angle: 90 degrees when expanded, 0 when
        // collapsed.
        if (group.isExpand()) {
            imageView.setRotation(90.0f);
        } else {
            imageView.setRotation(0.0f);
        }

    }

    @Override
    public void onBindFooterViewHolder(HelperRecyclerViewHolder holder, int groupPosition, CookPhoto group) {

    }

    @Override
    public void onBindChildViewHolder(HelperRecyclerViewHolder holder, int groupPosition, int childPosition, final CookPhoto item) {
        final LabelImageView labelImage = holder.getView(com.ixrizo.SKBaseLibrary.R.id.liv);
        labelImage.setLabelOrientation(Orientation);
        // Meal types 1 to 5 each choose their own label text and background colour, for example 3
        // gives 午餐; any other value gives an empty label with the same colour as type 1.
        switch (item.getList().get(childPosition).getMealsType()) {
            case 1:
                labelImage.setLabelText("早餐");
                labelImage.setLabelBackgroundColor(Color.parseColor("#B3449ECA"));
                break;
            case 2:
                labelImage.setLabelText("早间加餐");
                labelImage.setLabelBackgroundColor(Color.parseColor("#B34AAA82"));
                break;
            case 3:
                labelImage.setLabelText("午餐");
                labelImage.setLabelBackgroundColor(Color.parseColor("#B393C141"));
                break;
            case 4:
                labelImage.setLabelText("午间加餐");
                labelImage.setLabelBackgroundColor(Color.parseColor("#B3E6C053"));
                break;
            case 5:
                labelImage.setLabelText("晚餐");
                labelImage.setLabelBackgroundColor(Color.parseColor("#B3E89448"));
                break;
            default:
                labelImage.setLabelText("");
                labelImage.setLabelBackgroundColor(Color.parseColor("#B3449ECA"));
                break;
        }
        // The image and the click handler are set only when this child's first attachment has a
        // non-null URL.
        if(item.getList() != null &&
                item.getList().size() > 0 &&
                item.getList().get(childPosition).getAttachList() != null &&
                item.getList().get(childPosition).getAttachList().size() > 0 &&
                item.getList().get(childPosition).getAttachList().get(0).getPathUrl() != null) {
            // Rounded corners are applied as a bitmap transform; the placeholder and the error
            // image are the same default drawable.
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(10, 0);
            Glide.with(holder.getItemView().getContext())
                    .load(item.getList().get(childPosition).getAttachList().get(0).getPathUrl())
                    .placeholder(com.ixrizo.SKBaseLibrary.R.drawable.ic_default_image)
                    .error(com.ixrizo.SKBaseLibrary.R.drawable.ic_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(transformation))
                    .into(labelImage);
            labelImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the viewer input from the first attachment URL of each child in the
                    // group that has one, in child order. Keys come from uriList.size() - 1 rather
                    // than i, so they stay contiguous when a child is skipped. The tapped child is
                    // keyed to its own labelImage and the others to fresh ImageViews. Example:
                    // with children 0, 1 and 2, where child 1 has no attachment and child 2 is
                    // tapped, uriList has two entries, key 0 gets a new ImageView and key 1 gets
                    // labelImage.
                    SparseArray<ImageView> imageViews = new SparseArray<>();
                    List<Uri> uriList = new ArrayList<>();
                    for (int i = 0; i < item.getList().size(); i++) {
                        CookPhotoList cookPhotoList = item.getList().get(i);
                        if (cookPhotoList != null && cookPhotoList.getAttachList() != null && cookPhotoList.getAttachList().size() > 0) {
                            List<AttachInfo> attachInfoList = cookPhotoList.getAttachList();
                            if (attachInfoList != null && attachInfoList.size() > 0 && attachInfoList.get(0) != null && attachInfoList.get(0).getPathUrl() != null) {
                                uriList.add(Uri.parse(attachInfoList.get(0).getPathUrl()));
                                if (i == childPosition) {
                                    imageViews.append(uriList.size() - 1, labelImage);
                                } else {
                                    imageViews.append(uriList.size() - 1, new ImageView(holder.getItemView().getContext()));
                                }
                            }
                        }
                    }
                    // With no helper set, the tap builds the lists and then does nothing.
                    if (vImageWatcher != null) {
                        vImageWatcher.show(labelImage, imageViews, uriList);
                    }

                }
            });
        } else {
            // Clearing the Glide request and the listener keeps a recycled view from showing or
            // opening the image of the child it held before.
            Glide.with(holder.getItemView().getContext()).clear(labelImage);
            labelImage.setOnClickListener(null);
        }
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.schoolcalendar_listitem_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Returns no layout; hasFooter is false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return com.ixrizo.SKBaseLibrary.R.layout.adapter_cook_daily_listitem3;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group shows a header, which carries the day text and the expand arrow.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    public void setOrientation(int orientation) {
        this.Orientation = orientation;
        // Every row is rebound so the new label position shows at once on the visible labels.
        notifyDataSetChanged();
    }

    public ImageWatcherHelper getImageWatcher() {
        return vImageWatcher;
    }

    public void setIwHelper(ImageWatcherHelper vImageWatcher) {
        this.vImageWatcher = vImageWatcher;
    }
}
