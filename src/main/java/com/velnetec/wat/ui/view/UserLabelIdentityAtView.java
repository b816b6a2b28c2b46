package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.UserLableListBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface UserLabelIdentityAtView extends BaseView {
    void showRecyclerviewData(List<UserLableListBean.DataBean.ListBean> list);
}
