package com.velnetec.wat.data.entity;

/**
 * Answer of /api/public/send-sms. The app reads nothing from it; only the request status matters.
 */
public class SendSmsBean {
}
