/*
 * Beyond BaseView, implementers accept a list of MineTapCommonBean items, a KefuBean data entity,
 * and a MineUserIndexData data entity.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.KefuBean;
import com.velnetec.wat.data.entity.MineTapCommonBean;
import com.velnetec.wat.data.entity.MineUserIndexData;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface MineFmAtView extends BaseView
{
    void showRecyclerView(List<MineTapCommonBean> data);

    void showKeFuView(KefuBean.DataEntity dataBean);

    void showIndexView(MineUserIndexData.DataEntity data);
}
