package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.EducationDetailBean;

public interface WebViewBookGoodsAtView {
    void loadWebView(String url);

    void showOutLineClssAndBookUI(EducationDetailBean educationDetailBean);

    void getinfoFaile(String msg);

    void collectSuccess(String status);
}
