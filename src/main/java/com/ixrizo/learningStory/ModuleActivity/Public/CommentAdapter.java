/*
 * Binds CommentInfo items to comment rows, each showing the commenter's round avatar, name, post
 * time and comment text. When user info is missing, the row falls back to the default avatar and
 * an empty name. When the avatar URL is null or empty, only the default avatar is used.
 */
package com.ixrizo.learningStory.ModuleActivity.Public;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.learningStory.HttpDto.Dto.Comment.CommentInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public class CommentAdapter extends HelperRecyclerViewAdapter<CommentInfo> {


    public CommentAdapter(Context context) {
        super(context, R.layout.adapter_comment_item);
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder holder, final int position, final CommentInfo item) {
        // Every branch below sets both the avatar and the name. This matters because rows are
        // recycled and would otherwise keep the previous comment's image or name.
        AppCompatImageView imageView = (AppCompatImageView) holder.getView(R.id.iv_head);
        UserInfo userInfo = item.getComment_user_info();
        if (userInfo != null) {
            // The avatar is loaded from the URL when a non-empty one is present, else the default image is shown.
            if (userInfo.getHeadimgurl() != null && !userInfo.getHeadimgurl().isEmpty()) {
                Glide.with(holder.itemView.getContext()).load(userInfo.getHeadimgurl()).circleCrop().into(imageView);
            } else {
                Glide.with(holder.itemView.getContext())
                        .load(SkResources.getDefaultImg(holder.itemView.getContext(), false))
                        .circleCrop().into(imageView);
            }
            holder.setText(com.ixrizo.learningStory.R.id.tv_name, userInfo.getRealname());
        } else {
            Glide.with(holder.itemView.getContext())
                    .load(SkResources.getDefaultImg(holder.itemView.getContext(), false))
                    .circleCrop().into(imageView);
            // Clears the name so a recycled row does not show the previous commenter when user
            // info is missing.
            holder.setText(com.ixrizo.learningStory.R.id.tv_name, "");
        }
        // addtime is multiplied by 1000 to turn seconds into milliseconds before formatting, so a
        // value of 90 becomes 90000. The pattern formats the time on a 24-hour clock.
        Long timeL = (Long) SkResources.getValue(item.getAddtime().longValue() * 1000L, 0);
        String timeS = SkTime.formatDateTime(timeL, "yyyy-MM-dd HH:mm:ss");
        holder.setText(com.ixrizo.learningStory.R.id.tv_time, timeS);
        // A null comment is shown as an empty string.
        holder.setText(R.id.tv_contents, SkResources.getValue(item.getComment(), "").toString());
    }
}
