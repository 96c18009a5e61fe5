package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Stand-in for SmartRefreshLayout 1.x, which no registry here serves: called when a refresh starts. */
public interface OnRefreshListener {
    void onRefresh(SmartRefreshLayout refreshLayout);
}
