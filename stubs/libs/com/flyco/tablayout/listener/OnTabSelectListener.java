/* Stand-in for FlycoTabLayout as this app had it modified (the served release has no onClick): only the members the app calls. */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);

    /** A tab was tapped; the listener moves the pager itself. */
    void onClick(int position);
}
