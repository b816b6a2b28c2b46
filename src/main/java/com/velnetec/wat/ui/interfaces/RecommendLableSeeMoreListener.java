/*
 * Callback pairing a see-more click with a matching close click.
 */
package com.velnetec.wat.ui.interfaces;

public interface RecommendLableSeeMoreListener {
    void seeMoreLableClick();
    void closeMoreLableClick();
}
