package com.ixrizo.SkDialog.xpopup.core;

import android.view.View;

import com.ixrizo.SkDialog.xpopup.enums.PopupPosition;

/**
 * The options XPopup.Builder collects for one popup.
 */
public class PopupInfo {
    /** Dim the screen behind the popup. */
    public boolean hasShadowBg = true;
    /** A touch outside the popup closes it and also reaches the screen below. */
    public boolean isTouchThrough;
    /** Focus the popup's first text field and open the keyboard on show. */
    public boolean autoOpenSoftInput;
    /** Drop the popup's views on dismiss; a later show builds them again. */
    public boolean isDestroyOnDismiss;
    public View atView;
    public PopupPosition popupPosition;
    public int offsetX, offsetY;
}
