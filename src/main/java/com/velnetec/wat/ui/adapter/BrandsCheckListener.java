package com.velnetec.wat.ui.adapter;

/**
 * Callback for a checkbox change, with the row's position and its new state.
 */
public interface BrandsCheckListener {

    /**
     * 复选框的监听回调
     * @param pos 位置
     * @param isCheck 是否选中状态
     */
    void check(int pos, boolean isCheck);
}
