/*
 * Shows bills as collapsible groups: each BillingDetailsBillData is one group with a header row
 * (title, amount and a state arrow) and, only while expanded, one child row per detail line; no
 * group has a footer. The expansion state lives only in each group's own flag: getChildrenCount
 * reads it, expandGroup and collapseGroup set it and then either animate the inserted or removed
 * children or refresh the whole list. When the header is bound, the arrow's rotation is taken from
 * the same flag.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay;

import android.content.Context;
import android.widget.ImageView;

import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.learningStory.R;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;
import com.ixrizo.skrecycleview.group.GroupedRecyclerViewAdapter;

import java.util.List;

//账单
public class PayBillingDetailsBillAdapter extends GroupedRecyclerViewAdapter<BillingDetailsBillData> {


    public PayBillingDetailsBillAdapter(Context context) {
        super(context);
    }

    @Override
    public int getGroupCount() {
        return getGroups().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports zero children, so none of its detail rows are laid out; a null
        // children list also counts as zero.
        if (!isExpand(groupPosition)) return 0;

        List<BillingDetailsData> children = getGroup(groupPosition).getChildren();
        return children != null ? children.size() : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_pay_billing2;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.adapter_pay_billing3;
    }

    public boolean isExpand(int groupPosition) {
        return getGroup(groupPosition).isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * The flag is set before the list is notified, so getChildrenCount already returns the group's
     * full child count when the rows are inserted or redrawn.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        getGroup(groupPosition).setExpand(true);
        if (animate) {
            insertChildren(groupPosition);
        } else {
            changeDataSet();
        }
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * The flag is cleared first, so getChildrenCount already returns zero for this group when the
     * rows are removed or the list is redrawn.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        getGroup(groupPosition).setExpand(false);
        if (animate) {
            removeChildren(groupPosition);
        } else {
            changeDataSet();
        }
    }

    @Override
    public void onBindHeaderViewHolder(HelperRecyclerViewHolder viewHolder, int groupPosition,
                                       BillingDetailsBillData item) {
        viewHolder.setText(R.id.tv_name, item.getHeader());
        ImageView imageView = viewHolder.getView(R.id.iv_state);
        // An expanded group turns the arrow 90 degrees; a collapsed one shows it at 0, and a
        // rebound row always gets one of the two.
        if (item.isExpand())
            imageView.setRotation(90);
        else
            imageView.setRotation(0);

        viewHolder.setText(R.id.tv_value, item.getaMount());
    }

    @Override
    public void onBindFooterViewHolder(HelperRecyclerViewHolder viewHolder, int groupPosition,
                                       BillingDetailsBillData item) {

    }

    @Override
    public void onBindChildViewHolder(HelperRecyclerViewHolder viewHolder, int groupPosition,
                                      int childPosition, BillingDetailsBillData item) {
        // Reads the detail line straight from the group's list, relying on childPosition staying
        // below the count that getChildrenCount gave for this expanded group.
        BillingDetailsData line=getGroup(groupPosition).getChildren().get(childPosition);

        viewHolder.setText(R.id.tv_name, SkResources.getValue(line.getLeftName(),"").toString());

        viewHolder.setText(R.id.tv_value, SkResources.getValue(line.getRightValue(),"").toString());

    }

}
