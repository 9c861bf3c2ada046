/*
 * Builds the centred dialog frame in code: a white column with 10 dp rounded corners and 80% of
 * the screen width, holding a hidden title, a FrameLayout for the subclass's content, a 1 px
 * divider, and a row with cancel, a 1 px line and confirm. Subclass builders call setCustomView
 * from their constructors and override onClick, starting it with autoDismiss. The setters return B
 * so that chains keep the subclass type. The line between the buttons shows only while both
 * buttons are visible.
 */
package com.ixrizo.SkDialog.Dialog.LunZi;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.R;

/**
 * Frame of the centred dialogs: a title, the dialog's own view, and a cancel and a confirm
 * button (ids tv_ui_title, ll_ui_container, tv_ui_cancel, tv_ui_confirm). The buttons' clicks go
 * to {@link Builder#onClick(View)}, which each dialog overrides.
 */
public final class CommonDialog {

    /**
     * The (B) this casts are unchecked; they hold because each subclass names itself as B, as in
     * DateDialog.Builder extends CommonDialog.Builder<Builder>.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B> {

        /**
         * Read by autoDismiss, which each subclass's onClick calls first.
         */
        private boolean mAutoDismiss = true;
        private final FrameLayout mContainer;
        private final TextView mTitleView, mCancelView, mConfirmView;
        private final View mLineView;

        public Builder(Context context) {
            super(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(10));
            root.setBackground(background);
            // The width is 80% of the display width, truncated, so 1080 px gives 864 px; the
            // height follows the content.
            root.setLayoutParams(new ViewGroup.LayoutParams(
                    (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT));

            mTitleView = text(R.id.tv_ui_title, Color.parseColor("#333333"));
            mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
            // Hidden until setTitle gets non-empty text, so an untitled dialog starts with its
            // content.
            mTitleView.setVisibility(View.GONE);
            root.addView(mTitleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mContainer = new FrameLayout(context);
            mContainer.setId(R.id.ll_ui_container);
            root.addView(mContainer);

            View divider = new View(context);
            divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
            // The divider is 1 px tall regardless of screen density.
            root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            LinearLayout buttons = new LinearLayout(context);
            mCancelView = text(R.id.tv_ui_cancel, Color.parseColor("#999999"));
            mLineView = new View(context);
            mLineView.setId(R.id.v_ui_line);
            mLineView.setBackgroundColor(Color.parseColor("#EEEEEE"));
            mConfirmView = text(R.id.tv_ui_confirm, Color.parseColor("#2A7BF6"));
            // Equal weights split the row between the two buttons; a GONE button takes no space,
            // so the other one fills the row.
            buttons.addView(mCancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(mLineView, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            buttons.addView(mConfirmView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(buttons);

            setContentView(root);
            setAnimStyle(BaseDialog.ANIM_SCALE);
            setOnClickListener(R.id.tv_ui_cancel, R.id.tv_ui_confirm);
            // Both defaults are set so that a dialog starts with both buttons; confirm goes last
            // so that its line rule sees the cancel button's state.
            setCancel(context.getString(R.string.common_cancel));
            setConfirm(context.getString(R.string.common_confirm));
        }

        private TextView text(int id, int color) {
            TextView view = new TextView(getContext());
            view.setId(id);
            view.setTextColor(color);
            view.setTextSize(16);
            view.setGravity(Gravity.CENTER);
            // The text size is in sp; the padding is 16 dp at the sides and 14 dp above and below.
            view.setPadding(dp(16), dp(14), dp(16), dp(14));
            return view;
        }

        protected int dp(int value) {
            // The cast truncates: at density 2.75, 10 dp is 27.5 and becomes 27 px.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
        }

        /** Puts the dialog's own layout between the title and the buttons. */
        public B setCustomView(@LayoutRes int id) {
            // Inflating against mContainer without attaching gives the view FrameLayout params
            // from the layout file; the other overload then adds it.
            return setCustomView(LayoutInflater.from(getContext()).inflate(id, mContainer, false));
        }

        public B setCustomView(View view) {
            // Each call adds a child; earlier children stay in the FrameLayout.
            mContainer.addView(view);
            return (B) this;
        }

        public B setTitle(@StringRes int id) {
            return setTitle(getContext().getString(id));
        }

        public B setTitle(CharSequence text) {
            mTitleView.setText(text);
            mTitleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return (B) this;
        }

        /** Null or empty hides the cancel button. */
        public B setCancel(CharSequence text) {
            mCancelView.setText(text);
            mCancelView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            // The line between the buttons follows the cancel button's visibility.
            mLineView.setVisibility(mCancelView.getVisibility());
            return (B) this;
        }

        public B setConfirm(@StringRes int id) {
            return setConfirm(getContext().getString(id));
        }

        /** Null or empty hides the confirm button. */
        public B setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            mConfirmView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            // The line stays only if confirm has text and cancel is visible; with either button
            // hidden it is GONE.
            mLineView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : mCancelView.getVisibility());
            return (B) this;
        }

        /** Whether a button click closes the dialog (default true). */
        public B setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return (B) this;
        }

        /** Closes the dialog unless auto-dismiss was turned off. */
        public void autoDismiss() {
            if (mAutoDismiss) {
                dismiss();
            }
        }
    }
}
