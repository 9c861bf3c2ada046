/*
 * Fill in setText() and setDuration() before show(); cancel() removes a toast already on screen.
 */
package com.ixrizo.SkToask.config;

/**
 * 吐司的接口：一个已经创建好、可以设置内容并显示的吐司
 */
public interface IToast {

    void setText(CharSequence text);

    void setDuration(int duration);

    void show();

    void cancel();
}
