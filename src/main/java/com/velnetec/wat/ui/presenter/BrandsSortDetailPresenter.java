/*
 * Supplies the model for the brand sort detail screen; this presenter sends no requests of its
 * own.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.BrandsSortDetailModel;
import com.velnetec.wat.ui.view.BrandsSortDetailAtView;

public class BrandsSortDetailPresenter extends BasePresenter<BrandsSortDetailAtView, BrandsSortDetailModel> {

    @Override
    protected BrandsSortDetailModel createModle() {
        return new BrandsSortDetailModel();
    }
}
