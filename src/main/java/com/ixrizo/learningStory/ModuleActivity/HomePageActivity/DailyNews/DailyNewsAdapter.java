/*
 * Binds each DailyAbstract row of a recycler list to a single text view that shows its zero_time
 * as a yyyy-MM-dd date, using the library's home-news item layout.
 */
package com.ixrizo.learningStory.ModuleActivity.HomePageActivity.DailyNews;

import android.content.Context;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.learningStory.HttpDto.Dto.Daily.DailyAbstract;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public class DailyNewsAdapter extends HelperRecyclerViewAdapter<DailyAbstract> {
    public DailyNewsAdapter(Context context) {
        super(context, R.layout.adapter_item_home_news);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder helper, int itemPosition, DailyAbstract item) {
      TextView  mTv_content    = helper.getView(com.ixrizo.learningStory.R.id.tv_content);
      // zero_time is held in seconds and multiplied by 1000L to give the milliseconds
      // formatDateTime takes, e.g. 86400 becomes 86400000; SkResources.getValue supplies the
      // fallback 0.
      mTv_content.setText(""+SkTime.formatDateTime((Long)SkResources.getValue(item.getZero_time()*1000L,0),"yyyy-MM-dd"));
    }

}
