/*
 * Immutable wrapper for a single int code fixed at construction.
 */
package com.velnetec.wat.data.entity;

public class AudioCloseViewBean {
    private int code ;

    public AudioCloseViewBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
