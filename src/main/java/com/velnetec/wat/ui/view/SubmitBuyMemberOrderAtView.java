/*
 * Standalone callbacks taking a BuyVipInfodBean entity, a pay string, or no arguments.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.BuyVipInfodBean;

public interface SubmitBuyMemberOrderAtView
{
    void showPageView(BuyVipInfodBean.DataEntity data);

    void aliasPaySuccess(String pay);

    void aliasPayFailure();
    void checkPhoneResult();
}
