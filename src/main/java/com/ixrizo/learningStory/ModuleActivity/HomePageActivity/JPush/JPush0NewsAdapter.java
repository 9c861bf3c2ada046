/*
 * Binds JPushEntity messages into a compact row that holds only the message text and a
 * friendly-formatted add time.
 */
package com.ixrizo.learningStory.ModuleActivity.HomePageActivity.JPush;

import android.content.Context;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public class JPush0NewsAdapter extends HelperRecyclerViewAdapter<JPushEntity> {

    public JPush0NewsAdapter(Context context) {
        super(context, R.layout.adapter_item_home_jush0_news);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder helper, int itemPosition, JPushEntity item) {
        TextView mTv_content    = helper.getView(com.ixrizo.learningStory.R.id.tv_content);
        // Null fields are written as "" rather than skipped because RecyclerView reuses holders,
        // and a skipped setText would leave the previous item's text in the view.
        if (item.getMessage_contents()==null)
        {
            mTv_content.setText("");
        }else {
            mTv_content.setText(item.getMessage_contents());
        }
        TextView mTv_time    = helper.getView(com.ixrizo.learningStory.R.id.tv_time);
        if (item.getAddtime()==null)
        {
            mTv_time.setText("");
        }else {
            // addtime is handed to formatFriendly as stored, without the *1000L scaling that
            // JPushNewsAdapter applies.
            mTv_time.setText(SkTime.formatFriendly(item.getAddtime()));
        }
    }

}
