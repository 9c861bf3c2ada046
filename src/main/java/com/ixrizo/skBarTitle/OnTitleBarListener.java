package com.ixrizo.skBarTitle;

/**
 * Clicks on the three parts of a {@link TitleBar}. Each has an empty default, so a listener
 * overrides only what it handles.
 */
public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
