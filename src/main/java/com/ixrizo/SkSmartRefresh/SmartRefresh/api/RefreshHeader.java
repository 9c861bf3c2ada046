package com.ixrizo.SkSmartRefresh.SmartRefresh.api;

import android.view.View;

/**
 * The view shown above the content while it is pulled down and while it refreshes.
 */
public interface RefreshHeader {

    View getView();

    void onStateChanged(RefreshState state);
}
