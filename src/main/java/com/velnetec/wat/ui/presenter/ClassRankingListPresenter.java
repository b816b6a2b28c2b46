/*
 * Supplies the model for the class ranking screen; this presenter sends no requests of its own.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.ClassRankingListModel;
import com.velnetec.wat.ui.view.ClassRankingListAtView;

public class ClassRankingListPresenter extends BasePresenter<ClassRankingListAtView, ClassRankingListModel> {
    @Override
    protected ClassRankingListModel createModle() {
        return new ClassRankingListModel();
    }
}
