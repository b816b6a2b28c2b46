/*
 * Beyond BaseView, implementers accept user data with an int type and an upload result by index,
 * path and message.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.ui.base.BaseView;

public interface UserInformationAtView extends BaseView
{
    void showInfoView(UserInfoBean.DataBean data,int type);

    void upLoadResult(int index, String path, String msg);
}
