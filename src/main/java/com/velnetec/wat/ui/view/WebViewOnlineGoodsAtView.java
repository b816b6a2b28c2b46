package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.LineGoodsDetailBean;

public interface WebViewOnlineGoodsAtView {
    void loadWebView(String url);

    void showLineClassUI(LineGoodsDetailBean lineGoodsDetailBean);
}
