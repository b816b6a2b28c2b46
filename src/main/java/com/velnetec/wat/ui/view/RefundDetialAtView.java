/*
 * Standalone callback, with no base interface, receiving one RefundDetialBean ListBean entry.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.RefundDetialBean;

public interface RefundDetialAtView
{
    void showDetialView(RefundDetialBean.DataBean.ListBean data);
}
