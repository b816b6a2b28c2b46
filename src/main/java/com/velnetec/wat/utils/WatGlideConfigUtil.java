/*
 * Supplies preset Glide request options for article, banner, online-class and book images, plus a
 * 400 ms cross-fade transition. Each RequestOptions method builds a new object per call. Each uses
 * one drawable for the placeholder while loading, for the fallback when the model is null, and for
 * the error image, so all three states look the same.
 */
package com.velnetec.wat.utils;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.velnetec.wat.R;

public  class WatGlideConfigUtil {

    public static  RequestOptions getRequestOptionsInArticle() {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.news_default_picpic)// 设置占位图
                .fallback(R.mipmap.news_default_picpic)// 设置空url占位图
                .error(R.mipmap.news_default_picpic);
        return options;
    }

    public static   RequestOptions getRequestOptionsInBanner() {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.banner_defaultpic_pic)// 设置占位图
                .fallback(R.mipmap.banner_defaultpic_pic)// 设置空url占位图
                .error(R.mipmap.banner_defaultpic_pic);
        return options;
    }



    public static   RequestOptions getRequestOptionsInOnLineClass() {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_pci)// 设置占位图
                .fallback(R.mipmap.default_pci)// 设置空url占位图
                .error(R.mipmap.default_pci);
        return options;
    }

    public static   RequestOptions getRequestOptionsInBook() {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.book_boos_picpic)// 设置占位图
                .fallback(R.mipmap.book_boos_picpic)// 设置空url占位图
                .error(R.mipmap.book_boos_picpic);
        return options;
    }


    /**
     * Builds a new 400 millisecond cross-fade on each call.
     */
    public static  DrawableTransitionOptions getDrawableTransitionOption(){
        DrawableTransitionOptions options = DrawableTransitionOptions.withCrossFade(400);
        return options;
    }

    /**
     * Same 400 ms cross-fade as getDrawableTransitionOption, returned as the raw TransitionOptions
     * type.
     */
    public static  TransitionOptions getTransitionOption(){
        TransitionOptions options = DrawableTransitionOptions.withCrossFade(400);
        return options;
    }
}
