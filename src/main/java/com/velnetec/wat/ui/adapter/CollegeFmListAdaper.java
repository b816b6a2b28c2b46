/*
 * Binds a mixed feed of CollegeGoodsCommonBean entries in which each entry's item type picks one
 * of six registered layouts: section header (100), training card (200), online class (300),
 * offline class (400), book (500) and a sixth layout (600). convert switches on the holder's view
 * type and fills only the views that layout has; type 600 is inflated with nothing bound to it.
 * Prices follow one rule in every card: empty or zero means "免费" or a hidden original price. When
 * the list uses a GridLayoutManager, online-class cards take one span and every other type takes
 * two.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.CollegeGoodsCommonBean;
import com.velnetec.wat.utils.WatGlideConfigUtil;

import java.util.List;

public class CollegeFmListAdaper extends BaseMultiItemQuickAdapter<CollegeGoodsCommonBean, BaseViewHolder> {
    Context mContext;
    Activity activity;

    /**
     * The data type must supply an item type matching one of these keys, since
     * BaseMultiItemQuickAdapter picks the layout from it.
     */
    public CollegeFmListAdaper(List<CollegeGoodsCommonBean> data, Context mContext, Activity activity) {
        super(data);
        this.mContext = mContext;
        this.activity = activity;
        addItemType(100, R.layout.college_fm_list_parent);
        addItemType(200, R.layout.college_fm_list_tranining);
        addItemType(300, R.layout.college_fm_list_line_class);
        addItemType(400, R.layout.college_fm_list_outline_class);
        addItemType(500, R.layout.college_fm_list_books);
        addItemType(600, R.layout.college_fm_list_vip_img);

    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeGoodsCommonBean item) {
        // Switching on the holder's view type works because it comes from the same item type that
        // chose the layout.
        switch (helper.getItemViewType()) {
            case 100://类型100的布局
                helper.setText(R.id.item_title, item.getTitle());
                helper.setText(R.id.look_all, item.getCkgd());
                // setVisible from BaseViewHolder toggles between VISIBLE and INVISIBLE, so a
                // hidden "look all" link still takes its space; the link shows only when is_more
                // is exactly "1".
                helper.setVisible(R.id.look_all, item.getIs_more().equals("1"));

                break;
            case 200://类型200的布局
                helper.setText(R.id.item_title, item.getTitle());
                helper.setText(R.id.look_all, item.getCkgd());
                // Training cards carry the same section header as type 100 above the card itself.
                helper.setVisible(R.id.look_all, item.getIs_more().equals("1"));

                helper.setText(R.id.hot_title, item.getTitle());
                // For cname "A" and sale_num 30 this reads "A | 30人报名".
                helper.setText(R.id.hot_descrit, item.getCname() + " | " + item.getSale_num() + "人报名");

                TextView huiyuan_show_tag_ = helper.getView(R.id.huiyuan_show_tag);
                huiyuan_show_tag_.setText(item.getHy_msg());
                // Unlike setVisible, this uses GONE, so an empty hy_msg removes the tag from the
                // layout.
                helper.getView(R.id.huiyuan_show_tag).setVisibility(item.getHy_msg().isEmpty() ? View.GONE : View.VISIBLE);

                String price = item.getPrice();
                if (price.isEmpty() || Double.parseDouble(price) == 0) {
                    helper.setText(R.id.hot_price, "免费");
                } else {
                    helper.setText(R.id.hot_price, "￥" + item.getPrice());
                }

                TextView hot_pre_price_ = helper.getView(R.id.hot_pre_price);
                // The strike-through flag is ORed into the paint's current flags, so other flags
                // stay and repeated binds change nothing.
                hot_pre_price_.getPaint().setFlags(hot_pre_price_.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                String old_price = item.getOld_price();

                // "" or "0" hides the original price with INVISIBLE; "59" shows "￥59".
                if (old_price.isEmpty() || Double.parseDouble(old_price) == 0) {
                    helper.setVisible(R.id.hot_pre_price, false);
                } else {
                    helper.setVisible(R.id.hot_pre_price, true);
                    helper.setText(R.id.hot_pre_price, item.getOld_price().isEmpty() ? "" : "￥" + item.getOld_price());
                }

                // The deadline text is the fixed prefix followed by online_end_time as given.
                helper.setText(R.id.hot_buy_num, "截止时间：" + item.getOnline_end_time());

                // Built on each bind; the same picture serves as placeholder while loading, as
                // error image on failure and as fallback when pic is null.
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.book_boos_picpic);
                options.fallback(R.mipmap.book_boos_picpic);
                options.error(R.mipmap.book_boos_picpic);
                // Glide rejects loads for a destroyed activity, so the image is skipped when the
                // activity is gone or null.
                if (activity != null && activity.isDestroyed() == false) {
                    Glide.with(activity).load(item.getPic()).apply(options).into((ImageView) helper.getView(R.id.hot_img));
                }

                break;
            case 300://类型300的布局
                if (activity != null && activity.isDestroyed() == false) {
                    Glide.with(activity).load(item.getThumb_path()).apply(WatGlideConfigUtil.getRequestOptionsInOnLineClass()).transition(WatGlideConfigUtil.getDrawableTransitionOption()).into((ImageView) helper.getView(R.id.good_img2));
                }
                helper.setText(R.id.good_title2, item.getTitle());
                helper.setText(R.id.good_author2, item.getAuthor());
                // A sale_num of 8 reads "8人学习".
                helper.setText(R.id.good_num_study2, item.getSale_num() + "人学习");
                helper.setText(R.id.huiyuan_show_tag, item.getHy_msg());
                helper.getView(R.id.huiyuan_show_tag).setVisibility(item.getHy_msg().isEmpty() ? View.GONE : View.VISIBLE);


                TextView good_pre_price2_ = helper.getView(R.id.good_pre_price2);
                good_pre_price2_.getPaint().setFlags(good_pre_price2_.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                String prices = item.getPrice();
                if (prices.isEmpty() || Double.parseDouble(prices) == 0) {
                    helper.setText(R.id.good_price2, "免费");
                } else {
                    helper.setText(R.id.good_price2, "￥" + item.getPrice());
                }


                String pricess = item.getOld_price();

                if (pricess.isEmpty() || Double.parseDouble(pricess) == 0) {
                    helper.setVisible(R.id.good_pre_price2, false);
                } else {
                    helper.setVisible(R.id.good_pre_price2, true);
                    helper.setText(R.id.good_pre_price2, item.getOld_price().isEmpty() ? "" : "￥" + item.getOld_price());
                }

                // x_msg is written as given into now_get.
                helper.setText(R.id.now_get, item.getX_msg());

                // "1" labels audio, "2" video and "3" text with pictures; any other value leaves
                // the label as the recycled row last had it.
                if (item.getContent_type().equals("1")) {
                    helper.setText(R.id.class_type_, "音频");
                } else if (item.getContent_type().equals("2")) {
                    helper.setText(R.id.class_type_, "视频");
                } else if (item.getContent_type().equals("3")) {
                    helper.setText(R.id.class_type_, "图文");
                }

                break;
            case 400://类型400的布局


                if (activity != null && activity.isDestroyed() == false) {
                    // The offline-class card is filled like CollectOutLineClassListAdapter, but
                    // here the button state comes from surplus_time rather than online_end.
                    Glide.with(activity).load(item.getThumb_path()).apply(WatGlideConfigUtil.getRequestOptionsInBanner()).transition(WatGlideConfigUtil.getDrawableTransitionOption()).into((ImageView) helper.getView(R.id.good_news_img));

                }

                helper.setText(R.id.good_news_title, (item.getTitle()));
                helper.setText(R.id.good_news_buy_num, item.getSale_num() + "人购买");


                TextView good_news_buy_pre_price = helper.getView(R.id.good_news_buy_pre_price);
                good_news_buy_pre_price.getPaint().setFlags(good_news_buy_pre_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                ((TextView) helper.getView(R.id.huiyuan_show_tag)).setText(item.getHy_msg());
                helper.getView(R.id.huiyuan_show_tag).setVisibility(item.getHy_msg().isEmpty() ? View.GONE : View.VISIBLE);

                String old_price2 = item.getOld_price();

                if (old_price2.isEmpty() || Double.parseDouble(old_price2) == 0) {
                    // Here the original price is hidden with GONE, so the price line closes up,
                    // unlike in types 200 and 500.
                    helper.getView(R.id.good_news_buy_pre_price).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.good_news_buy_pre_price).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.good_news_buy_pre_price)).setText(item.getOld_price().isEmpty() ? "" : "￥" + item.getOld_price());
                }
                String price2 = item.getPrice();
                if (price2.isEmpty() || Double.parseDouble(price2) == 0) {
                    ((TextView) helper.getView(R.id.good_news_buy_price)).setText("免费");
                } else {
                    ((TextView) helper.getView(R.id.good_news_buy_price)).setText("￥" + item.getPrice());
                }

                // A null surplus_time leaves the button as it was; "0" or "-3" gives the ended
                // button, and "500" or "" gives the signup button.
                if (item.getSurplus_time() != null) {
                    if (!item.getSurplus_time().isEmpty() && Float.parseFloat((item.getSurplus_time())) <= 0) {
                        ((TextView) helper.getView(R.id.go_sign)).setText("已结束");
                        ((TextView) helper.getView(R.id.go_sign)).setBackgroundResource(R.drawable.buy_huinow_bgxxx);
                    } else {
                        ((TextView) helper.getView(R.id.go_sign)).setText("立即报名");
                        ((TextView) helper.getView(R.id.go_sign)).setBackgroundResource(R.drawable.home_gosign_bg);
                    }
                }


                // nowTime is parsed as HTML; any exception is dropped and the previous text stays.
                try {
                    ((TextView) helper.getView(R.id.surpplus_time)).setText(Html.fromHtml(item.getNowTime()));
                } catch (Exception e) {
                }

                // With surplus_time "100" the countdown shows, with "300000" the start time shows,
                // and with "0" or "-1" the ended label shows; exactly 259200 changes nothing.
                // Unlike CollectOutLineClassListAdapter, zero counts as ended here, and an empty
                // or null value leaves all three views as they were.
                if (item.getSurplus_time() != null && !item.getSurplus_time().isEmpty()) {
                    if (Double.parseDouble(item.getSurplus_time()) < 259200L && Double.parseDouble(item.getSurplus_time()) > 0) {
                        helper.getView(R.id.end_time_soo).setVisibility(View.GONE);
                        helper.getView(R.id.surpplus_time).setVisibility(View.VISIBLE);
                        helper.getView(R.id.activity_endend).setVisibility(View.GONE);
                    } else {
                        if (Double.parseDouble(item.getSurplus_time()) > 259200L) {
                            // end_time_soo holds end_times, which shows online_start as given.
                            helper.getView(R.id.end_time_soo).setVisibility(View.VISIBLE);
                            helper.getView(R.id.surpplus_time).setVisibility(View.GONE);
                            ((TextView) helper.getView(R.id.end_times)).setText(item.getOnline_start());
                            helper.getView(R.id.activity_endend).setVisibility(View.GONE);
                        }
                        if (Double.parseDouble(item.getSurplus_time()) <= 0) {
                            helper.getView(R.id.end_time_soo).setVisibility(View.GONE);
                            helper.getView(R.id.surpplus_time).setVisibility(View.GONE);
                            helper.getView(R.id.activity_endend).setVisibility(View.VISIBLE);
                        }
                    }
                }


                break;
            case 500://类型500的布局
                helper.setText(R.id.hot_title, item.getTitle());
                // Books show their description where training cards show the class name and
                // sign-up count.
                helper.setText(R.id.hot_descrit, item.getDescription());
                String price5 = item.getPrice();
                if (price5.isEmpty() || Double.parseDouble(price5) == 0) {
                    helper.setText(R.id.hot_price, "免费");
                } else {
                    helper.setText(R.id.hot_price, "￥" + item.getPrice());
                }

                TextView bera_price5_ = helper.getView(R.id.hot_pre_price);
                bera_price5_.getPaint().setFlags(bera_price5_.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                String old_price5 = item.getOld_price();

                if (old_price5.isEmpty() || Double.parseDouble(old_price5) == 0) {
                    helper.setVisible(R.id.hot_pre_price, false);
                } else {
                    helper.setVisible(R.id.hot_pre_price, true);
                    helper.setText(R.id.hot_pre_price, item.getOld_price().isEmpty() ? "" : "￥" + item.getOld_price());
                }

                // A sale_num of 5 reads "5人购买".
                helper.setText(R.id.hot_buy_num, item.getSale_num() + "人购买");
                if (activity != null && activity.isDestroyed() == false) {
                    // Book covers use their own request options from WatGlideConfigUtil, behind
                    // the same destroyed-activity check.
                    Glide.with(activity).load(item.getThumb_path()).apply(WatGlideConfigUtil.getRequestOptionsInBook()).transition(WatGlideConfigUtil.getDrawableTransitionOption()).into((ImageView) helper.getView(R.id.hot_img));

                }
                // Only the visibility of vip_show_tag follows hy_msg; its text is not set here.
                helper.getView(R.id.vip_show_tag).setVisibility(item.getHy_msg().isEmpty() ? View.GONE : View.VISIBLE);

                break;

        }
    }

    /**
     * The span lookup is installed only if a GridLayoutManager is already on the RecyclerView when
     * this adapter is attached, so the layout manager must be set before setAdapter.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView ImageView) {
        super.onAttachedToRecyclerView(ImageView);
        RecyclerView.LayoutManager manager = ImageView.getLayoutManager();

        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // An online-class item takes one span; every other view type takes two, which
                    // is a full row when the grid has two columns.
                    return getItemViewType(position) == 300 ? 1 : 2;

                }
            });
        }
    }
}
