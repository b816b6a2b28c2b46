/*
 * Drives a phone verification screen: it runs a 60-step countdown through RxJavaTimer, asks the
 * server to send an SMS code, and submits the code the user typed for checking. Each request goes
 * out through WatRequestManager, whose listener calls onError on failure and onReson on success.
 * Both outcomes are reported back to the view: the server's code on failure and
 * Contact.NET_CODE_10000 on success, so the view tells them apart by code alone.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.SendSmsBean;
import com.velnetec.wat.data.entity.VerifyPhoneBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.VerificationPhoneModel;
import com.velnetec.wat.ui.view.VerificationPhoneAtView;
import com.velnetec.wat.utils.RxJavaTimer;

import java.util.HashMap;

public class VerificationPhonePresenter extends BasePresenter<VerificationPhoneAtView,VerificationPhoneModel> {

    /**
     * Each heartbeat passes the timer's current Long to the view as text; on finish the shared
     * timer is stopped before the view is told, so the view sees the end only after the timer is
     * torn down.
     */
    public void starTimer() {
        RxJavaTimer.startTimer(60, new RxJavaTimer.TimerListener() {
            @Override
            public void finish() {
                RxJavaTimer.stopTimer();
                getView().finishTimer();
            }

            @Override
            public void heartbeat(Long number) {
                getView().heartbeat(number.toString());
            }
        });
    }

    /**
     * Sends "type" and "phone" as request parameters; on success the view receives NET_CODE_10000
     * with a fixed confirmation message in place of anything from the response body.
     */
    public void sendSms(String type, String phone) {
        HashMap<String, String> stringStringMap=new HashMap<>();
        stringStringMap.put("type",type);
        stringStringMap.put("phone",phone);
        WatRequestManager.request(mMoudle.sendSms(stringStringMap), new WatRequestManager.NetListener<SendSmsBean>() {
            @Override
            public void onError(int code, String errorMsg, SendSmsBean entity) {
                getView().sendSmsResult(code,errorMsg);
            }

            @Override
            public void onReson(SendSmsBean sendSmsBean) {
                getView().sendSmsResult(Contact.NET_CODE_10000,"已发送，请注意查收短信");
            }
        });
    }

    /**
     * Only the result code reaches the view here; the error message and response entity are
     * dropped in both callbacks.
     */
    public void verifyPhone(String code, String phone) {
        HashMap<String, String> stringStringMap=new HashMap<>();
        stringStringMap.put("code",code);
        stringStringMap.put("phone",phone);
        WatRequestManager.request(mMoudle.verifyPhone(stringStringMap), new WatRequestManager.NetListener<VerifyPhoneBean>() {
            @Override
            public void onError(int code, String errorMsg, VerifyPhoneBean entity) {
                getView().VerifyPhoneResult(code);
            }

            @Override
            public void onReson(VerifyPhoneBean verifyPhoneBean) {
                getView().VerifyPhoneResult(Contact.NET_CODE_10000);
            }
        });
    }

    @Override
    protected VerificationPhoneModel createModle() {
        return new VerificationPhoneModel();
    }
}
