/*
 * Pager adapter for an endless banner: getCount reports Integer.MAX_VALUE and every page position
 * is mapped onto the banner list by modulo. Pages are inflated from item_imagess and recycled
 * through mCache. destroyItem detaches a page and pushes it onto the cache, and instantiateItem
 * takes the first cached view before it inflates a new one. Taps are passed to the BannerListener
 * set with setItemClickListener, with the real banner index. Images load only while the activity
 * is non-null and not destroyed.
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

public class WatTvBannerAdapter extends PagerAdapter {
    private Context mContext;
    private Activity activity;
    private List<HomeTabInfoBean.DataBean.BannersBean> drawableList;
    List<View> views = new ArrayList<>();

    public interface BannerListener{
        void ItemClick(int position, HomeTabInfoBean.DataBean.BannersBean bannersBean);
    }
    BannerListener bannerListener = null;

    public WatTvBannerAdapter(List<HomeTabInfoBean.DataBean.BannersBean> banner_list, Context mTvFmContext, Activity activity) {
        this.mContext = mTvFmContext;
        this.activity = activity;
        // The banners are copied into a new list, so later changes to the caller's list do not
        // alter the pages.
        drawableList = new ArrayList<>();
        if(drawableList.size()!=0){
            drawableList.clear();
        }
        drawableList.addAll(banner_list);
        // mCache must exist before the pager asks for its first page, because instantiateItem
        // reads it at once.
        mCache = new ArrayList<>();
        for (int i = 0; i < drawableList.size(); i++) {
            ImageView imageView = new ImageView(mContext);
            if (activity!=null){
                if(!activity.isDestroyed()){
                    Glide.with(activity).load(drawableList.get(i).getPic()).apply(WatGlideConfigUtil.getRequestOptionsInBanner()).into(imageView);
                }
            }
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            views.add(imageView);
        }
    }
    private List<View> mCache;//做缓存
    @Override
    public Object instantiateItem(@NonNull ViewGroup container,final int position) {
        View view =null;
        // With no banners nothing is added to the container and null is returned as the page
        // object.
        if(drawableList!=null&&drawableList.size()>0){
            if (mCache.isEmpty()){//缓存为空就创建
                view = View.inflate(container.getContext(), R.layout.item_imagess,null);
            }else{//如果不为空，就取第一个来用
                view = mCache.remove(0);
            }
            ImageView iv = (ImageView) view.findViewById(R.id.xxximg_);
            TextView nameTv = (TextView) view.findViewById(R.id.show_tv_show);
            if (activity!=null){
                if(!activity.isDestroyed()){
                    // Worked modulo: with 3 banners, pager position 7 shows banner 7 % 3 = 1, so
                    // the same banners repeat as the user scrolls.
                    Glide.with(activity).load(drawableList.get(position%drawableList.size()).getPic()).into(iv);
                }
            }
            nameTv.setText(""+drawableList.get(position%drawableList.size()).getB_name());
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any exception from the listener, including the one thrown when no listener
                    // has been set yet, is caught and ignored.
                    try {
                        bannerListener.ItemClick(position%drawableList.size(),drawableList.get(position%drawableList.size()));
                    }catch (Exception e){}
                }
            });
        }else{
            return null;
        }
        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // Detached pages go back into the cache and are later rebound to a different position by
        // instantiateItem.
        mCache.add(view);
    }
    public void setItemClickListener(BannerListener bannerListener){
        this.bannerListener = bannerListener;
    }
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so identity comparison is enough.
        return view == object;
    }
    @Override
    public int getCount() {
        // The reported count is effectively unbounded so the pager can scroll either way.
        // getRealCount gives the actual number of banners.
        return Integer.MAX_VALUE;
    }
    public int getRealCount(){
        return drawableList.size();
    }
    @Override
    public float getPageWidth(int position) {
        // Each page takes the full pager width.
        return 1f;
    }
}
