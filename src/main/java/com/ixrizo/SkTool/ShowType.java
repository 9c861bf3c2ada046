package com.ixrizo.SkTool;

/**
 * Description: 提示框的类型
 */
public enum ShowType {
    /**
     * 加载中
     */
    LOADING,
    /**
     * 成功
     */
    SUCCESS,
    /**
     * 失败
     */
    FAIL
}
