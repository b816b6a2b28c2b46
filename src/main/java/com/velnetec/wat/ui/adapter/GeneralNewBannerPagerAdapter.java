/*
 * Drives an endlessly cycling banner pager. setData stores the banner list. getCount reports
 * Integer.MAX_VALUE, and each page index wraps with position modulo the list size, so swiping
 * keeps cycling through the banners. Pages are inflated from item_imagess or reused from mCache,
 * which destroyItem refills. Each page shows a picture and name and reports taps to the
 * BannerListener with the wrapped index. setData must run before the pager asks for pages, because
 * it creates mCache.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.utils.WatGlideConfigUtil;

import java.util.ArrayList;
import java.util.List;

public class GeneralNewBannerPagerAdapter extends PagerAdapter {

    private Context mContext;
    List<View> views = new ArrayList<>();
    Activity activity;
    /**
     * 图片集合
     */
    private List<HomeTabInfoBean.DataBean.BannersBean> drawableList = new ArrayList<>();
    /**
     * View缓存集合
     */
    private List<View> mCache;

    /**
     * Only the context and activity are kept; the banner list arrives through setData.
     */
    public GeneralNewBannerPagerAdapter(List<HomeTabInfoBean.DataBean.BannersBean> drawableList, Context context,Activity activity) {
        mContext = context;
        this.activity=activity;
    }


    /**
     * Replaces the stored banners, starts a new empty page cache and notifies the pager so pages
     * are rebuilt. Each call also adds one ImageView per banner, with its picture loaded, to
     * views.
     */
    public void setData(List<HomeTabInfoBean.DataBean.BannersBean> drawableList){
                    if (this.drawableList.size()!=0){
                this.drawableList.clear();
            }
        this.drawableList.addAll(drawableList);
            mCache = new ArrayList<>();
            for (int i = 0; i < this.drawableList.size(); i++) {
                ImageView view = new ImageView(mContext);
                // Glide refuses to load for a destroyed activity, so loading is skipped once the
                // activity is gone.
                if (this.activity!=null&&!this.activity.isDestroyed()) {
                    Glide.with(this.activity)
                            .load(this.drawableList.get(i).getPic())
                            .apply(WatGlideConfigUtil.getRequestOptionsInBanner())
                            .transition(WatGlideConfigUtil.getDrawableTransitionOption())
                            .into(view);

                }
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                views.add(view);
            }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        //Integer.MAX_VALUE = 2147483647
        //可以实现无限轮播
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view==o;
    }

    @Override
    public float getPageWidth(int position) {
        return 1;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // With no banners stored, no page is created and null is returned.
            if (drawableList!=null&&drawableList.size()>0) {
        View bannerView;
        //从mCache里取第一个View
        if (mCache.isEmpty()) {
            bannerView = View.inflate(container.getContext(), R.layout.item_imagess, null);
        } else {
            bannerView = mCache.remove(0);
        }
        ImageView imageView = bannerView.findViewById(R.id.xxximg_);
        TextView textView = bannerView.findViewById(R.id.show_tv_show);
        if (this.activity!=null&&!this.activity.isDestroyed()) {
            // The pager position wraps onto the real list; with 3 banners, position 7 shows banner
            // 7 % 3 = 1.
            Glide.with(this.activity)
                    .load(drawableList.get(position % drawableList.size()).getPic())
                    .apply(WatGlideConfigUtil.getRequestOptionsInBanner())
                    .transition(WatGlideConfigUtil.getDrawableTransitionOption())
                    .into(imageView);
        }
        // Appending "" turns a null name into the text "null" instead of passing null to setText.
        textView.setText(drawableList.get(position % drawableList.size()).getB_name()+"");
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(bannerView);
        bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap with no listener set throws inside the try, and the exception is
                // swallowed, so the tap has no effect.
                try {
                    bannerListener.ItemClick(position % drawableList.size(), drawableList.get(position % drawableList.size()));
                } catch (Exception e) {

                }
            }
        });
        return bannerView;
            }else {
                return null;
            }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        //缓存View
        View bannerView = (View) object;
        // The removed page goes back into mCache for the next instantiateItem call.
        container.removeView(bannerView);
        mCache.add(bannerView);
    }

    //----------监听器-----------------------------//
    BannerListener bannerListener = null;
    public void setItemClickListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public interface BannerListener {
        /**
         * 回调方法
         *
         * @param position 当前图片的索引
         * @param banner     实际点击的数据
         */
        void ItemClick(int position, HomeTabInfoBean.DataBean.BannersBean banner);
    }

    /**
     * The number of real banners, as opposed to the Integer.MAX_VALUE page count.
     */
    public int getRealCount(){
        return drawableList.size();
    }

}
