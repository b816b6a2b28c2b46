package com.velnetec.wat.data.entity;

/**
 * Answer of /api/label/set-tags. The app reads nothing from it; only the request status matters.
 */
public class SetLableBean {
}
