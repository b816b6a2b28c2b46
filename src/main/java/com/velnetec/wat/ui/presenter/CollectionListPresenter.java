/*
 * Binds CollectionListAtView to a new CollectionListModel and adds no requests beyond what
 * BasePresenter provides.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.CollectionListModel;
import com.velnetec.wat.ui.view.CollectionListAtView;

public class CollectionListPresenter extends BasePresenter<CollectionListAtView, CollectionListModel> {
    @Override
    protected CollectionListModel createModle() {
        return new CollectionListModel();
    }
}
