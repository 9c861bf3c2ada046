package com.ixrizo.SkSmartRefresh.SmartRefresh.api;

import android.content.Context;

/**
 * Makes the header of every refresh layout.
 */
public interface DefaultRefreshHeaderCreator {

    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
