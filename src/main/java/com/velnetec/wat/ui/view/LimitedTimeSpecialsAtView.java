/*
 * Beyond BaseView, implementers accept LimitedTimeSpecialBean items, typed as a concrete ArrayList
 * rather than List.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.LimitedTimeSpecialBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.ArrayList;

public interface LimitedTimeSpecialsAtView extends BaseView
{
    void showRecyclerviewData(ArrayList<LimitedTimeSpecialBean> voList);
}
