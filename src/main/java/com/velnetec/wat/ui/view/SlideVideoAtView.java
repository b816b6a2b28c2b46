/*
 * Standalone callback receiving a list of ClyPuVideoBean ListEntity items.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.ClyPuVideoBean;

import java.util.List;

public interface SlideVideoAtView
{
    void showRecyclerviewData(List<ClyPuVideoBean.DataEntity.ListEntity> data);

}
