/*
 * Binds each BillingDetailsData row to the adapter_pay_billing layout: it tints the icon with the
 * item's colour and writes the item's left name and right value into the two text views.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay;

import android.content.Context;
import android.widget.ImageView;

import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.learningStory.R;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public class PayBillingDetailsAdapter extends HelperRecyclerViewAdapter<BillingDetailsData> {

    public PayBillingDetailsAdapter(Context context) {
        super(context, R.layout.adapter_pay_billing);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, BillingDetailsData item) {

        ImageView imageView = viewHolder.getView(R.id.iv_icon);
        // mutate() gives this view its own copy of the drawable's state, so tinting one row does
        // not recolour the same drawable in other rows.
        imageView.getDrawable().mutate().setTint(item.getColor());

        viewHolder.setText(R.id.tv_name, SkResources.getValue(item.getLeftName(),"").toString());

        viewHolder.setText(R.id.tv_value, SkResources.getValue(item.getRightValue(),"").toString());
    }
}
