/*
 * Binds a mixed RecyclerView list of CateringCampCommonBean items in three layouts: type 100 is a
 * camp card with prices, sign-up state and a countdown, type 200 is an online course card, and
 * type 300 is a row of category tags. The constructor registers each type's layout, and convert
 * picks the binding by the holder's view type. onAttachedToRecyclerView sizes grid cells by the
 * same types. Tapping a tag rewrites the checked flags on that item's category list, reports the
 * tag id through the listener from setCateringCampCatoryClickListener, and rebinds the whole list
 * so the tag row is rebuilt from those flags.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.CateingCampCateBean;
import com.velnetec.wat.data.entity.CateringCampCommonBean;
import com.velnetec.wat.ui.activity.OutLineClassListActivity;
import com.velnetec.wat.utils.WatGlideConfigUtil;
import com.velnetec.wat.utils.WatJump;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CateringCampFmListAdaper extends BaseMultiItemQuickAdapter<CateringCampCommonBean, BaseViewHolder> {
    /**
     * Used for Glide requests and page jumps; image loads are skipped while it is null or
     * destroyed.
     */
    Activity activity;
    /**
     * Handed to each TabFlowAdapter built for a category row.
     */
    Context mContext;
    /**
     * Receives the id of a tapped category tag; it must be set before any tag is tapped, since the
     * click handler calls it with no null check.
     */
    CateringCampCatoryClickListener cateringCampCatoryClickListener;

    public CateringCampFmListAdaper(List<CateringCampCommonBean> data, Context mFmContext, Activity activity) {
        super(data);
        // An item's type picks its layout here, so these numbers must match both the switch in
        // convert and the span lookup in onAttachedToRecyclerView.
        addItemType(100, R.layout.cateringcamp_outline);
        addItemType(200, R.layout.college_fm_list_line_class_fm);
        addItemType(300, R.layout.cateringcamp_cate);
        mContext = mFmContext;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CateringCampCommonBean item) {
        // Holders are recycled across items of the same type, so a view that a branch leaves unset
        // on some path keeps whatever an earlier item put in it.
        switch (helper.getItemViewType()) {
            case 100:
                // The header block is shown only for items whose outline-header flag is set.
                helper.getView(R.id.heard_view).setVisibility(item.isOutLineHeard() ? View.VISIBLE : View.GONE);
                if (activity != null && !activity.isDestroyed()) {
                    // Glide.with rejects a destroyed activity, so the load is skipped then and the
                    // image view keeps its previous drawable.
                    Glide.with(activity).load(item.getThumb_path()).apply(WatGlideConfigUtil.getRequestOptionsInBanner()).transition(WatGlideConfigUtil.getDrawableTransitionOption()).into((ImageView) helper.getView(R.id.good_news_img));
                }
                helper.setText(R.id.good_news_title, item.getTitle());
                helper.setText(R.id.good_news_buy_num, item.getSale_num() + "人购买");
                TextView look_all = helper.getView(R.id.look_all);


                TextView tv = helper.getView(R.id.good_news_buy_pre_price);
                // OR-ing the strike-through flag keeps the other paint flags and changes nothing
                // when a recycled view already has it.
                tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView) helper.getView(R.id.huiyuan_show_tag)).setText(item.getHy_msg());
                // An empty member message hides the badge instead of showing a blank one.
                helper.getView(R.id.huiyuan_show_tag).setVisibility(item.getHy_msg().isEmpty() ? View.GONE : View.VISIBLE);

                String old_price = item.getOld_price();
                // The old price shows only when it is non-empty and parses to a nonzero number:
                // "0.00" hides it, while "99" shows "￥99".
                if (!old_price.isEmpty() && Double.parseDouble(old_price) != 0) {
                    helper.getView(R.id.good_news_buy_pre_price).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.good_news_buy_pre_price)).setText(!item.getOld_price().isEmpty() ? "￥" + item.getOld_price() : "");
                } else {
                    helper.getView(R.id.good_news_buy_pre_price).setVisibility(View.GONE);
                }

                String price = item.getPrice();
                // A zero or empty price shows the free label instead of a currency amount, so "0"
                // and "" both display 免费.
                if (!price.isEmpty() && Double.parseDouble(price) != 0) {
                    ((TextView) helper.getView(R.id.good_news_buy_price)).setText("￥" + item.getPrice());

                } else {
                    ((TextView) helper.getView(R.id.good_news_buy_price)).setText("免费");
                }
                // A null surplus_time skips this block and the button keeps its earlier text and
                // background. An empty one takes the else branch and shows the sign-up state. Zero
                // or a negative value such as "-5" shows the ended text on the ended background.
                if (item.getSurplus_time() != null) {
                    if (!item.getSurplus_time().isEmpty() && Float.parseFloat(item.getSurplus_time()) <= 0) {
                        ((TextView) helper.getView(R.id.go_sign)).setText("已结束");
                        ((TextView) helper.getView(R.id.go_sign)).setBackgroundResource(R.drawable.buy_huinow_bgxxx);
                    } else {
                        ((TextView) helper.getView(R.id.go_sign)).setText("立即报名");
                        ((TextView) helper.getView(R.id.go_sign)).setBackgroundResource(R.drawable.home_gosign_bg);
                    }
                }
                // The now-time string is rendered as HTML; if that throws, the exception is
                // swallowed and the view keeps its earlier text.
                try {
                    ((TextView) helper.getView(R.id.surpplus_time)).setText(Html.fromHtml(item.getNowTime()));
                } catch (Exception e) {

                }
                // There are three display states. Above 0 and below 259200 shows the countdown.
                // Above 259200 shows the online start time. Zero or below shows the ended marker.
                // These checks parse with Double, and an empty surplus_time leaves the views as
                // they are.
                if (item.getSurplus_time() != null && !item.getSurplus_time().isEmpty()) {
                    if (Double.parseDouble(item.getSurplus_time()) < 259200 && Double.parseDouble(item.getSurplus_time()) > 0) {
                        helper.getView(R.id.end_time_soo).setVisibility(View.GONE);
                        helper.getView(R.id.surpplus_time).setVisibility(View.VISIBLE);
                        helper.getView(R.id.activity_endend).setVisibility(View.GONE);
                    } else {
                        // A value of exactly 259200 fails the countdown check above, this check
                        // and the zero check below, so the three views keep whatever visibility a
                        // previous binding set.
                        if (Double.parseDouble(item.getSurplus_time()) > 259200) {
                            // The online start time is written only in this state; the other
                            // states leave end_times as it was.
                            helper.getView(R.id.end_time_soo).setVisibility(View.VISIBLE);
                            helper.getView(R.id.surpplus_time).setVisibility(View.GONE);
                            ((TextView) helper.getView(R.id.end_times)).setText(item.getOnline_start());
                            helper.getView(R.id.activity_endend).setVisibility(View.GONE);
                        }
                        if (Double.parseDouble(item.getSurplus_time()) <= 0) {
                            // This branch uses helper.setVisible, which in this library switches
                            // between VISIBLE and INVISIBLE, so the hidden views still take up
                            // layout space here, unlike the GONE used above.
                            helper.setVisible(R.id.end_time_soo, false);
                            helper.setVisible(R.id.surpplus_time, false);
                            helper.setVisible(R.id.activity_endend, true);

                        }
                    }
                }


                // A new listener is attached on every bind. Every camp card's link opens the same
                // OutLineClassListActivity, and no item data is passed with it.
                look_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WatJump.jump(activity, false, OutLineClassListActivity.class);
                    }
                });
                break;
            case 200:
                // Same destroyed-activity guard as the camp card, but with the course-card request
                // options.
                if (activity != null && !activity.isDestroyed()) {
                    Glide.with(activity).load(item.getThumb_path()).apply(WatGlideConfigUtil.getRequestOptionsInOnLineClass()).transition(WatGlideConfigUtil.getDrawableTransitionOption()).into((ImageView) helper.getView(R.id.good_img2));
                }
                helper.setText(R.id.good_title2, item.getTitle());
                helper.setText(R.id.good_author2, item.getAuthor());
                helper.setText(R.id.good_num_study2, item.getSale_num() + "人学习");
                helper.setText(R.id.huiyuan_show_tag, item.getHy_msg());
                // An empty member message hides the badge.
                helper.getView(R.id.huiyuan_show_tag).setVisibility(item.getHy_msg().isEmpty() ? View.GONE : View.VISIBLE);
                TextView prePrice2 = helper.getView(R.id.good_pre_price2);
                prePrice2.getPaint().setFlags(prePrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                String price2 = item.getPrice();
                if (!price2.isEmpty() && Double.parseDouble(price2) != 0) {
                    helper.setText(R.id.good_price2, "￥" + item.getPrice());
                } else {
                    helper.setText(R.id.good_price2, "免费");
                }
                String old_price2 = item.getOld_price();
                // Same rule as the camp card: only a non-empty, nonzero old price is shown, struck
                // through; otherwise it is made invisible.
                if (!old_price2.isEmpty() && Double.parseDouble(old_price2) != 0) {
                    helper.setVisible(R.id.good_pre_price2, true);
                    helper.setText(R.id.good_pre_price2, !item.getOld_price().isEmpty() ? "￥" + item.getOld_price() : "");
                } else {
                    helper.setVisible(R.id.good_pre_price2, false);
                }
                // The promo text is set as given, with no empty check.
                helper.setText(R.id.now_get, item.getX_msg());
                // Content type "1" is labelled audio, "2" video and "3" image-and-text; any other
                // value leaves the label's text as the recycled view had it.
                if (item.getContent_type().equals("1")) {
                    helper.setText(R.id.class_type_, "音频");
                } else if (item.getContent_type().equals("2")) {
                    helper.setText(R.id.class_type_, "视频");
                } else if (item.getContent_type().equals("3")) {
                    helper.setText(R.id.class_type_, "图文");

                }
                break;
            case 300:
                TagFlowLayout mFlowLayout = helper.getView(R.id.id_flowlayout);
                // A fresh TabFlowAdapter is built on every bind from the item's category list, so
                // after the rebind below the tags are redrawn from the updated checked flags.
                mFlowLayout.setAdapter(new TabFlowAdapter(item.getCateList(), mContext, activity));
                mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Each element is cast to ListBean, so the category list must hold only
                        // that type.
                        String id = ((CateingCampCateBean.DataBean.ListBean) item.getCateList().get(position)).getId();
                        // Exactly one entry ends up checked, the tapped one; tapping the
                        // already-checked tag keeps it checked and still reports its id.
                        for (int i = 0; i < item.getCateList().size(); i++) {
                            if (i == position) {
                                ((CateingCampCateBean.DataBean.ListBean) item.getCateList().get(i)).setChecked(true);
                            } else {
                                ((CateingCampCateBean.DataBean.ListBean) item.getCateList().get(i)).setChecked(false);
                            }
                        }
                        cateringCampCatoryClickListener.click(id);
                        // Rebinding the whole list makes the tag row pick up the new checked
                        // state.
                        notifyDataSetChanged();

                        return true;
                    }
                });
                break;
        }
    }


    /**
     * A later call replaces the earlier listener.
     */
    public void setCateringCampCatoryClickListener(CateringCampCatoryClickListener cateringCampCatoryClickListener) {
        this.cateringCampCatoryClickListener = cateringCampCatoryClickListener;
    }

    /**
     * Called with the id of the tapped category tag after the checked flags are updated but before
     * the list is rebound.
     */
    public interface CateringCampCatoryClickListener {
        void click(String id);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The base class runs first, so the lookup set below replaces any span lookup it installs.
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();

        // Only a GridLayoutManager gets the span lookup; other layout managers are left as they
        // are.
        if (mLayoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) mLayoutManager)
                    .setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // Course cards (type 200) take one span and every other view type
                            // takes two, so on a two-column grid the courses sit side by side
                            // while camp cards and tag rows fill the width.
                            return getItemViewType(position) == 200 ? 1 : 2;
                        }
                    });
        }
    }
}
