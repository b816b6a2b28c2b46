/*
 * Implements Sell by logging a marker in sell; ad does nothing.
 */
package com.velnetec.wat.utils;

import android.util.Log;

public class Student implements Sell {

    @Override
    public void sell() {
        Log.e("SellSell","开始");
    }

    @Override
    public void ad() {

    }
}
