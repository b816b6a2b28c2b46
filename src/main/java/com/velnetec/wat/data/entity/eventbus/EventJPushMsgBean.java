/*
 * Uses the same shared-instance pattern with a String value. The static field is public, so code
 * can replace it or set it to null, and getInstance then builds a fresh instance.
 */
package com.velnetec.wat.data.entity.eventbus;

public class EventJPushMsgBean {
    public static EventJPushMsgBean eventIconSideBean;

    public static EventJPushMsgBean getInstance(){
        if (eventIconSideBean == null)
            eventIconSideBean = new EventJPushMsgBean();
        return  eventIconSideBean;
    }

    String msg;

    public String getMsg() {
        return msg;
    }

    public EventJPushMsgBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }
}
