package com.velnetec.wat.data.entity;

/**
 * Answer of a /apiv1/tel-book change (add, update or delete registrants). The app reads nothing from it; only the request status matters.
 */
public class TelBookTipBean {
}
