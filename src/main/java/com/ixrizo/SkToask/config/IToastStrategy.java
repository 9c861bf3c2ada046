package com.ixrizo.SkToask.config;

import android.app.Application;

/**
 * 这是对toast 创建与显示吐司的策略
 *  1.方便适配各种吐司策略
 *  2.代码的阅读性不高，因为连创建与显示的策略都抽离出去了，导致可以看的代码不多
 *  3.拓展性比较高，只要实现接口，即可使用自己的吐司创建与显示的策略
 *  4.实现了代码分离，创建与显示的代码逻辑分离
 */
public interface IToastStrategy {
    /**
     * 注册吐司策略
     * @param application  框架的Application
     */
    void registerStrategy(Application application);

    /**
     * 创建吐司，返回生成的吐司
     * @param application   框架的Application
     */
    IToast createToast(Application application);

    /**
     * 绑定相对应的吐司的样式
     * @param style   创建吐司的样式
     */
    void bindStyle(IToastStyle<?> style);

    /**
     * 显示吐司
     * @param text       吐司的文本
     * @param duration   吐司的时长
     */
    void showToast(CharSequence text, long duration);

    /**
     * 取消吐司
     */
    void cancelToast();
}
