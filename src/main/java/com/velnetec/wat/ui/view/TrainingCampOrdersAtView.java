/*
 * Standalone callbacks taking an OrderTrainingBean entity, a pay string, a whole UserInfoBean,
 * no-argument failure and error calls, and an OrderPayBean with a boolean.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.OrderPayBean;
import com.velnetec.wat.data.entity.OrderTrainingBean;
import com.velnetec.wat.data.entity.UserInfoBean;

public interface TrainingCampOrdersAtView {
    void showOrderIndex(OrderTrainingBean.DataEntity orderInfo);

    void aliasPaySuccess(String pay);

    void aliasPayFailure();

    void userTodo(UserInfoBean userInfoBean);

    void userError();

    void sendLinkAndLinkTpye(OrderPayBean dataBean, boolean islink);

}
