/*
 * Gives out one lazily created shared instance holding an int. setMsg returns that same object, so
 * any reference to it reflects the last value set.
 */
package com.velnetec.wat.data.entity.eventbus;

public class EventIconSideBean {
    public static EventIconSideBean eventIconSideBean;

    public static EventIconSideBean getInstance(){
        if (eventIconSideBean == null)
            eventIconSideBean = new EventIconSideBean();
        return  eventIconSideBean;
    }

    int msg;

    public int getMsg() {
        return msg;
    }

    public EventIconSideBean setMsg(int msg) {
        this.msg = msg;
        return this;
    }
}
