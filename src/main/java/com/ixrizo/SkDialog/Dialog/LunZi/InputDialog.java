/*
 * Puts a single-line EditText, padded in a FrameLayout, into the common frame; confirm passes the
 * field's text to the listener, and cancel calls onCancel, which does nothing unless the listener
 * overrides it.
 */
package com.ixrizo.SkDialog.Dialog.LunZi;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.R;

/**
 * One line of text to edit; confirm hands the text to the listener.
 */
public final class InputDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private final EditText mInputView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            mInputView = new EditText(context);
            mInputView.setId(R.id.et_input);
            mInputView.setSingleLine();
            FrameLayout wrapper = new FrameLayout(context);
            wrapper.setPadding(dp(16), dp(8), dp(16), dp(16));
            wrapper.addView(mInputView);
            setCustomView(wrapper);
        }

        public Builder setContent(CharSequence text) {
            mInputView.setText(text);
            // Moves the caret to the end of the new text so that typing continues after it.
            mInputView.setSelection(mInputView.getText().length());
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // autoDismiss runs first and for either button, even with no listener set.
            autoDismiss();
            if (mListener == null) {
                return;
            }
            if (view.getId() == R.id.tv_ui_confirm) {
                // The text is read at the moment of the click and passed as a String; an empty
                // field gives an empty string.
                mListener.onConfirm(getDialog(), mInputView.getText().toString());
            } else if (view.getId() == R.id.tv_ui_cancel) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog, String content);

        default void onCancel(BaseDialog dialog) {
        }
    }
}
