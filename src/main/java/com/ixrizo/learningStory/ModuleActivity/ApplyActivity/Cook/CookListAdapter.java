/*
 * Binds one cook record in the list screen: its title, an "added by" label with the author's real
 * name, and the time it was added.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook;

import android.content.Context;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.learningStory.HttpDto.Dto.Cook.CookListM;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public class CookListAdapter extends HelperRecyclerViewAdapter<CookListM> {
    public CookListAdapter(Context context) {
        super(context, R.layout.adapter_cook_listitem);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, CookListM item) {
        //标题
        viewHolder.setText(com.ixrizo.learningStory.R.id.tv_title, SkResources.getValue(item.getTitle(),"").toString());
        //添加人
        String tv = "";
        // Without author info, both the label and the name are left out.
        if (item.getAdd_user_info()!=null) {
            tv += viewHolder.getItemView().getResources().getString(R.string.daily_add_people)+":\t";
            tv += SkResources.getValue(item.getAdd_user_info().getRealname(),"").toString();
        }
        // An empty tv clears any recycled text. The add time below is in seconds and is scaled by
        // 1000L to milliseconds, then shown to the minute.
        viewHolder.setText(R.id.tv_add_user_info,tv);
        //添加时间
        viewHolder.setText(R.id.tv_add_time,SkTime.formatDateTime(((Long) SkResources.getValue(item.getAddtime()*1000L,0)).longValue(), "yyyy-MM-dd HH:mm"));
    }
}
