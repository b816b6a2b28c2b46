package com.velnetec.wat.data.entity;

/**
 * WeChat profile from the UMeng auth callback map (re-read through Gson), used to bind
 * WeChat to the account; the same fields as WXLoginBean.
 */
public class UmWxAuthBean extends WXLoginBean {
}
