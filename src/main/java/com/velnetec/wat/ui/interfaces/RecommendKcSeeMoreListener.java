/*
 * Callback with a single method for a see-more click.
 */
package com.velnetec.wat.ui.interfaces;

public interface RecommendKcSeeMoreListener {
    void seeMoreKcClick();
}
