package com.ixrizo.SkWidget.LikeView.Iconcountview;

/**
 * Hears a tap that turns an {@link IconCountView} on or off.
 */
public interface OnSelectedStateChangedListener {
    void select(boolean selected);
}
