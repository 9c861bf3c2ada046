/*
 * Collects popup options through a chained Builder into one PopupInfo, then attaches that object
 * to a popup view in asCustom. The view reads it when it is shown, touched or dismissed. Each
 * setter writes one field and returns the same Builder, so the setters can be called in any order
 * before asCustom.
 */
package com.ixrizo.SkDialog.xpopup;

import android.content.Context;
import android.view.View;

import com.ixrizo.SkDialog.xpopup.core.BasePopupView;
import com.ixrizo.SkDialog.xpopup.core.PopupInfo;
import com.ixrizo.SkDialog.xpopup.enums.PopupPosition;

/**
 * Entry point of the popups: the Builder collects the options and hands them to a popup view,
 * which is then shown with {@link BasePopupView#show()}.
 */
public final class XPopup {

    private XPopup() {
    }

    public static class Builder {

        /**
         * Each Builder has one PopupInfo, and asCustom hands over this same object rather than a
         * copy. A setter called after asCustom therefore still changes that popup, and two popups
         * built from one Builder share their options.
         */
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder isTouchThrough(boolean isTouchThrough) {
            popupInfo.isTouchThrough = isTouchThrough;
            return this;
        }

        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            popupInfo.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            popupInfo.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        /** The view an attached popup points at. */
        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            popupInfo.popupPosition = popupPosition;
            return this;
        }

        public Builder offsetX(int offsetX) {
            popupInfo.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }

        /**
         * Replaces the view's own default PopupInfo and returns the same view, ready for show().
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
