/*
 * Feeds a ViewPager with an endless loop of article banners. The page count is reported as
 * Integer.MAX_VALUE, and each page position is folded onto the article list with modulo. Pages are
 * inflated from a layout or reused from a cache that destroyItem refills, then filled with the
 * article's author, view count, date, title and thumbnail. Taps call the BannerListener with the
 * real list index and the article.
 */
package com.velnetec.wat.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.NavWeekArtBean;

import java.util.ArrayList;
import java.util.List;

public class BeChoiceArituclesBannerAdapter extends PagerAdapter {
    List<View> views = new ArrayList<>();
    private Context mContext;
    BannerListener bannerListener = null;
    private  List<NavWeekArtBean.DataBean.ListBean> drawableList =new ArrayList<>();
    /**
     * Pages detached by destroyItem wait here to be reused by instantiateItem, oldest first.
     */
    private List<View> mCache;
    private final RequestOptions optionss=new RequestOptions();


    /**
     * 轮播构造
     * @param list 轮播集合
     * @param context 上下文
     */
    public BeChoiceArituclesBannerAdapter(List<NavWeekArtBean.DataBean.ListBean> list, Context context) {
        //加载错误图片   加载中的图片   加载失败碎片 设置
        optionss.placeholder(R.mipmap.banner_defaultpic_pic);
        optionss.fallback(R.mipmap.banner_defaultpic_pic);
        optionss.error(R.mipmap.banner_defaultpic_pic);
        if (drawableList.size() != 0) {
            drawableList.clear();
        }
        drawableList.addAll(list);
        this.mContext = context;
        mCache = new ArrayList<>();
        // Creates one ImageView per article, and each starts loading its thumbnail at once with
        // the placeholder options.
        for (int a = 0; a < drawableList.size(); a++) {
            ImageView img = new ImageView(mContext);
            Glide.with(mContext)
                    .load(drawableList.get(a).getThumb())
                    .apply(optionss)
                    .into(img);
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            views.add(img);

        }

    }


    @Override
    public int getCount() {
        // The pager sees effectively unlimited pages, so swiping never reaches an end.
        // instantiateItem maps each position back onto the list.
        return Integer.MAX_VALUE;
    }

    @Override
    public float getPageWidth(int position) {
        return 1f;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // With an empty list, no page view is created or added and null is returned.
        if (drawableList == null||drawableList.size()<=0) {
            return null;
        } else {
            View itemview;
            // Reuses a page detached earlier. A new one is inflated only when the cache is empty.
            if (mCache.isEmpty()) {
                itemview = View.inflate(container.getContext(), R.layout.item_imagessxxxx, null);
            } else {
                itemview = mCache.remove(0);
            }

            ImageView img_item = itemview.findViewById(R.id.xxximg_);
            TextView bt_item_title = itemview.findViewById(R.id.show_tv_show);
            TextView bt_item_name = itemview.findViewById(R.id.author_name);
            TextView bt_item_look_num = itemview.findViewById(R.id.num_look);
            TextView shouTimes = itemview.findViewById(R.id.hou_dayss);
            // Every lookup folds the pager position onto the list, e.g. with 3 articles, position
            // 7 gives 7 % 3 = 1, the second article.
            bt_item_name.setText(drawableList.get(position % drawableList.size()).getAuthor());
            bt_item_look_num.setText("" + drawableList.get(position % drawableList.size()).getPviews() + "人看过");
            shouTimes.setText(drawableList.get(position % drawableList.size()).getAdd_date());

            Glide.with(mContext)
                    .load(drawableList.get(position % drawableList.size()).getThumb())
                    .into(img_item);
            bt_item_title.setText("" + drawableList.get(position % drawableList.size()).getTitle());
            img_item.setScaleType(ImageView.ScaleType.FIT_XY);

            // The view must be added to the container before it is returned, because
            // isViewFromObject compares the page object with the view itself.
            container.addView(itemview);
            itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the folded index, not the pager position. With no listener set, the
                    // call throws inside the try and the tap is ignored.
                    try {
                        bannerListener.ItemClick(position % drawableList.size(), drawableList.get(position % drawableList.size()));
                    } catch (Exception e) {
                    }
                }
            });

            return itemview;
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // Detached pages go back into the cache for a later instantiateItem call.
        mCache.add(view);
    }


    /**
     * 设置轮播监听事件
     */
    public void setItemClickListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }


    /**
     * 轮播点击监听，点击那个就返回那个对应的diamond标签及对象
     */
    public interface BannerListener {
        void ItemClick(int position, NavWeekArtBean.DataBean.ListBean diamond);
    }

    /**
     * 返回集合的大小
     */
    public int getRealCount() {
        // The real number of articles, as opposed to the looped count from getCount.
        return drawableList.size();
    }
}
