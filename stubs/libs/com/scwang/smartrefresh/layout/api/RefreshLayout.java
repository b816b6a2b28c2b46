/* Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

/** What listeners and headers get to drive the layout. */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
