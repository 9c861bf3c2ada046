/*
 * Binds comment rows for a RecyclerView: a round avatar, the commenter's name, the add time and
 * the text, plus a delete button. Pressing delete does not remove the row here; it passes the
 * comment's id as a string to the callback given at construction.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.WeeklyMonthly;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.learningStory.HttpDto.Dto.Comment.CommentInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;

public class WeeklyCommentAdapter extends HelperRecyclerViewAdapter<CommentInfo> {
    /**
     * May be null, in which case delete clicks do nothing.
     */
    private OnDeleteComment onDeleteComment;

    public WeeklyCommentAdapter(Context context, OnDeleteComment onDeleteComment) {
        super(context, R.layout.adapter_comment_item_delete);
        this.onDeleteComment = onDeleteComment;
    }

    @Override
    protected void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, CommentInfo item) {
        AppCompatImageView imageView = viewHolder.getView(R.id.iv_head);
        UserInfo commentUserInfo = item.getCommentUserInfo();
        if (commentUserInfo != null) {
            // With a null or empty avatar URL, the default image is shown for this row.
            if (commentUserInfo.getHeadImgUrl() != null && !commentUserInfo.getHeadImgUrl().isEmpty()) {
                Glide.with(viewHolder.itemView.getContext()).load(commentUserInfo.getHeadImgUrl()).circleCrop().into(imageView);
            } else {
                Glide.with(viewHolder.itemView.getContext()).load(SkResources.getDefaultImg(viewHolder.itemView.getContext(), false)).circleCrop().into(imageView);
            }
            viewHolder.setText(com.ixrizo.learningStory.R.id.tv_name, commentUserInfo.getRealName());
        } else {
            // With no commenter, the default avatar is shown and the name is set to empty, so a
            // recycled view does not keep the previous row's name.
            Glide.with(viewHolder.itemView.getContext()).load(SkResources.getDefaultImg(viewHolder.itemView.getContext(), false)).circleCrop().into(imageView);
            viewHolder.setText(com.ixrizo.learningStory.R.id.tv_name, "");
        }
        // The add time is multiplied by 1000L, treating it as seconds and converting it to
        // milliseconds before formatting; for example, 60 becomes 60000.
        viewHolder.setText(com.ixrizo.learningStory.R.id.tv_time, SkTime.formatDateTime((Long) SkResources.getValue(item.getAddTime() * 1000L, 0), "yyyy-MM-dd HH:mm:ss"));
        viewHolder.setText(R.id.tv_contents, SkResources.getValue(item.getComment(), "").toString());
        // The listener is replaced on every bind and captures this row's item, so the id sent
        // always matches the row being shown.
        viewHolder.setOnClickListener(R.id.btDelete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDeleteComment != null) {
                    onDeleteComment.OnDelete(String.valueOf(item.getCommentID()));
                }
            }
        });
    }

    /**
     * Implemented by the screen that owns the list, which decides how to delete the comment with
     * the given id.
     */
    public interface OnDeleteComment {
        void OnDelete(String id);
    }
}
