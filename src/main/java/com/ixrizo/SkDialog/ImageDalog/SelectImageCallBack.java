package com.ixrizo.SkDialog.ImageDalog;

/**
 * Holds the fixed settings of one action row. setColor true draws the row text red, otherwise
 * black. The listener may be null.
 */
public class SelectImageCallBack {
    private boolean setColor;
    private SelectImageDialogListener selectImageDialogListener;

    public SelectImageCallBack(Build build) {
        this.setColor = build.setColor;
        this.selectImageDialogListener = build.selectImageDialogListener;
    }

    public boolean isSetColor() {
        return setColor;
    }

    public SelectImageDialogListener getSelectImageDialogListener() {
        return selectImageDialogListener;
    }

    /**
     * The listener is passed in at construction; the color flag defaults to false.
     */
    public static class Build {
        private boolean setColor;
        private SelectImageDialogListener selectImageDialogListener;

        public Build(SelectImageDialogListener selectImageDialogListener) {
            this.selectImageDialogListener = selectImageDialogListener;
        }

        public Build setColor(boolean setColor) {
            this.setColor = setColor;
            return this;
        }

        public SelectImageCallBack build() {
            return new SelectImageCallBack(this);
        }
    }
}
