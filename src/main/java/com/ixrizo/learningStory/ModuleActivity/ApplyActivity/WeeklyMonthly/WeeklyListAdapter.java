/*
 * Binds list rows for monthly records: the student's round avatar and name, the monthly name, the
 * title, and a label naming who added the record. Every text field is set on each bind, with empty
 * strings when data is missing, so recycled rows never show stale values.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.WeeklyMonthly;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.learningStory.HttpDto.Dto.Monthly.MonthlyM;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public class WeeklyListAdapter extends HelperRecyclerViewAdapter<MonthlyM> {

    public WeeklyListAdapter(Context context) {
        super(context, R.layout.adapter_weekly_listitem);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, MonthlyM item) {
        AppCompatImageView imageView = viewHolder.getView(R.id.iv_content);
        UserInfo studentInfo = item.getStudentInfo();

        // Stays empty when there is no student info, so the name view is cleared.
        String name = "";
        if (studentInfo != null) {
            name = SkResources.getValue(item.getStudentInfo().getRealName(), "").toString();
            // A null or empty avatar URL falls back to the default image, just as a missing
            // student does.
            if (studentInfo.getHeadImgUrl() != null && !studentInfo.getHeadImgUrl().isEmpty()) {
                Glide.with(viewHolder.itemView.getContext()).load(studentInfo.getHeadImgUrl()).circleCrop().into(imageView);
            } else {
                Glide.with(viewHolder.itemView.getContext()).load(SkResources.getDefaultImg(viewHolder.itemView.getContext(), false)).circleCrop().into(imageView);
            }
        } else {
            Glide.with(viewHolder.itemView.getContext()).load(SkResources.getDefaultImg(viewHolder.itemView.getContext(), false)).circleCrop().into(imageView);
        }

        String monthlyName = SkResources.getValue(item.getMonthlyName(), "").toString();
        String title = SkResources.getValue(item.getTitle(), "").toString();
        // Stays empty without an adding user; otherwise it is a fixed label, a tab, and the user's
        // real name.
        String addName = "";
        if (item.getAddUserInfo() != null) {
            addName = "添加人:\t" + SkResources.getValue(item.getAddUserInfo().getRealName(), "").toString();
        }
        // The calls can be chained because setText returns the holder. The title view shows the
        // monthly name, while the detail view shows the item's title.
        viewHolder.setText(com.ixrizo.learningStory.R.id.tv_name, name)
                .setText(com.ixrizo.learningStory.R.id.tv_title, monthlyName)
                .setText(R.id.tv_detail, title)
                .setText(R.id.tv_addName, addName);
    }
}
