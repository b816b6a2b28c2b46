/*
 * Presenter with no requests of its own. It only supplies a new TrainingContactListModel for the
 * contact list view.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.TrainingContactListModel;
import com.velnetec.wat.ui.view.TrainingContactListAtView;

public class TrainingContactListPresenter extends BasePresenter<TrainingContactListAtView, TrainingContactListModel> {
    @Override
    protected TrainingContactListModel createModle() {
        return new TrainingContactListModel();
    }
}
