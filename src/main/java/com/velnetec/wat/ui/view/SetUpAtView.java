/*
 * Standalone callbacks for a downloaded File with index and message, version info, a version name
 * string, brand entries, a KefuBean module entity, and a no-argument result.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.entity.IndexData;
import com.velnetec.wat.data.entity.KefuBean;

import java.io.File;
import java.util.List;

public interface SetUpAtView {
    void downResult(File file, int index, String msg);
    void showUpdateInfo(IndexData.DataBean.AndroidversionBean andversion);
    void updateVew(String verName);

    void showBrandData(List<HomeTabInfoBean.DataBean.BrandBean> brandlist);

    void cancleAcountForJumpLink(KefuBean.DataEntity.ModuleEntity item);

    void cancleAcountResult();
}
