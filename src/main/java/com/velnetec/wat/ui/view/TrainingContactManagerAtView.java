/*
 * Beyond BaseView, implementers accept a list of TelBookBean entities and a whole OrderIndexBean.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.OrderIndexBean;
import com.velnetec.wat.data.entity.TelBookBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface TrainingContactManagerAtView extends BaseView
{
    void showContactView(List<TelBookBean.DataEntity> contacts);

    void savaed(OrderIndexBean data);
}
