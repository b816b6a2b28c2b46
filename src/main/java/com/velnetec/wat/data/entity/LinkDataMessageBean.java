/*
 * Holds a creation time and a video source, both as read-only Strings.
 */
package com.velnetec.wat.data.entity;

public class LinkDataMessageBean {
    private String create_time;
    private String video_source;

    public String getCreate_time() {
        return create_time;
    }

    public String getVideo_source() {
        return video_source;
    }
}
