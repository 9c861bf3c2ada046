package com.ixrizo.SkDialog.Dialog.WheelView.contract;

/**
 * Maps any element of the source list to its display text.
 */
public interface WheelFormatter {
    /**
     * Format the item data to the text show in the WheelView.
     *
     * @param item The item data in the source list.
     * @return The text to show.
     */
    String formatItem(Object item);
}
