package com.velnetec.wat.data.entity;

/**
 * Answer of /api/user/verify-phone. The app reads nothing from it; only the request status matters.
 */
public class VerifyPhoneBean {
}
