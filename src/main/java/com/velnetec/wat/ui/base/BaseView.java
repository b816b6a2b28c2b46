/*
 * Callback through which presenters hand a failure code and message to the view.
 */
package com.velnetec.wat.ui.base;

/**
 * 文件名：BaseView
 *
 */
public interface BaseView {
    void happenError(int code, String ErrorMsg);
}
