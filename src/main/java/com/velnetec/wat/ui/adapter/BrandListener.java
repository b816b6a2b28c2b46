package com.velnetec.wat.ui.adapter;

/**
 * Click callback for brand rows, given the clicked view's id and the row's position.
 */
public interface BrandListener {

    /*
     * item的任意控件或自身的点击事件
     * @param id 控件id
     * @param pos item的位置
     */
    void onItemClick(int id, int pos);
}
