package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.UserLableByIdListBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface UserLabelAttentionAtView extends BaseView {
    /**
     * The sub-labels of one identity, with the number of labels that may be chosen.
     */
    void showRecyclerviewData(List<UserLableByIdListBean.DataBean.ListBean> list, String labelNum);

    void setLableSuccess(String msg);
}
