/*
 * Binds each moment summary to one list row: title, student avatar and names with an optional
 * teacher, formatted time, content clipped to two lines, and an image/video grid. It applies the
 * same student, time and attachment rules as MomentDetailsActivity.setData. Every branch sets the
 * visibility of the avatar and the grid, so a reused row never keeps the state of an earlier item.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Moment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SkPhoto.BasePreviewPhoto.NineGridView;
import com.ixrizo.SkPhoto.BasePreviewPhoto.entity.ImageInfo;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.PostAbstractM;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;
import com.ixrizo.learningStory.ModuleActivity.Public.NineGridViewClickAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MomentObserveListAdapter extends HelperRecyclerViewAdapter<PostAbstractM> {

    public MomentObserveListAdapter(Context context) {
        // Each row is inflated from adapter_moment_listitem.
        super(context, R.layout.adapter_moment_listitem);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder helperHolder, int position, PostAbstractM item) {
        helperHolder.setText(R.id.tv_observe_title, SkResources.getValue(item.getTitle(), "").toString());
        AppCompatImageView observe_head = (AppCompatImageView) helperHolder.getView(R.id.observe_head);
        List<UserInfo> utl = item.getStu_list();
        if (utl != null && utl.size() > 0) {
            StringBuilder str = new StringBuilder();
            for (int i = 0; i < utl.size(); i++) {
                UserInfo userInfo = utl.get(i);
                // With two or more students the avatar is hidden. With one, it shows the student's
                // headimgurl, or the default image when the url is null or empty.
                if (utl.size() >= 2)
                    observe_head.setVisibility(View.GONE);
                else {
                    observe_head.setVisibility(View.VISIBLE);
                    if (userInfo.getHeadimgurl() == null || userInfo.getHeadimgurl().isEmpty())
                        Glide.with(helperHolder.itemView.getContext()).load(SkResources.getDefaultImg(helperHolder.itemView.getContext(), false)).circleCrop().into(observe_head);
                    else
                        Glide.with(helperHolder.itemView.getContext()).load(userInfo.getHeadimgurl()).circleCrop().into(observe_head);
                }
                // Names are joined with commas, so students A and B give "A,B". A null name
                // becomes an empty entry.
                if (i >= 1) str.append("," + SkResources.getValue(userInfo.getRealname(), "").toString());
                else
                    str.append(SkResources.getValue(userInfo.getRealname(), "").toString());
            }
            // The teacher's name is added in parentheses after a tab only when it is non-empty.
            if (item.getTeacher_info() != null && (item.getTeacher_info().getRealname() != null && !item.getTeacher_info().getRealname().isEmpty()))
                str.append("\t(" + item.getTeacher_info().getRealname() + "老师)");
            helperHolder.setText(R.id.observe_name, str.toString());
        } else {
            // With no students, the avatar is made visible again and shows the default image, with
            // a blank name.
            observe_head.setVisibility(View.VISIBLE);
            Glide.with(helperHolder.itemView.getContext()).load(SkResources.getDefaultImg(helperHolder.itemView.getContext(), false)).circleCrop().into(observe_head);
            helperHolder.setText(R.id.observe_name, "");
        }
        // addtime is multiplied by 1000 before formatting, so 1 becomes 1000 milliseconds.
        helperHolder.setText(R.id.observe_time, SkTime.formatDateTime((long) SkResources.getValue((item.getAddtime() * 1000), 0), "yyyy-MM-dd HH:mm:ss"));
        TextView tv_observe_content = (TextView) helperHolder.getView(R.id.tv_observe_content);
        tv_observe_content.setText(SkResources.getValue(item.getContent(), "").toString());
        // The content is limited to two lines in the list.
        tv_observe_content.setMaxLines(2);
        NineGridView mNineGridLayout = (NineGridView) helperHolder.getView(com.ixrizo.learningStory.R.id.mNineGridLayout);

        //设置加载九宫格数据
        List<ImageInfo> imageInfo = new ArrayList<ImageInfo>();
        // Type 2 attachments become video entries using the cover as thumbnail. Other types use
        // path_url for both urls, and null attachments are skipped.
        List<AttachInfo> attachInfoList = item.getAttach_list();
        if (attachInfoList != null && attachInfoList.size() > 0)
          for (int i = 0; i < attachInfoList.size(); i++) {
               AttachInfo attachInfo = attachInfoList.get(i);
               if (attachInfo != null) {
                   ImageInfo info = new ImageInfo();
                   if (attachInfo.getAttach_type() == 2) {
                        info.setVideo(true);
                       if (attachInfo.getVideo_cover() != null && !attachInfo.getVideo_cover().isEmpty())
                          info.setThumbnailUrl(attachInfo.getVideo_cover());
                      if (attachInfo.getPath_url() != null && !attachInfo.getPath_url().isEmpty())
                          info.setBigImageUrl(attachInfo.getPath_url());
                  } else {
                       if (attachInfo.getPath_url() != null && !attachInfo.getPath_url().isEmpty()) {
                           info.setThumbnailUrl(attachInfo.getPath_url());
                          info.setBigImageUrl(attachInfo.getPath_url());
                      }
                  }
                  imageInfo.add(info);
               }
             }
        // The grid is shown only when at least one entry exists. No fill mode or size cap is set
        // here.
        if (imageInfo.size() > 0) {
            mNineGridLayout.setVisibility(View.VISIBLE);
              NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(helperHolder.itemView.getContext(),
                    imageInfo, 0);
           mNineGridLayout.setAdapter(nineGridViewClickAdapter);
        } else
           mNineGridLayout.setVisibility(View.GONE);
    }

}
