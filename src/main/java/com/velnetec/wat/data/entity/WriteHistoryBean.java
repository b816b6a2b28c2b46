package com.velnetec.wat.data.entity;

/**
 * Answer of /api/education/write-history. The app reads nothing from it; only the request status matters.
 */
public class WriteHistoryBean {
}
