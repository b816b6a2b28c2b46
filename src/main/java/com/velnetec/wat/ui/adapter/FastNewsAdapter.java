/*
 * Binds each flash-news item into a list row with title, body, date, time and source text, an
 * optional thumbnail and a share control. Each row keeps its expand or collapse state in the
 * item's is_open field, where "1" means expanded. convert draws the row from that field. The title
 * and fold-label clicks flip the field and call notifyDataSetChanged, so every row is redrawn from
 * the stored state. The date header shows on the first row and on any later row whose isFristShow
 * flag is 1.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.socialize.media.UMImage;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.utils.WatJump;

import java.util.List;

public class FastNewsAdapter extends BaseQuickAdapter<HomeTabInfoBean.DataBean.KuaixunBean.ListBeanX.ListBean, BaseViewHolder> {
    String[] arr;
    ShareListener shareListener;

    /**
     * The context goes into this class's own mContext field, declared below, which convert uses
     * for Glide loads and drawable lookups.
     */
    public FastNewsAdapter(int layoutResId, @Nullable List<HomeTabInfoBean.DataBean.KuaixunBean.ListBeanX.ListBean> data, Context context, Activity activity) {
        super(layoutResId, data);
        mContext = context;
        this.activity=activity;
    }

    Context  mContext;
    Activity activity;
    private float customViewHeight;

    @Override
    protected void convert(BaseViewHolder helper, HomeTabInfoBean.DataBean.KuaixunBean.ListBeanX.ListBean item) {
        //todo 标题
        helper.setText(R.id.content_title,item.getTitle());
        // The detail text is written into both body containers; the is_open branch further down
        // decides which container is visible.
        helper.setText(R.id.content_detial,item.getDetail());
        helper.setText(R.id.content_detial22,item.getDetail());
        helper.setText(R.id.timedata_top,item.getBelong_data());
        helper.setText(R.id.add_time,item.getAdd_time());
        helper.setText(R.id.source_news,item.getSource());
        helper.setText(R.id.source_news,item.getSource());
        // The link marker shows only for a non-empty link string.
        helper.setVisible(R.id.link_pre,!item.getLink().isEmpty());
        //todo 颜色处理
        helper.setTextColor(R.id.content_title,item.getColor().isEmpty()? Color.parseColor("#1F1B18"):Color.parseColor(item.getColor()));
        helper.setTextColor(R.id.add_time,item.getColor().isEmpty()? Color.parseColor("#1F1B18"):Color.parseColor(item.getColor()));
        //todo分享赋值
        TextView shareView= helper.getView(R.id.share_new);
        ImageView imageView = helper.getView(R.id.thumb_pic);//todo 图标
        TextView titleview = helper.getView(R.id.content_title);//todo 标题
        TextView zhedie= helper.getView(R.id.zhedie);//todo 折叠
        LinearLayout content_text = helper.getView(R.id.content_text);//todo 文本
        RelativeLayout content_text22 = helper.getView(R.id.content_text22);//todo 文本
        //todo ---------//图标处理//--------------------------------------------//
        if (item.getThumb()!=null&& !item.getThumb().isEmpty()){
            imageView.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(Contact.H5_HOST+item.getThumb()).into(imageView);
        }else imageView.setVisibility(View.GONE);
        //------------------------------------------------//
       //todo --------//日期--------------------//
        if (helper.getAdapterPosition()==0){
            helper.setVisible(R.id.timedata_top,true);
            helper.setVisible(R.id.show_tioptitoti,true);
        }else {
           helper.setVisible(R.id.show_tioptitoti,false);
            helper.setVisible(R.id.timedata_top,item.getIsFristShow()==1);
        }
        //------------------------------------//
        //todo --------//--------折叠-------//
        if (item.getIs_open().equals("1")){
            helper.setText(R.id.zhedie,"收起正文");
            Drawable drawableUp = mContext.getResources().getDrawable(R.mipmap.up_icon_news);
            drawableUp.setBounds(0,0,drawableUp.getMinimumWidth(),drawableUp.getMinimumHeight());
            zhedie.setCompoundDrawables(null,null,drawableUp,null);
            content_text.setVisibility(View.VISIBLE);
            content_text22.setVisibility(View.GONE);
        }else {
            helper.setText(R.id.zhedie,"展开正文");
            Drawable downs = this.mContext.getResources().getDrawable(R.mipmap.exp_icon_news);
            downs.setBounds(0,0,downs.getMinimumWidth(),downs.getMinimumHeight());
            zhedie.setCompoundDrawables(null,null,downs,null);
            content_text.setVisibility(View.GONE);
            content_text22.setVisibility(View.VISIBLE);
        }
        //------------------------------//
        //todo ---------- 分享处理点击--------------------------------//
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //todo 调用分享
                WatJumpBean watJumpBean = new WatJumpBean();
                watJumpBean.setLink(item.getId()).setLink_type(76);
                WatJump.agreementJump(mContext,watJumpBean);
            }
        });
        //-----------------------------------------//
        //todo ------------- 标题点击展开处理---------------------------//
        titleview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title toggles on the current is_open value: "0" expands and stores "1", and
                // any other value collapses and stores "0".
                if (item.getIs_open().equals("0")){
                    zhedie.setText("收起正文");
                    Drawable drawableUp2 = mContext.getResources().getDrawable(R.mipmap.up_icon_news);
                    drawableUp2.setBounds(0,0,drawableUp2.getMinimumWidth(),drawableUp2.getMinimumHeight());
                    zhedie.setCompoundDrawables(null,null,drawableUp2,null);
                    content_text.setVisibility(View.VISIBLE);
                    item.setIs_open("1");
                    content_text22.setVisibility(View.GONE);
                }else {
                    content_text.setVisibility(View.GONE);
                    zhedie.setText("展开正文");
                    Drawable downs = mContext.getResources().getDrawable(R.mipmap.exp_icon_news);
                    downs.setBounds(0,0,downs.getMinimumWidth(),downs.getMinimumHeight());
                    zhedie.setCompoundDrawables(null,null,downs,null);
                    content_text22.setVisibility(View.VISIBLE);
                    item.setIs_open("0");
                }
                // Rebinding every row makes convert redraw all rows from their stored is_open
                // values, including this one.
                notifyDataSetChanged();
            }
        });
        //---------------------------------------------------------//
        //todo 折叠展开
        zhedie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Measures the full-text container plus 50 px before the toggle changes its
                // visibility.
                customViewHeight = content_text.getHeight()+50;
                // Same toggle as the title click. The collapse branch leaves content_text22 as it
                // is, and the rebind from notifyDataSetChanged then shows it through convert's
                // collapsed branch.
                if (item.getIs_open().equals("0")){
                    zhedie.setText("收起正文");
                    Drawable drawableUp2 = mContext.getResources().getDrawable(R.mipmap.up_icon_news);
                    drawableUp2.setBounds(0,0,drawableUp2.getMinimumWidth(),drawableUp2.getMinimumHeight());
                    zhedie.setCompoundDrawables(null,null,drawableUp2,null);
                    content_text.setVisibility(View.VISIBLE);
                    content_text22.setVisibility(View.GONE);
                    item.setIs_open("1");
                }else {
                    content_text.setVisibility(View.GONE);
                    zhedie.setText("展开正文");
                    Drawable downs = mContext.getResources().getDrawable(R.mipmap.exp_icon_news);
                    downs.setBounds(0,0,downs.getMinimumWidth(),downs.getMinimumHeight());
                    zhedie.setCompoundDrawables(null,null,downs,null);
                    item.setIs_open("0");
                }
                notifyDataSetChanged();
            }
        });
    }
    //todo --------------分享-----------------
    public void setshareListener(ShareListener shareListener){
        this.shareListener=shareListener;
    }

    /**
     * Callback shape for passing a share image to a listener stored with setshareListener.
     */
    public interface ShareListener{
        void clickShare(UMImage image);
    }

}
