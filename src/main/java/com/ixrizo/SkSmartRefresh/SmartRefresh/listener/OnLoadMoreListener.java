package com.ixrizo.SkSmartRefresh.SmartRefresh.listener;

import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshLayout;

/**
 * Called when a load-more starts; the listener ends it with finishLoadMore().
 */
public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
