/*
 * Callback for a tapped action row, called after the popup dismisses.
 */
package com.ixrizo.SkDialog.ImageDalog;

public interface SelectImageDialogListener {
    void onClick();
}
