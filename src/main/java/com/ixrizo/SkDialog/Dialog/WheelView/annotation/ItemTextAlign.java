/*
 * Groups three source-retained int constants for horizontal item text alignment: center, left and
 * right.
 */
package com.ixrizo.SkDialog.Dialog.WheelView.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ItemTextAlign {
    /**
     * Align center.
     */
    int CENTER = 0;

    /**
     * Align left.
     */
    int LEFT = 1;

    /**
     * Align right.
     */
    int RIGHT = 2;
}
