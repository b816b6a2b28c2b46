/*
 * Holds one int code, settable in a chain because setCode returns this.
 */
package com.velnetec.wat.data.entity;

public class ChangeTabBan {
    int code ;

    public int getCode() {
        return code;
    }

    public ChangeTabBan setCode(int code) {
        this.code = code;
        return this;
    }
}
