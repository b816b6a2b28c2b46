/* Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

/** Handed to a header in onInitialized: gives it the layout it lives in. */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
