/*
 * Binds each published post into a list row showing the first student's avatar and name, the
 * teacher's name, the post time, the title and a nine-grid of attached images and videos.
 * HelperBindData runs for every row the list shows, and rows are recycled, so each branch sets or
 * clears every view it uses. Otherwise a row could keep the avatar, text or grid from the item it
 * showed before.
 */
package com.ixrizo.learningStory.ModuleActivity.MineActivity.MyRelease;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SkPhoto.BasePreviewPhoto.NineGridView;
import com.ixrizo.SkPhoto.BasePreviewPhoto.entity.ImageInfo;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.PostAbstractM;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;
import com.ixrizo.learningStory.ModuleActivity.Public.NineGridViewClickAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyReleaseAdapter extends HelperRecyclerViewAdapter<PostAbstractM> {

    /**
     * The row layout comes from the base library's R, but the nine-grid id used in HelperBindData
     * comes from the app's R, so this one layout must contain ids from both.
     */
    public MyReleaseAdapter(Context context) {
        super(context, R.layout.public_adapter_listitem_base2);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, PostAbstractM item) {
        List<UserInfo> stuList = item.getStu_list();
        // With a null or empty student list, the avatar and name are cleared, so a recycled
        // row does not keep the values from the item it showed before.
        if (stuList!=null&&stuList.size()>0) {
            // Only the first student is shown, even when the list holds several.
            UserInfo stu_info = stuList.get(0);
            AppCompatImageView observe_head = (AppCompatImageView) viewHolder.getView(R.id.observe_head);
            // A missing or empty avatar URL falls back to a default adult header image chosen from
            // the student's sex.
            if (stu_info.getHeadimgurl() != null && !stu_info.getHeadimgurl().isEmpty()) {
                Glide.with(viewHolder.itemView.getContext()).load(stu_info.getHeadimgurl()).circleCrop().into(observe_head);
            } else {
                Glide.with(viewHolder.itemView.getContext()).load(SkResources.getAdultHeaderImg(viewHolder.itemView.getContext(), stu_info.getSex())).circleCrop().into(observe_head);
            }
            StringBuilder pubusername = new StringBuilder();
            pubusername.append(SkResources.getValue(stu_info.getRealname(),"").toString());

            UserInfo teacherInfo = item.getTeacher_info();
            // The teacher's name is added only when both the teacher info and its real name are
            // non-null, so a student "A" with teacher "B" shows as "A\t(B)".
            if(teacherInfo!=null&&teacherInfo.getRealname()!=null)
                pubusername.append("\t(" +teacherInfo.getRealname()+ ")");

            viewHolder.setText(R.id.observe_name, pubusername.toString());
            viewHolder.setText(R.id.observe_time, SkTime.timeStampToDateTime(item.getAddtime()));
        } else {
            AppCompatImageView observe_head = (AppCompatImageView) viewHolder.getView(R.id.observe_head);
            Glide.with(viewHolder.itemView.getContext()).clear(observe_head);
            observe_head.setImageDrawable(null);
            viewHolder.setText(R.id.observe_name, "");
            // The time is set in both branches because it comes from the post, not from the
            // student.
            viewHolder.setText(R.id.observe_time, SkTime.timeStampToDateTime(item.getAddtime()));
        }

        //标题
        viewHolder.setText(R.id.tv_observe_title, SkResources.getValue(item.getTitle(),"").toString());
        //内容
        viewHolder.setVisible(R.id.tv_observe_content,false);
        NineGridView nineGridLayout = (NineGridView) viewHolder.getView(com.ixrizo.learningStory.R.id.mNineGridLayout);
        // The image list is built fresh on every bind, so the grid never shows attachments left
        // over from a recycled row.
        List<ImageInfo> imageList = new ArrayList<>();
        List<AttachInfo> attachInfos = item.getAttach_list();
        if (attachInfos!=null&&attachInfos.size()>0){
            for (int i = 0;i<attachInfos.size();i++){
                AttachInfo attachInfo = attachInfos.get(i);
                if(attachInfo!=null){
                    ImageInfo imageInfo = new ImageInfo();
                    // An attachment of type 2 is marked as a video, with its cover as the
                    // thumbnail and its path as the large URL; any other type uses the path for
                    // both URLs.
                    if(attachInfo.getAttach_type()!=2){
                        if(attachInfo.getPath_url()!=null&&!attachInfo.getPath_url().isEmpty()){
                            imageInfo.setThumbnailUrl(attachInfo.getPath_url());
                            imageInfo.setBigImageUrl(attachInfo.getPath_url());
                        }
                    }else{
                        imageInfo.setVideo(true);
                        if(attachInfo.getVideo_cover()!=null&&!attachInfo.getVideo_cover().isEmpty())
                            imageInfo.setThumbnailUrl(attachInfo.getVideo_cover());
                        if(attachInfo.getPath_url()!=null&&!attachInfo.getPath_url().isEmpty())
                            imageInfo.setBigImageUrl(attachInfo.getPath_url());
                    }
                    // An entry is added even when its URLs were empty, so the grid gets one cell
                    // per non-null attachment: three attachments with one null give two cells.
                    imageList.add(imageInfo);
                }
            }
        }

        // A new click adapter is created on each bind, and the grid is hidden with GONE when no
        // attachment produced an entry.
        if(imageList.size()>0){
            nineGridLayout.setVisibility(View.VISIBLE);
            nineGridLayout.setAdapter(new NineGridViewClickAdapter(viewHolder.itemView.getContext(), imageList,0));
        }else {
            nineGridLayout.setVisibility(View.GONE);
        }
    }
}
