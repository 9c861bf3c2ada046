/*
 * Lists four scroll and refresh modes, each with a Chinese display label that getName returns.
 */
package com.ixrizo.SkTool;

/**
 * Description: 能够选择模式
 */
public enum ShowRefreshMode {
    /**
     * 纯滚动
     */
    PureScrollMode("纯滚动"),
    /**
     * 仅刷新
     */
    Refresh("仅刷新"),
    /**
     * 仅加载更多
     */
    LoadMore("仅加载更多"),
    /**
     * 刷新和加载更多
     */
    RefreshAndLoadMore("刷新和加载更多");
    /**
     * Set once by the constructor.
     */
    private String name;

    ShowRefreshMode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
