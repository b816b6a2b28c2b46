package com.velnetec.wat.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velnetec.wat.app.Contact;

/**
 * WeChat opens this activity with the result of a PayReq. The screen that started the payment
 * registers itself with setWxPayListener just before sendReq; the result goes to it once and the
 * activity closes without showing anything.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Pay result callbacks. onActivityResult is deliberately not part of it: implementers are
     * activities whose own onActivityResult is protected.
     */
    public interface WXPayListener {
        void wxPaysuccess(String orderId);

        void wxPayFailure(String errMsg);

        void wxPaycancle();
    }

    private static WXPayListener wxPayListener;
    private static String payOrderId;

    private IWXAPI api;

    /**
     * Only one payment is in flight at a time, so a new registration replaces the previous one.
     */
    public static void setWxPayListener(WXPayListener listener, String orderId) {
        wxPayListener = listener;
        payOrderId = orderId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Contact.WX_APPID);
        // handleIntent returns false when the intent carries no WeChat response.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && wxPayListener != null) {
            WXPayListener listener = wxPayListener;
            String orderId = payOrderId;
            // Cleared first so the paying screen is not kept alive by this static field.
            wxPayListener = null;
            payOrderId = null;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                listener.wxPaysuccess(orderId);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                listener.wxPaycancle();
            } else {
                listener.wxPayFailure(resp.errStr != null ? resp.errStr : "errCode " + resp.errCode);
            }
        }
        finish();
    }
}
