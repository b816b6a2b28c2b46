/*
 * Draws a logistics timeline in which each trace row has a dot, connector lines above and below, a
 * time, and a description. The first row gets a highlighted dot and red text. The first row hides
 * its top line and the last row hides its bottom line, so the line only connects entries. Links
 * already present as URLSpans in a description are swapped for clickable spans that pass the URL
 * to an injected listener.
 */
package com.velnetec.wat.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.LogisticsListBean;

import java.util.List;

public class LogisticsInformationAdapter extends BaseQuickAdapter<LogisticsListBean.DataBean.TracesBean, BaseViewHolder> {
    /**
     * A private copy of the list reference, used only to find the last index. setNewData updates
     * it so the last-row check follows replaced data.
     */
    List<LogisticsListBean.DataBean.TracesBean> data;
    UrlSpanListener urlSpanListener;

    public LogisticsInformationAdapter(int layoutResId, @Nullable List<LogisticsListBean.DataBean.TracesBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    public void setNewData(List<LogisticsListBean.DataBean.TracesBean> data) {
        super.setNewData(data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsListBean.DataBean.TracesBean item) {
        View topLine = helper.getView(R.id.top_line);
        View bottom_line = helper.getView(R.id.bottom_line);
        // Both branches set the line, dot and colour, because recycled rows may have been first or
        // last before.
        if (helper.getAdapterPosition() == 0) {
            topLine.setVisibility(View.INVISIBLE);
            helper.setBackgroundRes(R.id.middle_cril, R.drawable.time_axis_cril);
            helper.setTextColor(R.id.news_title, Color.parseColor("#E60012"));

        } else {
            topLine.setVisibility(View.VISIBLE);
            helper.setBackgroundRes(R.id.middle_cril, R.drawable.time_unaxis_cril);
            helper.setTextColor(R.id.news_title, Color.parseColor("#999999"));
        }
        // With one entry, position 0 is both first and last, so both lines are hidden.
        if (helper.getAdapterPosition() == data.size() - 1) {
            bottom_line.setVisibility(View.INVISIBLE);
        } else {
            bottom_line.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.look_num, item.getTime());
        helper.setText(R.id.news_title, item.getDesc());
        TextView newsTitleTV = helper.getView(R.id.news_title);
        // The text is read back after setText. It is processed only if the TextView holds
        // spannable text, such as when link detection added URLSpans.
        CharSequence text = newsTitleTV.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) text;
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // The copy starts with the original spans. Clearing them drops the default URLSpans,
            // so only MyURLSpan handles taps, over the same character ranges.
            style.clearSpans();//should clear old spans
            for (URLSpan url : urls) {
                MyURLSpan myURLSpan = new MyURLSpan(url.getURL());
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            helper.setText(R.id.news_title, style);
        }
    }

    /**
     * A clickable span that passes its stored URL to urlSpanListener. The listener must be set
     * before a link is tapped.
     */
    class MyURLSpan extends ClickableSpan {

        private String url;

        public MyURLSpan(String _url) {
            this.url = _url;
        }

        @Override
        public void onClick(View widget) {
            urlSpanListener.click(url);
        }
    }

    public void setUrlSpanListener(UrlSpanListener urlSpanListener) {
        this.urlSpanListener = urlSpanListener;
    }

    public interface UrlSpanListener {
        void click(String url);
    }
}
