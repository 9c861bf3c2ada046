/*
 * Renders each DailyListDetails section as a titled card holding its own vertical list. Every bind
 * creates a new DailyItemAdapter for the section's type and items, and passes it the shared image
 * watcher, the display type and any long-press listeners set on this adapter. Those values reach
 * inner adapters only when rows are bound, so they are set before data is loaded.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Daily;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkPhoto.ShowSudoku.ImageWatcherHelper;
import com.ixrizo.SkTool.SharedPreferencesUtil;
import com.ixrizo.SkWidget.TextView.widget.RTextView;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public class DailyAdapter extends HelperRecyclerViewAdapter<DailyListDetails> {
    /**
     * Holds only the inner adapter from the most recent bind; the adapters of earlier rows are not
     * kept.
     */
    DailyItemAdapter dailyItemAdapter;
    private BaseRecyclerViewAdapter.OnItemLongClickListener onTranslation;
    private BaseRecyclerViewAdapter.OnItemLongClickListener onPostTranslation;

    private int type;

    private ImageWatcherHelper iwHelper;

    public DailyAdapter(Context context) {
        super(context, R.layout.adapter_daily_item1);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder helper, int position, DailyListDetails item) {
        RTextView title = helper.itemView.findViewById(com.ixrizo.learningStory.R.id.rtv_daily_title);
        // The language flag is read on every bind, so titles follow the saved preference once rows
        // are rebound.
        if (SharedPreferencesUtil.getLanuageIsChinese(helper.itemView.getContext())) {
            title.setText(item.getItemType().getTitle());
        } else {
            title.setText(item.getItemType().getTitleEnglish());
        }
        RecyclerView rvDaily = helper.itemView.findViewById(R.id.rv_daily_item);
        rvDaily.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        dailyItemAdapter = new DailyItemAdapter(helper.itemView.getContext(), item.getItemType(), item.getDailyListItemDetails());
        rvDaily.setAdapter(dailyItemAdapter);
        dailyItemAdapter.setIwHelper(iwHelper);
        dailyItemAdapter.setType(type);
        // A null listener is not passed on, so the inner adapter's setters are never called with
        // null.
        if (onPostTranslation != null) {
            dailyItemAdapter.setOnPostTranslation(onPostTranslation);
        }
        if (onTranslation != null) {
            dailyItemAdapter.setOnTranslation(onTranslation);
        }
    }

    public BaseRecyclerViewAdapter.OnItemLongClickListener getOnPostTranslation() {
        return onPostTranslation;
    }

    public void setOnPostTranslation(BaseRecyclerViewAdapter.OnItemLongClickListener onPostTranslation) {
        this.onPostTranslation = onPostTranslation;
    }

    public BaseRecyclerViewAdapter.OnItemLongClickListener getOnTranslation() {
        return onTranslation;
    }

    public void setOnTranslation(BaseRecyclerViewAdapter.OnItemLongClickListener onTranslation) {
        this.onTranslation = onTranslation;
    }

    public void setType(int type) {
        this.type = type;
        // Updates the last-bound inner adapter at once; other rows get the new type when they are
        // bound again, since HelperBindData reads this field.
        if (dailyItemAdapter != null) {
            dailyItemAdapter.setType(type);
            dailyItemAdapter.notifyDataSetChanged();
        }
    }

    public ImageWatcherHelper getIwHelper() {
        return iwHelper;
    }

    public void setIwHelper(ImageWatcherHelper iwHelper) {
        this.iwHelper = iwHelper;
    }
}
