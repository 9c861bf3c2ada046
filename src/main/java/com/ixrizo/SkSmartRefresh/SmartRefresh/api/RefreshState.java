package com.ixrizo.SkSmartRefresh.SmartRefresh.api;

/**
 * The states a refresh layout goes through; headers and footers show them.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
