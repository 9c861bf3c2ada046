package com.ixrizo.SkDialog.Dialog.WheelView.contract;

/**
 * Text source with one method; the returned text is expected to be non-null.
 */
public interface TextProvider {
    /**
     * Return the text to show.
     *
     * @return the text to show, should not be null.
     */
    String provideText();
}
