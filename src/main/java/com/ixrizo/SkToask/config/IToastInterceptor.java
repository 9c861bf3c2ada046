package com.ixrizo.SkToask.config;

/**
 * 这是吐司的拦截器接口
 */
public interface IToastInterceptor {


    /**
     * 在这里 你可以来自由拦截 触发任何你符合开发的规则 例如
     * 把之前的吐司消失之后才能出下一个
     * 还有连续3个吐司之后 不能再弹出相同的吐司内容等...
     */
    boolean intercept(CharSequence text);
}
