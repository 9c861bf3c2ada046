/*
 * Binds each PresidentM message to a list row: the author's avatar and name, the post time, a
 * deal-state badge with a confirm button, the text, an attachment grid, and an optional
 * teacher-reply block. HelperBindData runs for every row and sets each conditional view in both of
 * its branches, so a reused row does not keep content from an earlier message. The confirm button
 * passes the row position and message id to the listener given through setCancelListener.
 */
package com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.MessageForTeacher;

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

/**
 * 给老师的留言列表
 */
public class MessageForTeacherListAdapter extends HelperRecyclerViewAdapter<PresidentM> {

    /**
     * Receives confirm-button clicks. It stays null until setCancelListener is called, and while
     * it is null those clicks do nothing.
     */
    private PublicCancelListener cancelListener;

    public MessageForTeacherListAdapter(Context context) {
        // Every row inflates the same item layout. Most view ids come from the base library's R;
        // the grid id comes from the app's own R.
        super(context, R.layout.adapter_message_for_teacher_listitem);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder holder, int position, PresidentM item) {
        //用户头像
        AppCompatImageView imageView = (AppCompatImageView) holder.getView(R.id.message_president_head);
        // Without author info, or with an empty avatar URL, the default adult avatar is shown;
        // without author info the name is empty.
        UserInfo user_info = item.getAdd_user_info();
        if (null != user_info) {
            // A real author avatar is circle-cropped into the image view using the row's own
            // context, and both fallback branches circle-crop as well, so the author avatar always
            // has the same shape.
            if (null != user_info.getHeadimgurl() && !user_info.getHeadimgurl().isEmpty()) {
                Glide
                        .with(holder.itemView.getContext())
                        .load(user_info.getHeadimgurl())
                        .circleCrop()
                        .into(imageView);
            } else {
                Glide
                        .with(holder.itemView.getContext())
                        .load(SkResources.getAdultHeaderImg(holder.itemView.getContext(), null))
                        .circleCrop()
                        .into(imageView);
            }
            //用户名
            holder.setText(R.id.message_president_name, SkResources.getValue(user_info.getRealname(), "").toString());
        } else {

            Glide
                    .with(holder.itemView.getContext())
                    .load(SkResources.getAdultHeaderImg(holder.itemView.getContext(), null))
                    .circleCrop()
                    .into(imageView);

            //用户名
            holder.setText(R.id.message_president_name, "");
        }
        //发表时间
        holder.setText(R.id.message_president_time, SkTime.formatDateTime(((Long) SkResources.getValue(item.getAddtime() * 1000, 0)), "yyyy-MM-dd HH:mm"));
        //处理状态
        RTextView stateView = (RTextView) holder.getView(R.id.message_president_state);
        //确认按钮
        RTextView confirmDelete = (RTextView) holder.getView(R.id.tv_message_sure);
        // The button is reset to visible on every bind because case 2 below hides it and holders
        // are reused between rows.
        confirmDelete.setVisibility(View.VISIBLE);
        // A null deal state hides the badge. States 0, 1 and 2 show unread, read and processed
        // text. Any other value hides the badge but leaves the confirm button visible.
        if (null == item.getIs_deal()) {
            stateView.setText("");
            stateView.setVisibility(View.GONE);
        } else {
            stateView.setVisibility(View.VISIBLE);
            switch (item.getIs_deal()) {
                //未读
                case 0:
                    stateView.setText(R.string.message_state_unread);
                    break;
                //已读
                case 1:
                    stateView.setText(R.string.message_state_read);
                    break;
                //已处理
                case 2:
                    stateView.setText(R.string.message_state_Processed);
                    //已处理时隐藏确认按钮
                    confirmDelete.setVisibility(View.GONE);
                    break;
                default:
                    stateView.setVisibility(View.GONE);
                    break;
            }
        }
        // A new listener is attached on each bind and captures this row's position and item, so a
        // reused holder reports the message it currently shows. cancelListener is read at click
        // time, so a listener set after binding still applies.
        confirmDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != cancelListener) {
                    cancelListener.OnClickListener(position, item.getMessage_id());
                }
            }
        });
        //内容
        TextView contentView = (TextView) holder.getView(R.id.tv_message_content);
        contentView.setText(SkResources.getValue(item.getContents(),"").toString());
        //图片
        NineGridView nineGridView = (NineGridView) holder.getView(com.ixrizo.learningStory.R.id.mNineGridLayout);
        // Attachments become ImageInfo entries for the grid. Null entries are skipped, while
        // entries with empty URLs are still added with no URL set.
        List<ImageInfo> imageInfo = new ArrayList<>();
        List<AttachInfo> attach_list = item.getAttach_list();
        if (attach_list != null && attach_list.size() > 0) {
            for (int i = 0; i < attach_list.size(); i++) {
                AttachInfo attachInfo = attach_list.get(i);
                if (attachInfo != null) {
                    ImageInfo info = new ImageInfo();
                    // Type 2 is a video: its cover becomes the thumbnail and its path becomes the
                    // full-size URL. Every other type uses the path for both.
                    if (attachInfo.getAttach_type() == 2) {//视频
                        info.setVideo(true);
                        if (attachInfo.getVideo_cover() != null && !attachInfo.getVideo_cover().isEmpty()) {
                            info.setThumbnailUrl(attachInfo.getVideo_cover());
                        }
                        if (attachInfo.getPath_url() != null && !attachInfo.getPath_url().isEmpty()) {
                            info.setBigImageUrl(attachInfo.getPath_url());
                        }
                    } else {
                        if (attachInfo.getPath_url() != null && !attachInfo.getPath_url().isEmpty()) {
                            info.setThumbnailUrl(attachInfo.getPath_url());
                            info.setBigImageUrl(attachInfo.getPath_url());
                        }
                    }
                    imageInfo.add(info);
                }
            }
        }
        // The grid appears only when at least one ImageInfo was built; for example, three non-null
        // attachments give three entries. With none, the grid is hidden.
        if (imageInfo.size() > 0) {
            nineGridView.setVisibility(View.VISIBLE);
            NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(holder.itemView.getContext(), imageInfo, 0);
            nineGridView.setAdapter(nineGridViewClickAdapter);
        } else {
            nineGridView.setVisibility(View.GONE);
        }
        //回复
        LinearLayout replyParents = (LinearLayout) holder.getView(R.id.message_reply_parents);
        // The reply block appears only when teacher_reply is non-empty. The reply avatar and name
        // come from reply_user_info, falling back to the default avatar and an empty name.
        if (item.getTeacher_reply() != null && !item.getTeacher_reply().isEmpty()) {
            UserInfo reply_user_info = item.getReply_user_info();
            replyParents.setVisibility(View.VISIBLE);
            //回复的头像
            AppCompatImageView replyHead = (AppCompatImageView) holder.getView(R.id.message_reply_head);
            if (reply_user_info != null) {
                // A real reply avatar is drawn with CropSquareTransformation(10, 10), while the
                // fallback avatar is circle-cropped.
                if (null != reply_user_info.getHeadimgurl() && !reply_user_info.getHeadimgurl().isEmpty()) {
                    Glide.with(holder.itemView.getContext())
                            .load(reply_user_info.getHeadimgurl())
                            .apply(RequestOptions.bitmapTransform(new CropSquareTransformation(10, 10)))
                            .into(replyHead);
                } else {
                    Glide
                            .with(holder.itemView.getContext())
                            .load(SkResources.getAdultHeaderImg(holder.itemView.getContext(), null))
                            .circleCrop()
                            .into(replyHead);
                }
                holder.setText(R.id.message_reply_name, SkResources.getValue(reply_user_info.getRealname(), "").toString());
            } else {

                holder.setText(R.id.message_reply_name, "");

                Glide
                        .with(holder.itemView.getContext())
                        .load(SkResources.getAdultHeaderImg(holder.itemView.getContext(), null))
                        .circleCrop()
                        .into(replyHead);
            }

            //回复时间
            holder.setText(R.id.message_reply_time, SkTime.formatDateTime(((Long) SkResources.getValue(item.getReply_time() * 1000, 0)), "MM月dd日 HH:mm"));

            //回复的内容
            CSSTextView messageReplyContent = (CSSTextView) holder.getView(R.id.tv_message_reply_content);
            // The reply text reads as "回复 <name>:<reply>", where the name is the message author's
            // from user_info, not the replier's. That same name string is then passed with a
            // second colour to setTextArrColor, and the rest uses size 15 and the grey set below.
            messageReplyContent.setText("回复" + " " + SkResources.getValue(user_info == null ? null : user_info.getRealname(),"").toString() + ":" + SkResources.getValue(item.getTeacher_reply(),""));
            messageReplyContent.setTextSize(15);
            messageReplyContent.setTextColor(Color.parseColor("#585858"));
            messageReplyContent.setTextArrColor(SkResources.getValue(user_info == null ? null : user_info.getRealname(),"").toString(), Color.parseColor("#737FA0"));

        } else {
            replyParents.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the adapter itself so the call can be chained after construction.
     */
    public MessageForTeacherListAdapter setCancelListener(PublicCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }
}
