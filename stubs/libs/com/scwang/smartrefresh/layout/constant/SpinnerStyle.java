/* Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): only the members this app calls. */
package com.scwang.smartrefresh.layout.constant;

/** Translate: the content moves down with the header. FixedFront: the header slides over the still content. */
public enum SpinnerStyle {
    Translate,
    FixedFront
}
