/*
 * Binds InformInfo items into notice rows, putting the title in the left text and a
 * friendly-formatted add time in the right one.
 */
package com.ixrizo.learningStory.ModuleActivity.HomePageActivity.JPush;

import android.content.Context;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.learningStory.HttpDto.Dto.Inform.InformInfo;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public class InformAdapter extends HelperRecyclerViewAdapter<InformInfo> {


    public InformAdapter(Context context) {
        super(context, R.layout.adapter_item_home_notice);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder helper, int itemPosition, InformInfo item) {

        // Both fields pass through SkResources.getValue with fallbacks of "" and 0L; addtime
        // reaches formatFriendly unscaled, whereas JPushNewsAdapter multiplies its addtime by
        // 1000.
        helper.setText(R.id.tv_left, SkResources.getValue(item.getTitle(), "").toString())
                .setText(R.id.tv_right, SkTime.formatFriendly((Long) SkResources.getValue(item.getAddtime(), 0L)));
    }

}
