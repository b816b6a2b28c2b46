package com.velnetec.wat.ui.view;

public interface VerificationPhoneAtView {
    void sendSmsResult(int code, String msg);

    /**
     * One tick of the resend countdown, with the seconds left.
     */
    void heartbeat(String num);

    void finishTimer();

    void VerifyPhoneResult(int code);
}
