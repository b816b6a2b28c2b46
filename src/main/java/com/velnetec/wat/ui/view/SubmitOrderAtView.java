/*
 * Standalone callbacks taking user info, an OrderIndexBean entity, a pay string, a no-argument
 * failure call, another string, and a message.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.OrderIndexBean;
import com.velnetec.wat.data.entity.UserInfoBean;

public interface SubmitOrderAtView
{

    void showPersonInfo(UserInfoBean.DataBean info);

    void showOrderIndex(OrderIndexBean.DataEntity orderInfo);

    void aliasPaySuccess(String pay);

    void aliasPayFailure();

    void jumpCusUrl(String causurl);

    void freeGetSuccess(String massage);
}
