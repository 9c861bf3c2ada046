/*
 * Confirmation dialog that shows a signature image loaded from a URL and reports the user's
 * choice. The Builder sets a custom layout, setSignUrl loads the image into iv_icon with Glide,
 * and onClick dismisses the dialog before routing the confirm and cancel views to the OnListener.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.aop.SingleClick;
import com.ixrizo.SkDialog.Dialog.LunZi.CommonDialog;

public final class VerifySignDialog {

    public static final class Builder
            extends CommonDialog.Builder<Builder> {

        private OnListener mListener;

        private ImageView iv_icon;

        public Builder(Context context) {
            super(context);

            setCustomView(R.layout.widght_message_dialog2);

            iv_icon = findViewById(com.ixrizo.learningStory.R.id.iv_icon);
        }

        public Builder setSignUrl(String url) {

            // Glide loads the image asynchronously into iv_icon, which the constructor looked up
            // from the custom layout.
            Glide.with(getContext()).load(url).into(iv_icon);

            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialog create() {
            return super.create();
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            int id = v.getId();

            if (id == R.id.tv_ui_confirm) {

                // The dialog is dismissed before the listener is called, whether or not a listener
                // is set; the listener still gets the dialog from getDialog.
                autoDismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onConfirm(getDialog());

            } else if (id == R.id.tv_ui_cancel) {

                autoDismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        /**
         * The default does nothing, so implementers only need to write onConfirm.
         */
        default void onCancel(BaseDialog dialog) {

        }
    }
}
