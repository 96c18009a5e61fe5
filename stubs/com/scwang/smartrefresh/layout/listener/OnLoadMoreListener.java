// Stand-in for SmartRefreshLayout 1.x (not served by any registry here): only the members this app calls. See README.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Stand-in for SmartRefreshLayout 1.x, which no registry here serves: called when loading more starts. */
public interface OnLoadMoreListener {
    void onLoadMore(SmartRefreshLayout refreshLayout);
}
