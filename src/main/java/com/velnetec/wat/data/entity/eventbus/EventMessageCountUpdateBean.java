/*
 * Returns one lazily built instance kept in a public static field and stores an int through
 * setMsg. Because the instance is shared, two updates in a row leave only the second value
 * visible.
 */
package com.velnetec.wat.data.entity.eventbus;

public class EventMessageCountUpdateBean {
    public static EventMessageCountUpdateBean eventHomeRvToTopBean;

    public static EventMessageCountUpdateBean getInstance(){
        if (eventHomeRvToTopBean == null)
            eventHomeRvToTopBean = new EventMessageCountUpdateBean();
        return  eventHomeRvToTopBean;
    }

    int msg;

    public int getMsg() {
        return msg;
    }

    public EventMessageCountUpdateBean setMsg(int msg) {
        this.msg = msg;
        return this;
    }
}
