/*
 * Rebuilds one TextView row per comment on each setDatas call, colouring the names with spans and
 * putting the text after ": ". The click and long-press handlers read the listener fields only
 * when a row is touched, so listeners set before or after setDatas both take effect, and a null
 * listener makes the touch do nothing.
 */
package com.ixrizo.SkComment.Comment;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The comments under a post, one row each: "writer: text", or "writer 回复 user: text" for a
 * reply. A tap on a row reports its writer and id; a long press reports its text (for the copy
 * and translate popup).
 */
public class CommentListView extends LinearLayout {

    private static final int NAME_COLOR = 0xFF576B95;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setDatas(List<CommentItem> datas) {
        // Old rows go first, so repeated calls replace the rows rather than stack them; null data
        // leaves the list empty.
        removeAllViews();
        if (datas == null) {
            return;
        }
        // 4 dp is converted to pixels once for every row of this call.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (CommentItem item : datas) {
            // A comment without a writer still gets a row with an empty name; a tap then reports a
            // null name and id, and a null roleType reaches the listener as the text "null"
            // through String.valueOf.
            User user = item.getUser() == null ? new User() : item.getUser();
            SpannableStringBuilder text = new SpannableStringBuilder();
            appendName(text, user.getName());
            if (item.getToReplyUser() != null) {
                text.append(" 回复 ");
                appendName(text, item.getToReplyUser().getName());
            }
            // A null content shows as nothing after the colon, but the long press still hands the
            // null over.
            text.append(": ").append(item.getContent() == null ? "" : item.getContent());

            TextView row = new TextView(getContext());
            row.setText(text);
            row.setTextColor(0xFF333333);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, user.getName(), user.getId(),
                            String.valueOf(user.getRoleType()), item.getId());
                }
            });
            row.setOnLongClickListener(v -> {
                if (mOnItemLongClickListener != null) {
                    mOnItemLongClickListener.onItemLongClick(v, item.getContent());
                }
                // Returning true consumes the long press, so the row's click handler does not also
                // fire.
                return true;
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private static void appendName(SpannableStringBuilder text, String name) {
        // start is taken before the append so the span covers only this name; EXCLUSIVE_EXCLUSIVE
        // keeps text appended later, such as " 回复 " or ": ", out of the colour.
        int start = text.length();
        text.append(name == null ? "" : name);
        text.setSpan(new ForegroundColorSpan(NAME_COLOR), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String userName, String userId, String roleType, String commentId);
    }

    public interface OnItemLongClickListener {
        /** content: the text of the comment pressed. */
        void onItemLongClick(View view, String content);
    }
}
