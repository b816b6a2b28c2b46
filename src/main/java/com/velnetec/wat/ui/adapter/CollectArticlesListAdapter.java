/*
 * Binds each bookmarked article to a list row with its title, author, type, a view count and a
 * thumbnail loaded through Glide. The caller supplies the layout id, so that layout must contain
 * every view id used in convert.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.CollectListBean;
import com.velnetec.wat.utils.WatGlideConfigUtil;

import java.util.List;

public class CollectArticlesListAdapter extends BaseQuickAdapter<CollectListBean.DataBean.SlistBean, BaseViewHolder> {

    Context context;
    Activity activity;

    public CollectArticlesListAdapter(int layoutResId, List<CollectListBean.DataBean.SlistBean> data, Context context, Activity activity
    ) {
        super(layoutResId, data);

        this.context = context;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectListBean.DataBean.SlistBean item) {
        helper.setText(R.id.news_title, item.getTitle());
        helper.setText(R.id.news_author, item.getAuthor());
        helper.setText(R.id.news_type, item.getType());
        // The view count is followed by the 人看过 suffix, so 120 views reads "120人看过".
        helper.setText(R.id.look_num, item.getPviews() + "人看过");
        // This overwrites the author set above; appending an empty string shows a null author as
        // "null".
        helper.setText(R.id.news_author, item.getAuthor() + "");
        ImageView imageView = helper.getView(R.id.news_img);
        TextView textView = helper.getView(R.id.top_tag_tv);
        // Glide.with rejects a destroyed activity, so the thumbnail is skipped then.
        if (activity != null && !activity.isDestroyed()) {
            Glide.with(activity).load(item.getThumb()).apply(WatGlideConfigUtil.getRequestOptionsInArticle()).transition(WatGlideConfigUtil.getDrawableTransitionOption()).into(imageView);
        }
        // The top tag is hidden on every row of this list.
        textView.setVisibility(View.GONE);

    }

}
