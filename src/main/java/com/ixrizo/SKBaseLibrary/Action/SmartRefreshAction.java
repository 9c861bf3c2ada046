package com.ixrizo.SKBaseLibrary.Action;

import com.ixrizo.SkSmartRefresh.SmartRefresh.listener.OnLoadMoreListener;
import com.ixrizo.SkSmartRefresh.SmartRefresh.listener.OnRefreshListener;
import com.ixrizo.SkTool.ShowRefreshMode;

/**
 * A page with a refresh layout: it answers refresh and load-more and says which of the two it
 * wants.
 */
public interface SmartRefreshAction extends OnRefreshListener, OnLoadMoreListener {

    ShowRefreshMode getRefreshMode();
}
