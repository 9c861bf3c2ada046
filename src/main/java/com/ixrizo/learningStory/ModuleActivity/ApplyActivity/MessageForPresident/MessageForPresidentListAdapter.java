/*
 * Binds one PresidentM message to a list row: the author's avatar and name, the send time, a state
 * label from is_deal, the message text, a grid of image and video attachments and, when a teacher
 * reply exists, a reply block with its own avatar, time and prefixed text. Each visibility is set
 * on both branches because recycled rows would otherwise keep an earlier message's state. The
 * confirm button reports the row position and message id to the listener given through
 * setCancelListener, which may be left null.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.MessageForPresident;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SkPhoto.BasePreviewPhoto.NineGridView;
import com.ixrizo.SkPhoto.BasePreviewPhoto.entity.ImageInfo;
import com.ixrizo.SkPhoto.Transformations.CropSquareTransformation;
import com.ixrizo.SkWidget.TextView.CssTextView.CSSTextView;
import com.ixrizo.SkWidget.TextView.widget.RTextView;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.HttpDto.Dto.LeaveMessage.ForPresident.PresidentM;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;
import com.ixrizo.learningStory.ModuleActivity.Public.NineGridViewClickAdapter;
import com.ixrizo.learningStory.ModuleActivity.Public.PublicCancelListener;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageForPresidentListAdapter extends HelperRecyclerViewAdapter<PresidentM> {
    /**
     * Optional callback for the confirm button; while it is null, clicks do nothing.
     */
    private PublicCancelListener cancelListener;

    public MessageForPresidentListAdapter(Context context) {
        super(context, R.layout.adapter_message_for_president_listitem);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder holder, int position, final PresidentM messageInfo) {
        AppCompatImageView head=(AppCompatImageView) holder.getView(R.id.message_president_head);

        UserInfo add_user_info=messageInfo.getAdd_user_info();
        if(add_user_info!=null)
        {
            // A non-empty avatar URL is loaded with a circle crop. A null or empty URL falls back
            // to the default adult avatar from SkResources, cropped the same way.
            if(add_user_info.getHeadimgurl()!=null&&!add_user_info.getHeadimgurl().isEmpty())
            Glide.with(holder.itemView.getContext()).load(add_user_info.getHeadimgurl()).circleCrop().into(head);
            else
            Glide.with(holder.itemView.getContext()).load(SkResources.getAdultHeaderImg(holder.itemView.getContext(),null)).circleCrop().into(head);
           holder.setText(R.id.message_president_name,SkResources.getValue(add_user_info.getRealname(),"").toString());
        }
        else
        {
            // With no author info the name is cleared explicitly, so a recycled row cannot keep an
            // earlier author's name.
            Glide.with(holder.itemView.getContext()).load(SkResources.getAdultHeaderImg(holder.itemView.getContext(),null)).circleCrop().into(head);
            holder.setText(R.id.message_president_name,"");
        }

        // addtime is multiplied by 1000 before formatting, so it is read as seconds and passed on
        // as milliseconds; for example 1,700,000,000 becomes 1,700,000,000,000.
        holder.setText(R.id.message_president_time, SkTime.formatDateTime(((Long) SkResources.getValue(messageInfo.getAddtime()*1000L,0)).longValue(),"yyyy-MM-dd HH:mm"));

        RTextView Rstate=(RTextView) holder.getView(R.id.message_president_state);
        RTextView Rsure=(RTextView) holder.getView(R.id.tv_message_sure);//确认按钮
        // The confirm button is made visible on every bind, and only the processed state hides it
        // again, so a recycled row cannot keep it hidden.
        Rsure.setVisibility(View.VISIBLE);
        // A null is_deal hides the state label. The values 0, 1 and 2 map to the unread, read and
        // processed labels, and any other value hides the label while the confirm button stays
        // shown.
        if(messageInfo.getIs_deal()==null) {
            Rstate.setText("");
            Rstate.setVisibility(View.GONE);
        }
        else{Rstate.setVisibility(View.VISIBLE);
            switch(messageInfo.getIs_deal()) {
                case 0:
                    Rstate.setText(R.string.message_state_unread);  ;break;
                case 1:
                    Rstate.setText(R.string.message_state_read);
                    break;
                case 2:
                    Rstate.setText(R.string.message_state_Processed);
                    Rsure.setVisibility(View.GONE);
                    break;
                default:
                    Rstate.setVisibility(View.GONE);break;
            }
        }
        // The listener captures this bind's position and message id. cancelListener is read only
        // at click time, so a listener set after binding still receives the click.
        Rsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            if(cancelListener!=null)
                cancelListener.OnClickListener(position,messageInfo.getMessage_id());
            }
        });

        ((TextView) holder.getView(R.id.tv_message_content)).setText(SkResources.getValue(messageInfo.getContents(),"").toString());

        NineGridView mNineGridLayout= (NineGridView)holder.getView(com.ixrizo.learningStory.R.id.mNineGridLayout);//九宫格
        // Each non-null attachment becomes one ImageInfo. Types other than 2 use path_url for both
        // the thumbnail and the full image. Type 2 is marked as video, with its thumbnail from
        // video_cover and its full source from path_url. An empty URL leaves that field unset, but
        // the entry is still added. Three attachments with one null give two grid cells.
        List<ImageInfo> imageInfo =new ArrayList<>();
        List<AttachInfo> attachInfoList=messageInfo.getAttach_list();
        if(attachInfoList!=null&&attachInfoList.size()>0) {
            for (int i=0;i<attachInfoList.size();i++) {
                AttachInfo attachInfo=attachInfoList.get(i);
                if (attachInfo == null) continue;
                ImageInfo info = new ImageInfo();
                if (attachInfo.getAttach_type() != 2) {
                    if (attachInfo.getPath_url() != null && !attachInfo.getPath_url().isEmpty()) {
                        info.setThumbnailUrl(attachInfo.getPath_url());
                        info.setBigImageUrl(attachInfo.getPath_url());
                    }

                } else {
                    info.setVideo(true);
                    if (attachInfo.getVideo_cover() != null && !attachInfo.getVideo_cover().isEmpty())
                        info.setThumbnailUrl(attachInfo.getVideo_cover());
                    if (attachInfo.getPath_url() != null && !attachInfo.getPath_url().isEmpty())
                        info.setBigImageUrl(attachInfo.getPath_url());

                }
                imageInfo.add(info);
            }
        }
        // The grid shows only when at least one entry was built, and each bind creates a new
        // NineGridViewClickAdapter for the fresh list.
        if(imageInfo.size()>0){
            mNineGridLayout.setVisibility(View.VISIBLE);
            mNineGridLayout.setAdapter(new NineGridViewClickAdapter(holder.itemView.getContext(), imageInfo,0));
        }else
        {
            mNineGridLayout.setVisibility(View.GONE);
        }

        LinearLayout message_reply_parents=(LinearLayout) holder.getView(R.id.message_reply_parents);
        // The reply block appears only for a non-empty teacher_reply. A reply avatar with a URL
        // uses CropSquareTransformation, while the fallback avatar keeps the circle crop.
        if(messageInfo.getTeacher_reply()!=null&&!messageInfo.getTeacher_reply().isEmpty()) {
            UserInfo reply_user_info=messageInfo.getReply_user_info();
            message_reply_parents.setVisibility(View.VISIBLE);
            AppCompatImageView reply_head=(AppCompatImageView) holder.getView(R.id.message_reply_head);
            if(reply_user_info!=null)
            {
                if(reply_user_info.getHeadimgurl()!=null&&!reply_user_info.getHeadimgurl().isEmpty())
                    Glide.with(holder.itemView.getContext()).load(reply_user_info.getHeadimgurl()).apply(RequestOptions.bitmapTransform(new CropSquareTransformation(10, 10))).into(reply_head);
                else
                    Glide.with(holder.itemView.getContext()).load(SkResources.getAdultHeaderImg(holder.itemView.getContext(),null)).circleCrop().into(reply_head);
                holder.setText(R.id.message_reply_name,SkResources.getValue(reply_user_info.getRealname(),"").toString());
            }
            else
            {
                holder.setText(R.id.message_reply_name,"");
                Glide.with(holder.itemView.getContext()).load(SkResources.getAdultHeaderImg(holder.itemView.getContext(),null)).circleCrop().into(reply_head);
            }
            // reply_time is also treated as seconds and multiplied by 1000, but its format leaves
            // out the year.
            holder.setText(R.id.message_reply_time, SkTime.formatDateTime(((Long) SkResources.getValue(messageInfo.getReply_time()*1000L,0)).longValue(),"MM月dd日 HH:mm"));
            //变颜色
            CSSTextView tv_replay=(CSSTextView)holder.getView(R.id.tv_message_reply_content);
            // The reply text is prefixed with the original author's name, and setTextArrColor then
            // colours that name apart from the rest of the text. With no author info the name is
            // empty.
            String author_name=add_user_info!=null?SkResources.getValue(add_user_info.getRealname(),"").toString():"";
            tv_replay.setText("回复 "+author_name+":"+SkResources.getValue(messageInfo.getTeacher_reply(),""));
            tv_replay.setTextSize(15);
            tv_replay.setTextColor(Color.parseColor("#585858"));
            tv_replay.setTextArrColor(author_name,Color.parseColor("#737FA0"));
        }else
            message_reply_parents.setVisibility(View.GONE);

    }


    /**
     * Returns the adapter itself so the call can be chained right after construction.
     */
    public MessageForPresidentListAdapter setCancelListener(PublicCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }


}
