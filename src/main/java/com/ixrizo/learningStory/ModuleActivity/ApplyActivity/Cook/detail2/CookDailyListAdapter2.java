/*
 * Feeds a grouped RecyclerView of meal photos: each CookPhoto group has a header row and, while
 * expanded, one child row per entry in its list, with no footer. The expanded flag lives on the
 * group objects themselves, so getChildrenCount and the header arrow both read it, and expandGroup
 * or collapseGroup set it before the view is refreshed. Child rows load an entry's first
 * attachment image through Glide under a corner label naming the meal type. The Orientation value
 * places that label, and setOrientation changes it for every row at once.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook.detail2;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixrizo.SkLabelView.L2.LabelImageView;
import com.ixrizo.SkPhoto.Transformations.RoundedCornersTransformation;
import com.ixrizo.learningStory.HttpDto.Dto.Cook.CookPhoto;
import com.ixrizo.learningStory.R;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;
import com.ixrizo.skrecycleview.group.GroupedRecyclerViewAdapter;

public class CookDailyListAdapter2 extends GroupedRecyclerViewAdapter<CookPhoto> {
    /**
     * Label corner passed to each LabelImageView on bind; the detail screen's four-item menu sets
     * it to 1 through 4.
     */
    private int Orientation = 2;

    public CookDailyListAdapter2(Context context) {
        super(context);
    }

    @Override
    public int getGroupCount() {
        return getGroups().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group, or one whose list is null, contributes no child rows.
        return isExpand(groupPosition)
                ? getGroup(groupPosition).getList() == null?0:getGroup(groupPosition).getList().size()
                : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    /**
     * 返回根据position获取相应组的定义的HeaderItem类型。
     * 在多类型HeaderItem的情况中，必须使用该方法。
     *
     * @param groupPosition 组的索引position
     * @return 返回HeaderItem类型
     */
    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.schoolcalendar_listitem_header;
    }

    /**
     * 根据 ViewType 返回相应组定义的 FooterItem 类型。在多类型FooterItem的情况中，必须使用该方法。
     *
     * @param groupPosition 组别的索引 position
     * @return 返回FooterItem 类型
     */
    @Override
    public int getFooterLayout(int groupPosition) {
        // No footer layout is needed because hasFooter returns false for every group.
        return 0;
    }

    public boolean isExpand(int groupPosition) {
        return getGroup(groupPosition).isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set first because the child count used by insertChildren or by the full
        // refresh comes from isExpand; with animate false the whole data set is redrawn instead of
        // inserting rows.
        getGroup(groupPosition).setExpand(true);
        if (animate) {
            insertChildren(groupPosition);
        } else {
            changeDataSet();
        }
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    public void collapseGroup(int groupPosition, boolean animate) {
        // Mirrors expandGroup: the flag is cleared, then the rows are removed with animation or
        // the whole list is redrawn.
        getGroup(groupPosition).setExpand(false);
        if (animate) {
            removeChildren(groupPosition);
        } else {
            changeDataSet();
        }
    }

    /**
     * 绑定组的HeaderItem数据。
     *
     * @param holder          该组HeaderItem的视图持有者
     * @param position        需要绑定的组 groupPosition
     * @param group           该组的数据源
     */

    @Override
    public void onBindHeaderViewHolder(HelperRecyclerViewHolder holder, int position, CookPhoto group) {
        holder.setText(R.id.header_day,group.getHeader());
        ImageView iv_state = (ImageView) holder.getView(R.id.iv_state);
        // The arrow is turned 90 degrees while expanded and reset to 0 when collapsed, so a
        // recycled header view never keeps a stale angle.
        if (group.isExpand()) {
            iv_state.setRotation(90);
        } else {
            iv_state.setRotation(0);
        }
    }

    /**
     * 根据groupPosition、childPosition的索引确定以及获取的数据，相应绑定数据。
     *@param holder 该ChildItem的视图持有者
     * @param groupPosition 需要绑定的组 groupPosition
     * @param childPosition 需要绑定的组内 childPosition
     * @param item    相应的数据源
     */
    @Override
    public void onBindChildViewHolder(HelperRecyclerViewHolder holder, int groupPosition, int childPosition, CookPhoto item) {
        LabelImageView liv = (LabelImageView) holder.getView(com.ixrizo.SKBaseLibrary.R.id.liv);
        // Orientation is applied on every bind, which is how the full refresh in setOrientation
        // reaches rows already on screen.
        liv.setLabelOrientation(Orientation);
        // Meal types 1–5 each set a name and a colour, all at B3 alpha (about 70% opaque). Other
        // types clear the label text and set only the colour.
        switch (item.getList().get(childPosition).getMealsType()){
            case 1:{
                liv.setLabelText("早餐");
                liv.setLabelBackgroundColor(Color.parseColor("#B3449ECA"));
            }break;
            case 2:{
                liv.setLabelText("早间加餐");
                liv.setLabelBackgroundColor(Color.parseColor("#B34AAA82"));
            }break;
            case 3:{
                liv.setLabelText("午餐");
                liv.setLabelBackgroundColor(Color.parseColor("#B393C141"));
            }break;
            case 4:{
                liv.setLabelText("午间加餐");
                liv.setLabelBackgroundColor(Color.parseColor("#B3E6C053"));
            }break;
            case 5:{
                liv.setLabelText("晚餐");
                liv.setLabelBackgroundColor(Color.parseColor("#B3E89448"));
            }break;
            default:{
                liv.setLabelText("");
                liv.setLabelBackgroundColor(Color.parseColor("#B3449ECA"));
            }break;
        }
        RoundedCornersTransformation mTransformation = new RoundedCornersTransformation(10,0);
        // Only the first attachment of the entry is shown. The same placeholder covers loading and
        // errors, and DiskCacheStrategy.ALL stores both the source and the transformed image.
        Glide.with(holder.getItemView().getContext())
                .load(item.getList().get(childPosition).getAttachList().get(0).getPathUrl())
                .placeholder(R.mipmap.ic_zhanweifu)
                .error(R.mipmap.ic_zhanweifu)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(mTransformation))
                .into(liv);
    }

    /**
     * 根据groupPosition以及获取的数据source，相应绑定FooterItem数据
     *
     * @param holder 该组FooterItem的视图持有者
     * @param groupPosition 需要绑定的组 groupPosition
     * @param group 相应的数据源
     */
    @Override
    public void onBindFooterViewHolder(HelperRecyclerViewHolder holder, int groupPosition, CookPhoto group) {
    }

    public void setOrientation(int position) {
        Orientation = position;
        // The full refresh rebinds every row, so all labels move to the new corner together.
        notifyDataSetChanged();
    }

    /**
     * 根据 ViewType 返回相应组定义的 Item 类型。
     * 在多类型Item的情况中，必须使用该方法。
     *
     * @param groupPosition 组的索引
     * @return 返回视图布局layout
     */
    @Override
    public int getChildLayout(int groupPosition) {
        return com.ixrizo.SKBaseLibrary.R.layout.adapter_cook_daily_listitem2;
    }

}
