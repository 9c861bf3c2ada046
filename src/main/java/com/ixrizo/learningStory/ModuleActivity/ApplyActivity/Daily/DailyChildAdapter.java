/*
 * Binds each ChildInfo in the picker strip to an avatar, a "realname/english name" label and a
 * selected or plain look taken from its select flag. setSelectData rewrites the flags so only the
 * clicked position is marked, then redraws the whole strip.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Daily;

import android.content.Context;
import android.os.Build;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SkWidget.TextView.widget.RImageView;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

import java.util.List;

public class DailyChildAdapter extends HelperRecyclerViewAdapter<ChildInfo> {

    public DailyChildAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder helper, int position, ChildInfo item) {
        RImageView childIcon = (RImageView) helper.getView(R.id.iv_daily_child_header);

        // A non-empty URL is loaded as is; an empty one gets the default avatar with no sex, and a
        // null URL or null item gets the default chosen by the child's sex.
        if (item != null && item.getHeadimgurl() != null) {
            Glide.with(helper.getItemView().getContext()).load(item.getHeadimgurl().isEmpty() ? (Object) SkResources.getChildHeaderImg(helper.getItemView().getContext(), null) : (Object) item.getHeadimgurl()).into(childIcon);
        } else {
            Glide.with(helper.getItemView().getContext()).load(SkResources.getChildHeaderImg(helper.getItemView().getContext(), item != null ? item.getSex() : null)).into(childIcon);
        }

        // Each name part goes through SkResources.getValue with "" as fallback and the two are
        // joined by a slash; a null item shows empty text.
        helper.setText(R.id.rtv_daily_name, item != null ? SkResources.getValue(item.getRealname(), "").toString() + "/" + SkResources.getValue(item.getEnglish_name(), "").toString() : "");

        if (item != null && item.isSelect()) {
            helper.itemView.setBackground(helper.itemView.getContext().getDrawable(R.drawable.bg_daily_child_select_radius5));
            // Context.getColor(int) exists only from API 23, so older devices keep whatever name
            // color the layout or the recycled view already has.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                helper.setTextColor(R.id.rtv_daily_name, helper.itemView.getContext().getColor(R.color.white));
            }
        } else {
            helper.itemView.setBackground(helper.itemView.getContext().getDrawable(R.drawable.bg_write_radius5));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                helper.setTextColor(R.id.rtv_daily_name, helper.itemView.getContext().getColor(R.color.black));
            }
        }
    }

    /**
     * 选中指定数据
     */
    public void setSelectData(int position) {
        List<ChildInfo> list = getList();
        for (int i = 0; i < list.size(); i++) {
            ChildInfo cerData = list.get(i);
            // A position outside the list clears every flag, leaving no child highlighted.
            if (position == i) {
                cerData.setSelect(true);
            } else {
                cerData.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
