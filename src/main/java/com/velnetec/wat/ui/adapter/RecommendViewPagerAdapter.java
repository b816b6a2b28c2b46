/*
 * Backs a looping banner pager. The constructor copies the banner list, and the pager is told
 * there are Integer.MAX_VALUE pages. Each page position is mapped to a banner by taking it modulo
 * the banner count. Pages are inflated item layouts recycled through mCache: destroyItem detaches
 * a page and stores it, and instantiateItem reuses the oldest stored page before inflating a new
 * one. Each page shows the banner picture, loaded only while the activity is alive, and the banner
 * name, and it reports taps to the optional BannerListener.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.RecommendBean;
import com.velnetec.wat.utils.WatGlideConfigUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommendViewPagerAdapter extends PagerAdapter {

    List<View> views = new ArrayList<>();

    private List<RecommendBean.DataBean.BannersBean> drawableList;
    private Context mContext;
    /**
     * Pages detached by destroyItem, waiting to be reused in the order they were stored.
     */
    private List<View> mCache;
    private Activity activity;
    BannerListener bannerListener = null;

    /**
     * The banners are copied, so later changes to the caller's list don't reach the pager; a null
     * list makes addAll throw.
     */
    public RecommendViewPagerAdapter(List<RecommendBean.DataBean.BannersBean> drawable, Context context, Activity activity) {
        this.mContext = context;
        this.activity = activity;
        drawableList = new ArrayList<>();
        if (drawableList.size() != 0) {
            drawableList.clear();
        }
        drawableList.addAll(drawable);
        mCache = new ArrayList<>();
        for (int i = 0; i < drawableList.size(); i++) {
            ImageView imageView = new ImageView(mContext);
            // Glide refuses a destroyed activity, so the load is skipped then and the view stays
            // empty.
            if (activity != null && !activity.isDestroyed()) {
                Glide.with(activity).load(drawableList.get(i).getPic()).apply(WatGlideConfigUtil.getRequestOptionsInBanner())
                        .transition(WatGlideConfigUtil.getDrawableTransitionOption()).into(imageView);
            }

            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            views.add(imageView);
        }


    }

    //将要显示的页卡加入ViewPager，并返回当前页卡
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        List<RecommendBean.DataBean.BannersBean> drawableList = this.drawableList;
        // With no banners no page is added, which also keeps the modulo below from dividing by
        // zero.
        if (drawableList == null || drawableList.size() <= 0) {
            return null;
        }
        View view;
        if (mCache.isEmpty()) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_imagess, null, true);
        } else {
            view = mCache.remove(0);
        }
        ImageView bannerImage = view.findViewById(R.id.xxximg_);
        TextView show_tv_show = view.findViewById(R.id.show_tv_show);
        if (activity != null && !activity.isDestroyed()) {
            // Maps the virtual position onto a banner: for example, position 7 with 3 banners
            // gives 7 % 3 = 1.
            Glide.with(activity).load(this.drawableList.get(position % drawableList.size()).getPic()).apply(WatGlideConfigUtil.getRequestOptionsInBanner())
                    .transition(WatGlideConfigUtil.getDrawableTransitionOption()).into(bannerImage);

        }
        // The empty-string prefix turns a null name into the text "null".
        show_tv_show.setText("" + drawableList.get(position % drawableList.size()).getB_name());
        container.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after the page was built still gets
                // the tap; anything it throws is swallowed.
                if (bannerListener != null) {
                    try {
                        bannerListener.ItemClick(position % drawableList.size(), drawableList.get(position % drawableList.size()));
                    } catch (Exception ee) {
                    }

                }
            }
        });
        return
                view;
    }


    //销毁对应位置上的object
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        mCache.add(view);
    }

    //判断视图是否和instantiateItem方法返回的对象是不是相等的
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    //返回Page的个数
    @Override
    public int getCount() {
        // A practically endless count; instantiateItem wraps each position onto the real banners.
        return Integer.MAX_VALUE;
    }

    //返回是当前的Page的宽度，是个百分比，0.5表示当前page只占viewPager的一半
    @Override
    public float getPageWidth(int position) {
        return 1.0f;
    }


    //定义ImageView的点击事件的监听接口
    public interface BannerListener {
        public void ItemClick(int position, RecommendBean.DataBean.BannersBean bannersBean);
    }

    //设置监听
    public void setItemClickListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }


    public int getRealCount() {
        return drawableList.size();
    }
}
