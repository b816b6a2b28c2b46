/*
 * Standalone callback, with no base interface, receiving one OrderDetailBean detail object.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.OrderDetailBean;

public interface PaymentResultAtView
{
    void showOutlinePayResult(OrderDetailBean.DataBean.DetailBean data);
}
