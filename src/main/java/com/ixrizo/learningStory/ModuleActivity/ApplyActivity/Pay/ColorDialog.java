/*
 * Builds a dialog that holds a colour picker and a rounded preview image, and paints each colour
 * chosen in the picker as the preview's background.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay;

import android.content.Context;
import android.view.View;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.aop.SingleClick;
import com.ixrizo.SkDialog.Dialog.LunZi.CommonDialog;
import com.ixrizo.SkShape.Color.ColorView;
import com.ixrizo.SkWidget.ImageView.RoundImageView;
import com.ixrizo.learningStory.R;

public final class ColorDialog {

    public static final class Builder
            extends CommonDialog.Builder<Builder> {

        // 选中颜色预览
        private RoundImageView appCompatImageView;
        // 颜色选择器
        private ColorView colorView;

        // 回调接口
        private  OnListener mListener;

        /**
         * The custom layout must be set before the two findViewById calls, because both views are
         * looked up inside that layout.
         */
        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.colorselect);
            appCompatImageView = findViewById(R.id.appCompatImageView);
            colorView = findViewById(R.id.colorView);

            // The preview is repainted on every pick, so it always shows the latest colour chosen.
            colorView.setOnSelectColorListener(new ColorView.onSelectColorListener() {
                @Override
                public void onSelectColor(int color) {
                    appCompatImageView.setBackgroundColor(color);
                }
            });

        }


        /**
         * Returns this builder so the call can be chained with the other builder setters before
         * the dialog is shown.
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            view.getId();
        }
    }

    /**
     * onCancel has an empty default body, so an implementation only has to supply onSelected.
     */
    public interface OnListener<T> {

        /**
         * 选择条目时回调
         */
        void onSelected(BaseDialog dialog, int position);

        /**
         * 点击取消按钮时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }

}
