/*
 * Puts a centred grey message TextView into the common frame and maps the frame's two buttons onto
 * the listener's onConfirm and onCancel.
 */
package com.ixrizo.SkDialog.Dialog.LunZi;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.R;

/**
 * Message with a confirm and a cancel button.
 */
public final class MessageDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private final TextView mMessageView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            mMessageView = new TextView(context);
            mMessageView.setId(R.id.tv_message);
            mMessageView.setTextColor(Color.parseColor("#666666"));
            mMessageView.setTextSize(15);
            mMessageView.setGravity(Gravity.CENTER);
            // The padding is in dp: 20 at the sides and bottom, 8 on top.
            mMessageView.setPadding(dp(20), dp(8), dp(20), dp(20));
            setCustomView(mMessageView);
        }

        public Builder setMessage(CharSequence text) {
            // Sets the view's text directly, so the message can change while the dialog is
            // showing.
            mMessageView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // autoDismiss runs before the listener check, so either button closes the dialog even
            // with no listener.
            autoDismiss();
            if (mListener == null) {
                return;
            }
            // Any other id is ignored; cancel reaches onCancel, which is empty by default.
            if (view.getId() == R.id.tv_ui_confirm) {
                mListener.onConfirm(getDialog());
            } else if (view.getId() == R.id.tv_ui_cancel) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        /** Empty by default, so a lambda can stand for the confirm alone. */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
