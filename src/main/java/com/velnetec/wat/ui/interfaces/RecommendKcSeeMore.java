/*
 * Shared holder for one RecommendKcSeeMoreListener, created on the first getInstance call. The
 * listener field is static, so the setter on any instance replaces it for all code. It can also be
 * read without calling getInstance.
 */
package com.velnetec.wat.ui.interfaces;

public class RecommendKcSeeMore {
    public static RecommendKcSeeMore recommendSeeMore=null;
    public static RecommendKcSeeMoreListener recommendSeeMoreListener;
    public static RecommendKcSeeMore getInstance(){
        if (recommendSeeMore==null){
            recommendSeeMore=new RecommendKcSeeMore();
        }
        return recommendSeeMore;
    }


    public void setRecommendKcSeeMoreListener(RecommendKcSeeMoreListener listener){
        recommendSeeMoreListener =listener;
    }





}
