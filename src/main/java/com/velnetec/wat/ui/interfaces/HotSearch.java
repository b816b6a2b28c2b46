/*
 * Lazily created shared instance that holds a single HotSearchGetted callback. Setting a new
 * callback replaces the previous one.
 */
package com.velnetec.wat.ui.interfaces;

public class HotSearch {

    public static HotSearch hotSearch=null;


    public HotSearchGetted hotSearchGetted;


    public static  HotSearch getInstance(){
        if (hotSearch==null){
            hotSearch=new HotSearch();
        }
        return hotSearch;
    }


    public void setHotSearchGetted(HotSearchGetted hotSearchGetted){
        this.hotSearchGetted = hotSearchGetted;
    }





}
