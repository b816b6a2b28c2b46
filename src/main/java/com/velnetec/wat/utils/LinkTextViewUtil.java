/*
 * Marks every match of the given regular expressions in a text as a clickable blue span and
 * reports each click with the match's position. init scans the text and builds the spans into a
 * SpannableStringBuilder, then remembers the TextView. set puts the text into that view, so set
 * must come after init. Each match carries its pattern, its start and end, and its occurrence
 * number within that pattern.
 */
package com.velnetec.wat.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkTextViewUtil {
    private SpannableStringBuilder spannableBuilder;

    /**
     * Describes one match: key is the pattern, keyIndex counts that pattern's occurrences from 0,
     * and the end index is exclusive, as returned by Matcher.end().
     */
    public class LinkTextViewSpanBean {
        private int keyIndex;
        private String key;
        private int startIndex;
        private int endtIndex;

        public int getKeyIndex() {
            return keyIndex;
        }

        public void setKeyIndex(int keyIndex) {
            this.keyIndex = keyIndex;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public void setStartIndex(int startIndex) {
            this.startIndex = startIndex;
        }

        public int getEndtIndex() {
            return endtIndex;
        }

        public void setEndtIndex(int endtIndex) {
            this.endtIndex = endtIndex;
        }
    }

    TextView tv;

    /**
     * 使用介绍：
     * 第一步：调用init，初始化：代入要显示的总内容和要匹配的字符串内容，并且代入要显示的文本框，以及对应的每一个实体的点击事件
     * 第二步：调用set()，进行render渲染
     * 注：一定要先调用init，后调用set，不然没有初始化
     * @param totalContent 总内容
     * @param params 字符串集合
     * @param textView 文本控件
     * @param linkTextViewClickListener 点击事件
     */
    public LinkTextViewUtil init(String totalContent, String[] params, TextView textView, LinkTextViewClickListener linkTextViewClickListener) {
        spannableBuilder = new SpannableStringBuilder(totalContent);
        List<LinkTextViewSpanBean> linkTextViewSpanBeans = new ArrayList<>();
        for (int i = 0; i < params.length; i++) {
            // Each entry is compiled as a regular expression, so characters such as dots or
            // parentheses act as pattern syntax rather than literal text.
            Pattern pattern = Pattern.compile(params[i]);
            Matcher matcher = pattern.matcher(totalContent);
            int k = 0;
            while (matcher.find()) {
                LinkTextViewSpanBean linkTextViewSpanBean = new LinkTextViewSpanBean();
                linkTextViewSpanBean.setStartIndex(matcher.start());
                linkTextViewSpanBean.setEndtIndex(matcher.end());
                linkTextViewSpanBean.setKey(params[i]);
                // For example, the text A and A with params holding A yields two beans: keyIndex 0
                // with start 0, and keyIndex 1 with start 6.
                linkTextViewSpanBean.setKeyIndex(k);
                linkTextViewSpanBeans.add(linkTextViewSpanBean);
                k++;
            }
        }
        for (int i = 0; i < linkTextViewSpanBeans.size(); i++) {
            // 每个区间需要独立的span实例，同一实例重复setSpan只会保留最后一次
            AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(28);
            spannableBuilder.setSpan(textSizeSpan, linkTextViewSpanBeans.get(i).getStartIndex(), linkTextViewSpanBeans.get(i).getEndtIndex(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The bean is captured for each span, so each click reports its own match.
            LinkTextViewSpanBean linkTextViewSpanBean = linkTextViewSpanBeans.get(i);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    linkTextViewClickListener.onItemClick(linkTextViewSpanBean);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // 去掉超链接下滑线
                    ds.setColor(Color.parseColor("#3072F6"));
                    ds.setUnderlineText(false);
                }
            };
            spannableBuilder.setSpan(clickableSpan, linkTextViewSpanBeans.get(i).getStartIndex(), linkTextViewSpanBeans.get(i).getEndtIndex(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod routes taps to the ClickableSpans; without it, onClick never fires.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        tv = textView;
        return this;
    }

    public void set() {
        tv.setText(spannableBuilder);
    }

    public interface LinkTextViewClickListener {
        void onItemClick(LinkTextViewSpanBean linkTextViewSpanBean);
    }
}
