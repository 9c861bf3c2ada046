package com.ixrizo.SkComment.Praise;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * The row of who praised a post: a heart and the names, separated by commas.
 */
public class PraiseListView extends AppCompatTextView {

    public PraiseListView(Context context) {
        super(context);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PraiseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** null or an empty list empties the row. */
    public void setDatas(List<ExplorePostDianzanBean> datas) {
        if (datas == null || datas.isEmpty()) {
            setText("");
            return;
        }
        StringBuilder names = new StringBuilder("♥ ");
        for (int i = 0; i < datas.size(); i++) {
            names.append(i == 0 ? "" : ", ").append(datas.get(i).getUsernickname());
        }
        setText(names);
    }
}
