/*
 * Callback that receives the message of a successful refund application.
 */
package com.velnetec.wat.ui.view;

public interface ApplyRfundAtView {
    void applySuccess(String msg);
}
