/*
 * Holds one String fixed at construction with no setter, so each result needs a new instance.
 */
package com.velnetec.wat.data.entity.eventbus;

public class EventLoginResultBean {
    String msg;
    public EventLoginResultBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
