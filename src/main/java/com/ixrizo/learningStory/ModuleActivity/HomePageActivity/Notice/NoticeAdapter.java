/*
 * Binds each notice to one list row, with the title in the left text and the add time, formatted
 * as month-day, in the right text.
 */
package com.ixrizo.learningStory.ModuleActivity.HomePageActivity.Notice;

import android.content.Context;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public class NoticeAdapter extends HelperRecyclerViewAdapter<NotifyEntity> {
    public NoticeAdapter(Context context) {
        super(context, R.layout.adapter_item_home_notice);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, NotifyEntity item) {
        // getAddtime() is unboxed before the multiply, so each notice needs a non-null add time;
        // it is read as seconds, e.g. 86400 becomes 86400000 ms before formatting.
        viewHolder.setText(R.id.tv_left,SkResources.getValue(item.getTitle(),"").toString())
                .setText(R.id.tv_right,SkTime.formatDateTime(item.getAddtime()*1000,"MM-dd"));

    }
}
