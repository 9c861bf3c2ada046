/*
 * Binds each ChildInfo to a row that shows a circular avatar loaded with Glide and the child's
 * real name. When there is no picture URL, a library default image is used instead.
 */
package com.ixrizo.learningStory.ModuleActivity.MineActivity.GardenInformation;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;
import com.ixrizo.learningStory.R;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public class GardenInformationChildAdapter extends HelperRecyclerViewAdapter<ChildInfo> {
    public GardenInformationChildAdapter(Context context) {
        super(context, R.layout.adapter_my_gardeninformation_child);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, ChildInfo data) {
        ImageView imageView = viewHolder.getView(R.id.iv_icon);

        // A null or empty URL falls back to getDefaultImg; both branches use circleCrop so every
        // avatar has the same shape. Loading into the recycled ImageView replaces an earlier row's
        // image.
        if (data.getHeadImgUrl() != null && !data.getHeadImgUrl().isEmpty()) {
            Glide.with(viewHolder.itemView.getContext()).load(data.getHeadImgUrl()).circleCrop().into(imageView);
        } else {
            Glide.with(viewHolder.itemView.getContext()).load(SkResources.getDefaultImg(viewHolder.itemView.getContext(), false)).circleCrop().into(imageView);
        }
        // A null real name is shown as empty text rather than passed on as null.
        viewHolder.setText(R.id.tv_Name, SkResources.getValue(data.getRealName(), "").toString());
    }
}
