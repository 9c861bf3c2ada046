package com.ixrizo.SkSmartRefresh.SmartRefresh.api;

import android.content.Context;

/**
 * Makes the footer of every refresh layout.
 */
public interface DefaultRefreshFooterCreator {

    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
