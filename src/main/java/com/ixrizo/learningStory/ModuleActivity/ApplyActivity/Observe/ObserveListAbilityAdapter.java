/*
 * Binds each AbilityInfo to a tag-style RTextView in the horizontal strip inside observation list
 * rows. The text is the class name. When ability_class_one_id is present, the text and border
 * colours both take the colour SkResources maps from that id.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Observe;

import android.content.Context;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SkWidget.TextView.widget.RTextView;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.AbilityInfo;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public class ObserveListAbilityAdapter extends HelperRecyclerViewAdapter<AbilityInfo> {
    public ObserveListAbilityAdapter(Context mContext) {
        super(mContext, R.layout.adapter_observe_ability);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder holder, int position, AbilityInfo item) {
        RTextView rTextView = holder.getView(R.id.rtv_ability);
        rTextView.setText(SkResources.getValue(item.getClass_name(), "").toString());
        // When the id is null the colours are not touched, so the view keeps whatever colours it
        // already had.
        if (item.getAbility_class_one_id() != null) {
            int color = SkResources.getColorForAbilityId(item.getAbility_class_one_id());
            rTextView.getHelper().setTextColorNormal(color);
            rTextView.getHelper().setBorderColorNormal(color);
        }

    }
}
