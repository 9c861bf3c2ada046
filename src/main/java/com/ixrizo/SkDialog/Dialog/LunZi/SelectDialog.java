/*
 * Lays out one check box per item from setList, inside a ScrollView, as the custom view of a
 * common dialog builder. A click on a box goes to onItemClick; a click on the dialog's buttons
 * goes to onClick, which reads the boxes' checked states by index. The index in mItems is the
 * position reported to OnListener, so setList must run before setSelect and before the dialog is
 * shown.
 */
package com.ixrizo.SkDialog.Dialog.LunZi;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * A list of choices with check boxes. In single-select mode checking one unchecks the others and
 * confirm hands the position and text to the listener (nothing happens while none is checked);
 * otherwise confirm hands all checked positions and texts over.
 */
public final class SelectDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        /**
         * Vertical column holding the boxes; its children are kept in the same order as mItems.
         */
        private final LinearLayout mListView;
        /**
         * One box per item; a box's index here is the position handed to the listener.
         */
        private final List<CheckBox> mItems = new ArrayList<>();
        private boolean mSingleSelect;
        private OnListener<String> mListener;

        public Builder(Context context) {
            super(context);
            mListView = new LinearLayout(context);
            mListView.setId(R.id.rv_select_list);
            mListView.setOrientation(LinearLayout.VERTICAL);
            ScrollView scrollView = new ScrollView(context);
            scrollView.addView(mListView);
            setCustomView(scrollView);
        }

        public Builder setList(String... data) {
            return setList(Arrays.asList(data));
        }

        public Builder setList(List<?> data) {
            // Both are cleared so positions restart at 0 and the old boxes and their checked
            // states are dropped.
            mListView.removeAllViews();
            mItems.clear();
            for (Object item : data) {
                CheckBox box = new CheckBox(getContext());
                // String.valueOf turns any item into its toString text, and a null item into
                // "null".
                box.setText(String.valueOf(item));
                box.setTextSize(15);
                box.setPadding(dp(8), dp(10), dp(16), dp(10));
                // A CheckBox toggles itself before its click listener runs, so onItemClick sees
                // the new checked state.
                box.setOnClickListener(this::onItemClick);
                mItems.add(box);
                mListView.addView(box);
            }
            return this;
        }

        /** Checks the given positions; call after setList. */
        public Builder setSelect(int... positions) {
            for (int position : positions) {
                // Positions outside the list are skipped; boxes checked earlier stay checked.
                if (position >= 0 && position < mItems.size()) {
                    mItems.get(position).setChecked(true);
                }
            }
            return this;
        }

        public Builder setSingleSelect() {
            mSingleSelect = true;
            return this;
        }

        public Builder setListener(OnListener<String> listener) {
            mListener = listener;
            return this;
        }

        private void onItemClick(View view) {
            if (mSingleSelect) {
                for (CheckBox box : mItems) {
                    // Compares by identity. Clicking the box that is already checked first
                    // unchecks it, then this loop checks it again, so single-select mode cannot
                    // end with none checked once one is picked.
                    box.setChecked(box == view);
                }
            }
        }

        @Override
        public void onClick(View view) {
            // Any other view id is handled as confirm.
            if (view.getId() == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
                return;
            }
            // Positions map to the box texts; in multi-select mode an empty map is still handed
            // over.
            HashMap<Integer, String> selected = new HashMap<>();
            for (int i = 0; i < mItems.size(); i++) {
                if (mItems.get(i).isChecked()) {
                    selected.put(i, mItems.get(i).getText().toString());
                }
            }
            // Returns before autoDismiss and before any listener call.
            if (mSingleSelect && selected.isEmpty()) {
                return;
            }
            autoDismiss();
            if (mListener == null) {
                return;
            }
            if (mSingleSelect) {
                // Takes the map's first key; when onItemClick has kept a single box checked, that
                // is the only key.
                int position = selected.keySet().iterator().next();
                mListener.onSelected(getDialog(), position, selected.get(position));
            } else {
                mListener.onSelected(getDialog(), selected);
            }
        }
    }

    /**
     * The Builder uses it with T as String, the box texts.
     */
    public interface OnListener<T> {

        /** Single-select mode: the checked position and its text. */
        void onSelected(BaseDialog dialog, int position, T data);

        /** Multi-select mode: every checked position with its text. */
        void onSelected(BaseDialog dialog, HashMap<Integer, T> data);

        void onCancel(BaseDialog dialog);
    }
}
