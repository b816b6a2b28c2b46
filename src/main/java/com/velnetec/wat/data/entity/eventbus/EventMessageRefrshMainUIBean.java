/*
 * Keeps one instance in a public static field, created on the first getInstance call. setMsg
 * mutates and returns that instance, so every holder of the object sees the latest int stored.
 */
package com.velnetec.wat.data.entity.eventbus;

public class EventMessageRefrshMainUIBean {
    public static EventMessageRefrshMainUIBean eventHomeRvToTopBean;

    public static EventMessageRefrshMainUIBean getInstance(){
        if (eventHomeRvToTopBean == null)
            eventHomeRvToTopBean = new EventMessageRefrshMainUIBean();
        return  eventHomeRvToTopBean;
    }

    int msg;

    public int getMsg() {
        return msg;
    }

    public EventMessageRefrshMainUIBean setMsg(int msg) {
        this.msg = msg;
        return this;
    }
}
