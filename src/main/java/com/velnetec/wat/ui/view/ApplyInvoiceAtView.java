/*
 * Callback told of a successful invoice application, with a message.
 */
package com.velnetec.wat.ui.view;

public interface ApplyInvoiceAtView {

    void applySuccess(String msg);
}
