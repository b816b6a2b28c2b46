/*
 * Standalone callback, with no base interface, receiving one MyShareBean data object.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.MyShareBean;

public interface RecommendSharingAtView
{
    void showPoster(MyShareBean.DataBean posters);
}
