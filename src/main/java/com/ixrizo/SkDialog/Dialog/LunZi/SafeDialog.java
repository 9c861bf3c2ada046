/*
 * Builds a titled body with the phone number and a row holding a numeric code field and a send
 * button. Sending calls the listener's sendCode, disables the button and starts a 60-second
 * CountDownTimer that shows the seconds left and re-enables the button at the end; the dismiss
 * listener cancels a running timer. Confirm passes the phone fixed at construction and the typed
 * code. Unlike the other dialogs' listeners, onCancel has no default body, so every listener must
 * implement all three methods.
 */
package com.ixrizo.SkDialog.Dialog.LunZi;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.R;

/**
 * Safety check by SMS code for a phone number: the send button asks the listener to send a code
 * and then counts down 60 seconds before it can be used again; confirm hands the phone and the
 * typed code over.
 */
public final class SafeDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        /**
         * Shown before the first send and again when the countdown ends.
         */
        private static final String SEND_TEXT = "获取验证码";

        private final String mPhone;
        private final EditText mCodeView;
        private final TextView mCountdownView;
        /**
         * Holds the latest timer so that the dismiss listener can cancel it; null until the first
         * send.
         */
        private CountDownTimer mTimer;
        private OnListener mListener;

        public Builder(Context context, String phone) {
            super(context);
            mPhone = phone;
            setTitle("安全验证");
            LinearLayout body = new LinearLayout(context);
            body.setOrientation(LinearLayout.VERTICAL);
            body.setPadding(dp(20), 0, dp(20), dp(16));
            TextView phoneView = new TextView(context);
            phoneView.setId(R.id.tv_safe_phone);
            phoneView.setText(phone);
            phoneView.setTextSize(16);
            body.addView(phoneView);
            LinearLayout row = new LinearLayout(context);
            mCodeView = new EditText(context);
            mCodeView.setId(R.id.et_safe_code);
            mCodeView.setInputType(InputType.TYPE_CLASS_NUMBER);
            row.addView(mCodeView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mCountdownView = new TextView(context);
            mCountdownView.setId(R.id.cv_safe_countdown);
            mCountdownView.setText(SEND_TEXT);
            mCountdownView.setTextColor(Color.parseColor("#2A7BF6"));
            mCountdownView.setPadding(dp(12), dp(8), 0, dp(8));
            mCountdownView.setOnClickListener(v -> sendCode());
            row.addView(mCountdownView);
            body.addView(row);
            setCustomView(body);
            // Stops a running countdown when the dialog closes, so it no longer updates the
            // button.
            addOnDismissListener(dialog -> {
                if (mTimer != null) {
                    mTimer.cancel();
                }
            });
        }

        private void sendCode() {
            if (mListener != null) {
                mListener.sendCode(mPhone);
            }
            // Disabling the button keeps taps from starting a second timer while one runs; with no
            // listener the countdown still starts.
            mCountdownView.setEnabled(false);
            mTimer = new CountDownTimer(60_000, 1_000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounds up to whole seconds: 59,990 ms left shows "60 s" and 500 ms shows "1
                    // s".
                    mCountdownView.setText((millisUntilFinished + 999) / 1000 + " s");
                }

                @Override
                public void onFinish() {
                    mCountdownView.setText(SEND_TEXT);
                    mCountdownView.setEnabled(true);
                }
            }.start();
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            autoDismiss();
            if (mListener == null) {
                return;
            }
            if (view.getId() == R.id.tv_ui_confirm) {
                // The code is read as typed at click time and may be empty.
                mListener.onConfirm(getDialog(), mPhone, mCodeView.getText().toString());
            } else if (view.getId() == R.id.tv_ui_cancel) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog, String phone, String code);

        /** The send button was tapped: send a code to this phone. */
        void sendCode(String phone);

        void onCancel(BaseDialog dialog);
    }
}
