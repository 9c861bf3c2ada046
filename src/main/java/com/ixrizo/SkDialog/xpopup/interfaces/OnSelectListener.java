package com.ixrizo.SkDialog.xpopup.interfaces;

/**
 * Receives the row picked in a popup list: its index and its text.
 */
public interface OnSelectListener {

    void onSelect(int position, String text);
}
