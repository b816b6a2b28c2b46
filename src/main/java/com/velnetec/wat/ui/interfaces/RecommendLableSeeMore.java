/*
 * Shared holder for one RecommendLableSeeMoreListener, created on the first getInstance call. The
 * listener is stored in a static field, so setting it through any instance replaces it for every
 * reader.
 */
package com.velnetec.wat.ui.interfaces;

public class RecommendLableSeeMore {
    public static RecommendLableSeeMore recommendSeeMore=null;
    public static RecommendLableSeeMoreListener recommendLableSeeMoreListener;
    public static RecommendLableSeeMore getInstance(){
        if (recommendSeeMore==null){
            recommendSeeMore=new RecommendLableSeeMore();
        }
        return recommendSeeMore;
    }


    public void setRecommendLableSeeMoreListener(RecommendLableSeeMoreListener listener){
        recommendLableSeeMoreListener =listener;
    }




}
