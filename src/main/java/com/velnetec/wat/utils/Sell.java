/*
 * Declares two actions, sell and ad, without parameters or results.
 */
package com.velnetec.wat.utils;

public interface Sell {
    void sell();
    void ad();
}
