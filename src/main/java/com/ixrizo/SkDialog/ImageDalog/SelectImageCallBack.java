package com.ixrizo.SkDialog.ImageDalog;

/**
 * Holds the fixed settings of one action row. redText true draws the row text red, otherwise
 * black. The listener may be null.
 */
public class SelectImageCallBack {
    private boolean redText;
    private SelectImageDialogListener selectImageDialogListener;

    public SelectImageCallBack(Build build) {
        this.redText = build.redText;
        this.selectImageDialogListener = build.selectImageDialogListener;
    }

    public boolean isRedText() {
        return redText;
    }

    public SelectImageDialogListener getSelectImageDialogListener() {
        return selectImageDialogListener;
    }

    /**
     * The listener is passed in at construction; the color flag defaults to false.
     */
    public static class Build {
        private boolean redText;
        private SelectImageDialogListener selectImageDialogListener;

        public Build(SelectImageDialogListener selectImageDialogListener) {
            this.selectImageDialogListener = selectImageDialogListener;
        }

        public Build setRedText(boolean redText) {
            this.redText = redText;
            return this;
        }

        public SelectImageCallBack build() {
            return new SelectImageCallBack(this);
        }
    }
}
