package com.ixrizo.SkDialog.Dialog.WheelView.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines the scrolling states of the WheelView
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ScrollState {
    /**
     * The {@link WheelView} is not currently scrolling.
     */
    int IDLE = 0;

    /**
     * The {@link WheelView} is currently being dragged by the user.
     */
    int DRAGGING = 1;

    /**
     * The {@link WheelView} is currently animating to a final position while not under
     * the user's control.
     */
    int SCROLLING = 2;
}
