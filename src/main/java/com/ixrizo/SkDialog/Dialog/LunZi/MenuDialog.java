/*
 * Builds a full-width bottom sheet in code: a vertical list of white rows on a grey background,
 * then a cancel row 8 dp below. It extends BaseDialog.Builder directly, not CommonDialog, so it
 * has no title or confirm button and each row carries its own click handler. setList rebuilds the
 * rows, and each handler reads mListener only when tapped, so setList and setListener can be
 * called in either order.
 */
package com.ixrizo.SkDialog.Dialog.LunZi;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.R;

/**
 * A menu sheet at the bottom of the screen: tapping an item closes it and hands the position and
 * text to the listener; the cancel row just closes it.
 */
public final class MenuDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final LinearLayout mListView;
        private OnListener<String> mListener;

        public Builder(Context context) {
            super(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.parseColor("#F4F4F4"));
            mListView = new LinearLayout(context);
            mListView.setId(R.id.rv_menu_list);
            mListView.setOrientation(LinearLayout.VERTICAL);
            root.addView(mListView);
            TextView cancel = row(context.getString(R.string.common_cancel));
            cancel.setId(R.id.tv_menu_cancel);
            // Cancel only dismisses; the listener is not told.
            cancel.setOnClickListener(v -> dismiss());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 8 dp scaled by screen density and truncated to whole pixels.
            params.topMargin = (int) (8 * context.getResources().getDisplayMetrics().density);
            root.addView(cancel, params);
            setContentView(root);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
        }

        private TextView row(String text) {
            TextView view = new TextView(getContext());
            view.setText(text);
            view.setTextSize(16);
            view.setTextColor(Color.parseColor("#333333"));
            view.setBackgroundColor(Color.WHITE);
            view.setGravity(Gravity.CENTER);
            int padding = (int) (15 * getContext().getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            return view;
        }

        /**
         * Resolves each id to its string in order and delegates, so positions match the order of
         * the ids.
         */
        public Builder setList(@StringRes int... ids) {
            String[] data = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                data[i] = getContext().getString(ids[i]);
            }
            return setList(data);
        }

        public Builder setList(String... data) {
            // Rows from an earlier call are dropped; an empty list leaves only the cancel row.
            mListView.removeAllViews();
            for (int i = 0; i < data.length; i++) {
                // A final copy of i for the lambda; the handler indexes data, the varargs array
                // itself, at tap time.
                final int position = i;
                TextView item = row(data[i]);
                item.setOnClickListener(v -> {
                    // The sheet closes before the listener runs, whether or not one is set.
                    dismiss();
                    if (mListener != null) {
                        mListener.onSelected(getDialog(), position, data[position]);
                    }
                });
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The 1 px gap below each row lets the grey root show through as a separator line.
                params.bottomMargin = 1;
                mListView.addView(item, params);
            }
            return this;
        }

        public Builder setListener(OnListener<String> listener) {
            mListener = listener;
            return this;
        }
    }

    public interface OnListener<T> {

        void onSelected(BaseDialog dialog, int position, T data);
    }
}
