/*
 * Fills each row of a notice list from an InformInfo, writing the title, a formatted add time and
 * the content text into the adapter_inform_list layout.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Inform;

import android.content.Context;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.learningStory.HttpDto.Dto.Inform.InformInfo;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

/**
 * 通知列表的适配器
 */
public class InformListAdapter extends HelperRecyclerViewAdapter<InformInfo> {
    public InformListAdapter(Context mContext) {
        super(mContext, R.layout.adapter_inform_list);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, InformInfo item) {
        // The title is passed with a fallback string, and addtime is multiplied by 1000 before
        // formatting, so a stored 1600000000 is formatted as 1600000000000.
        viewHolder.setText(R.id.tv_inform_title, SkResources.getValue(item.getTitle(),
                "通知").toString())
                .setText(R.id.tv_inform_time, SkTime.formatDateTime(item.getAddtime()*1000));
        TextView tv_inform_content = viewHolder.getView(R.id.tv_inform_content);
        // Contents get an empty-string fallback before translation2String turns them into display
        // text.
        tv_inform_content.setText(SkResources.translation2String(SkResources.getValue(item.getContents(), "").toString()));
    }
}
