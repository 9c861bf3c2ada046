package com.ixrizo.SkSmartRefresh.SmartRefresh.listener;

import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshLayout;

/**
 * Called when a refresh starts; the listener ends it with finishRefresh().
 */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
