/*
 * Binds each shuttle row to a round child avatar, a name label and a nested vertical list of that
 * row's entries, drawn with a step-node timeline decoration. HelperBindData fills a row from one
 * ShuttleData and builds a new ShuttleItemAdapter for the entry list. Clicks in that inner list go
 * to the one ShuttleCallBack held here. The lambda reads the field only when a click happens, so
 * the callback can be set before or after rows are bound. mRecyclerView is overwritten on every
 * bind, so it refers to the inner list of the most recently bound row.
 */
package com.ixrizo.learningStory.ModuleActivity.ShuttleActivity;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.learningStory.HttpDto.Dto.Shuttle.ShuttleCallBack;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;
import com.ixrizo.learningStory.R;
import com.ixrizo.skrecycleview.Decoration.StepNodeItemDecoration;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public class ShuttleAdapter extends HelperRecyclerViewAdapter<ShuttleData> {
    private RecyclerView mRecyclerView;
    private ShuttleCallBack shuttleCallBack;

    public ShuttleAdapter(Context context) {
        // Every row inflates the same layout, adapter_shuttle_item0, which must contain
        // shuttle_head, shuttle_name and shuttle_item_adapter.
        super(context, R.layout.adapter_shuttle_item0);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, ShuttleData item) {
        AppCompatImageView appCompatImageView = (AppCompatImageView) viewHolder.getView(R.id.shuttle_head);
        ChildInfo childInfo = item.getChild_info();
        if (childInfo != null) {
            // A non-empty avatar URL is loaded directly. A null or empty one falls back to a
            // default image that SkResources picks from the child's sex. circleCrop makes both
            // round.
            if (childInfo.getHeadimgurl() != null && !childInfo.getHeadimgurl().isEmpty()) {
                Glide.with(viewHolder.itemView.getContext()).load(childInfo.getHeadimgurl()).circleCrop().into(appCompatImageView);
            } else {
                Glide.with(viewHolder.itemView.getContext()).load(SkResources.getChildHeaderImg(viewHolder.itemView.getContext(),
                        childInfo.getSex())).circleCrop().into(appCompatImageView);
            }
            // The label is the real name, then a line break, then the English name. The break is
            // added only when both are non-empty, so "Li" and "Tom" give "Li\nTom", while an empty
            // real name with "Tom" gives just "Tom".
            StringBuilder name = new StringBuilder();
            if (childInfo.getRealname() != null && !childInfo.getRealname().isEmpty()) {
                name.append(childInfo.getRealname());
                if (childInfo.getEnglish_name() != null && !childInfo.getEnglish_name().isEmpty()) {
                    name.append("\n");
                }

            }
            name.append(SkResources.getValue(childInfo.getEnglish_name(), ""));
            viewHolder.setText(R.id.shuttle_name, name.toString());
        } else {
            // Without child info the default avatar is requested with a null sex and the name is
            // blanked. This keeps a recycled row from showing the previous child.
            Glide.with(viewHolder.itemView.getContext()).load(SkResources.getChildHeaderImg(viewHolder.itemView.getContext(),
                    null)).circleCrop().into(appCompatImageView);
            viewHolder.setText(R.id.shuttle_name, "");
        }
        // Rows with a null or empty entry list skip inner list setup and clear any old inner
        // adapter.
        if (item.getShuttleItemData() != null && item.getShuttleItemData().size() > 0) {

            // The inner list view belongs to this holder and is reused when the row is recycled.
            // The adapter and layout manager below are replaced on each bind.
            mRecyclerView = (RecyclerView) viewHolder.getView(R.id.shuttle_item_adapter);
            // The inner click's userId and childName are ignored and replaced by the row child's
            // user id and real name; only dailyId passes through. If child info, its real name or
            // its user id is null, the callback gets three empty strings.
            ShuttleItemAdapter mShuttleAdapter = new ShuttleItemAdapter(viewHolder.itemView.getContext()).setShuttleCallBack((userId, dailyId, childName) -> {
                if (shuttleCallBack!=null){

                    if (item.getChild_info()!=null){

                        if (item.getChild_info().getRealname()!=null&&item.getChild_info().getUser_id()!=null){
                            shuttleCallBack.OnClick(item.getChild_info().getUser_id(),dailyId,item.getChild_info().getRealname());
                        }else {
                            shuttleCallBack.OnClick("","","");
                        }
                    }else {
                        shuttleCallBack.OnClick("","","");
                    }
                }
            });
            //线性布局
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(viewHolder.itemView.getContext());
            //设置为纵向布局
            mLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(mLayoutManager);

            // Recycled rows reuse the inner RecyclerView, so the old step decoration is removed
            // and one with this item's dot flags is added on each rebind.
            while (mRecyclerView.getItemDecorationCount() > 0) {
                mRecyclerView.removeItemDecorationAt(0);
            }
            if (mRecyclerView.getItemDecorationCount() <= 0) {
                // The first and last dots are highlighted per row from the ShuttleData flags.
                // Lines and plain dots are grey, highlighted dots are blue, and dots sit centred
                // on each entry.
                StepNodeItemDecoration mStepNodeItemDecoration = new StepNodeItemDecoration.Builder(viewHolder.itemView.getContext())
                        .isShowFirstHighDot(item.isShowFirstHighDot())
                        .setLeftMargin(50)
                        .setRightMargin(50)
                        .setLineColor(Color.parseColor("#D8D8D8"))
                        .setLineWidth(1)
                        .setHighDotColor(Color.parseColor("#449ECA"))
                        .setDefaultDotColor(Color.parseColor("#D8D8D8"))
                        .setDotPosition(StepNodeItemDecoration.DotPosition.CENTER)
                        .setRadius(10)
                        .isShowLastHighDot(item.isShowLastHighDot())
                        .setSpace(2)
                        .setShowRing(false)
                        .setShowIndex(-1, 2)
                        .setShowMiddleDot(false)
                        .build();
                mRecyclerView.addItemDecoration(mStepNodeItemDecoration);
            }
            // The adapter is attached before setListAll gives it the row's entries.
            mRecyclerView.setAdapter(mShuttleAdapter);
            mShuttleAdapter.setListAll(item.getShuttleItemData());
        } else {
            ((RecyclerView) viewHolder.getView(R.id.shuttle_item_adapter)).setAdapter(null);
        }

    }

    public ShuttleCallBack getShuttleCallBack() {
        return shuttleCallBack;
    }

    /**
     * Passing null makes inner clicks do nothing, because the lambda checks the field before
     * calling it.
     */
    public void setShuttleCallBack(ShuttleCallBack shuttleCallBack) {
        this.shuttleCallBack = shuttleCallBack;
    }
}
