package com.ixrizo.SkSmartRefresh.SmartRefresh.api;

import android.content.Context;

/**
 * Global settings applied to every refresh layout when it is made.
 */
public interface DefaultRefreshInitializer {

    void initialize(Context context, RefreshLayout layout);
}
