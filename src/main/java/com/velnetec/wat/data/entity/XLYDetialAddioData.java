package com.velnetec.wat.data.entity;

/**
 * Answer of /apiv1/goods/xly-detail: one lesson, in the same shape as the audio-list data.
 */
public class XLYDetialAddioData {

    private AudioListBean.DataBean data;

    public AudioListBean.DataBean getData() {
        return data;
    }
}
