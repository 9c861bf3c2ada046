package com.ixrizo.SkSmartRefresh.SmartRefresh.api;

import android.view.View;

/**
 * The view shown below the content while it is pulled up and while it loads more.
 */
public interface RefreshFooter {

    View getView();

    void onStateChanged(RefreshState state);

    /**
     * Shows that there is nothing more to load
     */
    void setNoMoreData(boolean noMoreData);
}
