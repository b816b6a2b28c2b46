/*
 * Standalone callback receiving one KefuBean data entity.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.KefuBean;

public interface SquareAtView {
    void showKeFuView(KefuBean.DataEntity dataBean);
}
