/*
 * Shows a PopupWindow at the bottom of a parent view, holding an optional title and a list of
 * action rows. The Builder gathers settings into a PopupParams. create() then builds the dialog
 * and calls params.apply, which sets up the controller's content view, size, touch behaviour,
 * dimming and animation. Finally it measures the content with unspecified specs, so getWidth and
 * getHeight report its natural size. dismiss restores the host window alpha that the controller
 * dimmed.
 */
package com.ixrizo.SkDialog.ImageDalog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

/**
 * 从底部弹出的选择弹窗
 */

public class SelectImageDialog extends PopupWindow {
    /**
     * The controller holds popupView, which stays null until create() runs apply. getWidth and
     * getHeight need a dialog made through the Builder.
     */
    private SelectImageDialogController controller;

    public SelectImageDialog(Context context) {
        controller = new SelectImageDialogController(context, this);
    }

    /**
     * Returns the size from create()'s measure pass, not the MATCH_PARENT width that setSize gives
     * the window.
     */
    @Override
    public int getWidth() {
        return controller.popupView.getMeasuredWidth(); //获取宽
    }

    @Override
    public int getHeight() {
        return controller.popupView.getMeasuredHeight(); //获取高
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resets the host window to fully opaque after the popup closes, undoing the dim applied
        // in create().
        controller.setBackgroundLevel(1.0f);
    }

    public void show(View parentView) {
        // A null parent makes this a no-op.
        if (parentView != null) {
            showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        }
    }

    public static class Builder {
        private SelectImageDialogController.PopupParams params;

        public Builder(Context context) {
            params = new SelectImageDialogController.PopupParams(context);
        }

        public Builder setTitle(String title) {
            if (TextUtils.isEmpty(title)) return this;//如果title是空不处理，默认不添加
            params.title = title;
            return this;
        }

        public Builder addAction(SelectImageConfigure... selectImageConfigures) {
            if (selectImageConfigures != null) {
                for (int i = 0; i < selectImageConfigures.length; i++) {
                    SelectImageConfigure item = selectImageConfigures[i];
                    // Rows are stored in a LinkedHashMap keyed by title, so they keep insertion
                    // order. A duplicate title replaces the earlier callback but keeps that row's
                    // original position.
                    params.actionMap.put(item.getTitle(), item.getSelectImageCallBack());
                }
            }
            return this;
        }

        public Builder addAction(List<SelectImageConfigure> actionList) {
            if (actionList != null) {
                for (int i = 0; i < actionList.size(); i++) {
                    SelectImageConfigure item = actionList.get(i);
                    params.actionMap.put(item.getTitle(), item.getSelectImageCallBack());
                }
            }
            return this;
        }

        /**
         * The level is applied to the host Activity window's alpha as soon as create() runs, not
         * when show is called. The default is 0.6.
         */
        public Builder setBackgroundLevel(float level) {
            params.bgLevel = level;
            return this;
        }

        /**
         * One flag controls both dismissing on outside touches and the popup's focusability. The
         * default is true.
         */
        public Builder setOutsideTouchable(boolean touchable) {
            params.isTouchable = touchable;
            return this;
        }

        public SelectImageDialog create() {
            SelectImageDialog dialog = new SelectImageDialog(params.context);
            params.apply(dialog.controller);

            // Size 0 with UNSPECIFIED lets the content measure at its natural size, which getWidth
            // and getHeight later return.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = widthSpec;

            dialog.controller.popupView.measure(widthSpec, heightSpec);
            return dialog;

        }
    }

}
