/*
 * Grouped list adapter for the monthly attendance dialog. Each StockInfo group becomes a header
 * showing getHeader(), followed by one cell per child bound with getChild1 and getChild2, and no
 * group has a footer. Groups come from the constructor or from setGroups, and the counts below are
 * read from that list.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay.Pop;

import android.content.Context;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;
import com.ixrizo.skrecycleview.group.GroupedRecyclerViewAdapter;

import java.util.List;

public class MonthlyAttendancePopAdapter extends GroupedRecyclerViewAdapter<StockInfo> {

    public MonthlyAttendancePopAdapter(Context context, List<StockInfo> groups) {
        super(context, groups);
    }

    public MonthlyAttendancePopAdapter(Context context) {
        super(context);
    }

    @Override
    public int getGroupCount() {
        return getGroups().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's children list, so every group must carry a
        // non-null list.
        return getGroup(groupPosition).getChildren().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_monthly_attendance_listitem;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Returns 0 because hasFooter is false for every group, so no footer layout is needed.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_monthly_attendance_listitem2;
    }

    @Override
    public void onBindHeaderViewHolder(HelperRecyclerViewHolder holder, int groupPosition, StockInfo group) {
        holder.setText(R.id.observe_name,group.getHeader());
    }

    @Override
    public void onBindFooterViewHolder(HelperRecyclerViewHolder holder, int groupPosition, StockInfo group) {

    }

    @Override
    public void onBindChildViewHolder(HelperRecyclerViewHolder holder, int groupPosition, int childPosition, StockInfo group) {
        // The item is picked from the group's children by childPosition.
        holder.setText(R.id.month_title,group.getChildren().get(childPosition).getChild1())
        .setText(R.id.month_num,group.getChildren().get(childPosition).getChild2());
    }
}
