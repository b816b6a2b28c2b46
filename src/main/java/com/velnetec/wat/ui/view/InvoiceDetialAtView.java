/*
 * Standalone callback, with no base interface, receiving one InvoiceDetialBean data object.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.InvoiceDetialBean;

public interface InvoiceDetialAtView
{
    void showDetialView(InvoiceDetialBean.DataBean data);
}
