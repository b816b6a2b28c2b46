/*
 * View contract that shows a customer service entry from KefuBean.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.KefuBean;

public interface FindFmAtView {

    void showKeFuView(KefuBean.DataEntity kefu);
}
