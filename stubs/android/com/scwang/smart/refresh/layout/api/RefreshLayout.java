package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout's RefreshLayout: the layout a refresh listener is given.
 */
public interface RefreshLayout {
    /**
     * The library's interface has many more methods.
     */
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout finishRefresh(boolean success);
}
