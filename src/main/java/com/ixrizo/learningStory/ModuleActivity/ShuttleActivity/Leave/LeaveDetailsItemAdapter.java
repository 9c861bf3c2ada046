/*
 * Binds each LeaveDetailsItemData to an adapter_leave_details_item row, writing its hint into
 * tv_name and its time into tv_time. LeaveDetailActivity fills it through setListAll.
 */
package com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.Leave;

import android.content.Context;

import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.learningStory.R;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public class LeaveDetailsItemAdapter extends HelperRecyclerViewAdapter<LeaveDetailsItemData> {

    public LeaveDetailsItemAdapter(Context context) {
        super(context, R.layout.adapter_leave_details_item);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, LeaveDetailsItemData item) {
        // The hint goes through SkResources.getValue with an empty-string fallback before
        // toString.
        viewHolder.setText(R.id.tv_name, SkResources.getValue(item.getHint(),"").toString())
                .setText(R.id.tv_time,item.getTime());

    }
}
