/*
 * Keeps one shared instance, created on the first getInstance call, that remembers the selected
 * tab index.
 */
package com.velnetec.wat.data.entity;

public class HomeTabPageSelectBean {

    static HomeTabPageSelectBean homeTabPageSelectBean;
    /**
     * Held as a String, so callers parse it to get a position.
     */
    String currentSelectedIndex = "0";//默认为第一个

    public static HomeTabPageSelectBean getInstance(){
        if(homeTabPageSelectBean == null){
            homeTabPageSelectBean = new HomeTabPageSelectBean();
        }
        return homeTabPageSelectBean;
    }



    public String getCurrentSelectedIndex() {
        return currentSelectedIndex;
    }

    public void setCurrentSelectedIndex(String currentSelectedIndex) {
        this.currentSelectedIndex = currentSelectedIndex;
    }


}
