package com.velnetec.wat.ui.view;

public interface WebViewCommonsAtView {
    /**
     * isLikeMsg is true after collecting and false after cancelling.
     */
    void collectSuccess(String str, boolean isLikeMsg);

    void commentSuccess(String str);
}
