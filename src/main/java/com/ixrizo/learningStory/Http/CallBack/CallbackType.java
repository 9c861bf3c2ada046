/*
 * Two ways to show a failed request: an empty-state page, or a notice only.
 */
package com.ixrizo.learningStory.Http.CallBack;

public enum CallbackType {
    //显示空状态页
    VISIBLE("显示空状态页"),

    //仅提示
    GONE("仅提示");


    CallbackType(String description){

    }
}
