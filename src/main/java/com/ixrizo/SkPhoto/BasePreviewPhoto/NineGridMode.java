package com.ixrizo.SkPhoto.BasePreviewPhoto;

/**
 * Display modes of NineGridView; the index is the value of the ngv_mode attribute.
 */
public enum NineGridMode {
    MODE_FILL(0),
    MODE_GRID(1),
    MODE_Vertical(2),
    MODE_Horizontal(3);

    private final int index;

    NineGridMode(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
