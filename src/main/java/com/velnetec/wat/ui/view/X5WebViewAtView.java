package com.velnetec.wat.ui.view;

public interface X5WebViewAtView {
    void loadUrlData(String link);
}
