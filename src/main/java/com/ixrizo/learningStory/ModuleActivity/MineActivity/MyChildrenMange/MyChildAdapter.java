/*
 * Binds each ChildInfo in the child-management list: a circular avatar and a SettingBar showing
 * the child's name. The language preference decides between the Chinese and the English name. The
 * SettingBar is made inert so that taps on a row go to the adapter's item click listener, which
 * MyChildrenManage uses to open the details screen.
 */
package com.ixrizo.learningStory.ModuleActivity.MineActivity.MyChildrenMange;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SkTool.SharedPreferencesUtil;
import com.ixrizo.SkWidget.layout.SettingBar;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public class MyChildAdapter extends HelperRecyclerViewAdapter<ChildInfo> {
    public MyChildAdapter(Context context) {
        super(context, R.layout.adapter_my_child_item);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, ChildInfo data) {
        SettingBar sb_name = viewHolder.getView(R.id.sb_name);
        ImageView imageView = viewHolder.getView(R.id.iv_child_head);
        // The preference is read on every bind, so a language change shows on the next bind
        // without rebuilding the adapter.
        boolean isChinese = SharedPreferencesUtil.getLanuageIsChinese(viewHolder.itemView.getContext());
        // Not focusable, clickable or enabled, so the bar does not take the tap and the row's item
        // click handler receives it.
        sb_name.setFocusable(false);
        sb_name.setClickable(false);
        sb_name.setEnabled(false);
        if (data != null) {
            if (data.getHeadimgurl() != null && !data.getHeadimgurl().isEmpty()) {

                Glide.with(viewHolder.itemView.getContext()).load(data.getHeadimgurl()).circleCrop().into(imageView);
            } else {
                // Without a picture URL, the default header is chosen from the child's sex.
                Glide.with(viewHolder.itemView.getContext()).load(SkResources.getChildHeaderImg(viewHolder.itemView.getContext(), data.getSex())).circleCrop().into(imageView);
            }
            // When the preference is Chinese, getRealname is shown; otherwise getEnglish_name is
            // shown.
            sb_name.setLeftText(isChinese ? data.getRealname() : data.getEnglish_name());
        }else{
            // A null item still resets the image and the name, so a recycled row never keeps a
            // previous child's avatar or name.
            Glide.with(viewHolder.itemView.getContext()).load(SkResources.getDefaultImg(viewHolder.itemView.getContext(), false)).circleCrop().into(imageView);
            sb_name.setLeftText("");
        }
    }
}
