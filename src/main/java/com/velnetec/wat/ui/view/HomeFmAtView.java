/*
 * Beyond BaseView, implementers accept an int count, navigation entries, a fragment list with a
 * title array and an int, and a KefuBean data entity.
 */
package com.velnetec.wat.ui.view;

import androidx.fragment.app.Fragment;

import com.velnetec.wat.data.entity.HomeNavIndexBean;
import com.velnetec.wat.data.entity.KefuBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface HomeFmAtView extends BaseView
{
    void showMsgCount(int count);
    void showLableList(List<HomeNavIndexBean.DataBean.ListBean> list);
    void showTabAndVp(ArrayList<Fragment> list, String[] titles, int currentTabSize);
    void showKeFuView(KefuBean.DataEntity info);
}
