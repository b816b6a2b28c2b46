package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.GeneralNewsCommonBean;
import com.velnetec.wat.data.entity.HomeTabInfoBean;

import java.util.List;

public interface WatTvDetaileAtView {
    void showRecyclerviewData(List<GeneralNewsCommonBean> list);

    void showBrandData(List<HomeTabInfoBean.DataBean.BrandBean> brand);
}
