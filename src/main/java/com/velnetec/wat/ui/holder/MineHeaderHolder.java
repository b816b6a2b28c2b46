/*
 * Binds a header view through ButterKnife, although this holder has no bound fields or handlers.
 */
package com.velnetec.wat.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

public class MineHeaderHolder {
    public MineHeaderHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
