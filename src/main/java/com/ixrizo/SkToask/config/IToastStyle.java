package com.ixrizo.SkToask.config;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Only createView must be implemented. The defaults leave offsets and margins at zero and center
 * the toast, so a style overrides just what it changes.
 */
public interface IToastStyle<V extends View> {
    /**
     * 例如可以创建一个自定义的View，并使用泛型允许任意继承View的子类都能被选用对应吐司的样式，
     * 这里可以因需求而定。比如我需要把吐司的内容换成自己的布局
     * @param context    吐司的上下文
     */
    V createView(Context context);

    /**
     * 设置吐司的水平方向的偏移 因人而定 看自己的需求
     */
    default int getXOffset() {
        return 0;
    }
    /**
     * 设置吐司的垂直方向的偏移 同上
     */
    default int getYOffset(){
        return 0;
    }
    /**
     * 设置吐司水平边距 同上
     */
    default float getHorizontalMargin() {
        return 0;
    }
    /**
     * 设置吐司垂直边距 同上
     */
    default float getVerticalMargin() {
        return 0;
    }
    /**
     * 设置吐司显示的重心  例如水平垂直居中，左上角，右下角。。。。。
     */
    default int getGravity(){
        return Gravity.CENTER;
    }


}
