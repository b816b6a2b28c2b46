/*
 * Holds one int tag, with a setter that returns this so calls can be chained.
 */
package com.velnetec.wat.data.entity;

public class BackVideoTagBena {

    int tag ;

    public int getTag() {
        return tag;
    }

    public BackVideoTagBena setTag(int tag) {
        this.tag = tag;
        return this;
    }
}
