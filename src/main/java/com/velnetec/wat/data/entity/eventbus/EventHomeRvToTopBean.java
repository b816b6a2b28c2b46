/*
 * Lazily creates and hands out one shared instance carrying an int. Every getInstance caller gets
 * the same object, so setMsg overwrites the value for all holders.
 */
package com.velnetec.wat.data.entity.eventbus;

public class EventHomeRvToTopBean {
    public static EventHomeRvToTopBean eventHomeRvToTopBean;

    public static EventHomeRvToTopBean getInstance(){
        if (eventHomeRvToTopBean == null)
            eventHomeRvToTopBean = new EventHomeRvToTopBean();
        return  eventHomeRvToTopBean;
    }

    int msg;

    public int getMsg() {
        return msg;
    }

    public EventHomeRvToTopBean setMsg(int msg) {
        this.msg = msg;
        return this;
    }
}
