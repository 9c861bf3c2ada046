package com.ixrizo.SkPhoto.PreviewEasyPhotos.result;

/**
 * Whether one more item may be added to a MyEasyPhoto grid, with the hint shown when not.
 */
public enum MyEasyPhotoResult {
    SUCCESS(""),
    SIN_TYPE("图片和视频只能选择一种类型"),
    PIC_OUT("已达到可添加的最大数量");

    private final CharSequence hint;

    MyEasyPhotoResult(CharSequence hint) {
        this.hint = hint;
    }

    public CharSequence getHint() {
        return hint;
    }
}
