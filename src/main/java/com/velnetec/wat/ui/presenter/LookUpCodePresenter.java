/*
 * Binds LookUpCodeAtView to a new LookUpCodeModel through BasePresenter. It declares no requests
 * of its own beyond supplying the model.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.LookUpCodeModel;
import com.velnetec.wat.ui.view.LookUpCodeAtView;

public class LookUpCodePresenter extends BasePresenter<LookUpCodeAtView, LookUpCodeModel> {
    @Override
    protected LookUpCodeModel createModle() {
        return new LookUpCodeModel();
    }
}
