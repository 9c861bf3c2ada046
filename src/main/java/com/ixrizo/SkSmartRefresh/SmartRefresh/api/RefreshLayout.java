package com.ixrizo.SkSmartRefresh.SmartRefresh.api;

import com.ixrizo.SkSmartRefresh.SmartRefresh.listener.OnLoadMoreListener;
import com.ixrizo.SkSmartRefresh.SmartRefresh.listener.OnRefreshListener;

/**
 * A layout that refreshes on pull-down and loads more on pull-up. Setters return the layout, so
 * they chain.
 */
public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /**
     * Pure scrolling: the content can be pulled both ways and bounces back, but nothing refreshes or loads
     */
    RefreshLayout setEnablePureScrollMode(boolean enabled);

    /**
     * Loads more by itself once the content is scrolled to its end
     */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    /**
     * Lets the content be pulled past its edge even where refresh/load-more is off
     */
    RefreshLayout setEnableOverScrollDrag(boolean enabled);

    /**
     * Animates the content back after a pull; false snaps it back
     */
    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    /**
     * Allows load-more also when the content does not fill the layout
     */
    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    /**
     * Scrolls the content back to its start when a refresh finishes
     */
    RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled);

    /**
     * Whether the content moves down with the header (otherwise the header slides over it)
     */
    RefreshLayout setEnableHeaderTranslationContent(boolean enabled);

    /**
     * Background colour resource of the header and footer
     */
    RefreshLayout setPrimaryColorsId(int colorId);

    /**
     * Footer height in dp
     */
    RefreshLayout setFooterHeight(float dp);

    /**
     * How far the footer can be pulled, as a multiple of its height
     */
    RefreshLayout setFooterMaxDragRate(float rate);

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /**
     * Starts a refresh as if the user had pulled; false when refreshing is off or busy
     */
    boolean autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
