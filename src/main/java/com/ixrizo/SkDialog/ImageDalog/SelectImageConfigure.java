/*
 * Collects one action row's title, position, listener and red-text flag through a builder. At
 * construction it packs the listener and flag into a SelectImageCallBack. The dialog builder later
 * keys each row by getTitle() and stores getSelectImageCallBack() as that row's settings.
 */
package com.ixrizo.SkDialog.ImageDalog;

public class SelectImageConfigure {
    private String title; //标题
    private SelectImageCallBack selectImageCallBack; //回调
    /**
     * Defaults to -1 when the builder's setPosition is not called. The constructor overwrites it
     * with the builder's value.
     */
    private int position = -1;

    public SelectImageConfigure(Builder builder) {
        this.title = builder.title;
        this.position = builder.position;
        // The listener may be null here. The controller checks for null before calling onClick.
        this.selectImageCallBack = new SelectImageCallBack.Build(builder.selectImageDialogListener)
                .setRedText(builder.redText)
                .build();
    }

    public String getTitle() {
        return title;
    }

    public SelectImageCallBack getSelectImageCallBack() {
        return selectImageCallBack;
    }

    public int getPosition() {
        return position;
    }

    public static class Builder {
        private String title; //标题
        private int position = -1;
        private SelectImageDialogListener selectImageDialogListener;
        private boolean redText;

        // 构造器中的必填参数
        public Builder(String title) {
            // The title is the only required value. It becomes the row text and the row's key in
            // the dialog's action map, so a repeated title replaces the earlier row's settings.
            this.title = title;
        }

        public Builder setListener(SelectImageDialogListener selectImageDialogListener) {
            this.selectImageDialogListener = selectImageDialogListener;
            return this;
        }

        public Builder setRedText(boolean redText) {
            this.redText = redText;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public SelectImageConfigure build() {
            return new SelectImageConfigure(this);
        }
    }
}
