/*
 * Binds full-screen video entries for a vertical feed: each item shows the description, the label
 * name and logo, a preview image, a like icon and three counters capped at "99+". A full bind runs
 * through convert, which also wires the comment, like, share and avatar taps to one
 * SlideVideoCommentClickListener. A bind with payloads skips that work and only refreshes the like
 * icon and counters from the data list. Beans changed in place can therefore be shown by notifying
 * with a payload, without rebinding the rest. setNewData keeps that list pointing at the base
 * adapter's list.
 */
package com.velnetec.wat.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.WeChatVideoDetialBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SlideVideoCommentAdapter extends BaseQuickAdapter<WeChatVideoDetialBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Static, so every instance shares it; this class only sets it to true, on each payload bind.
     */
    public static boolean noRelase = false;
    SlideVideoCommentClickListener slideVideoCommentClickListener;

    public SlideVideoCommentAdapter(int layoutResId, List<WeChatVideoDetialBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        // Field initializers run before this body, so the empty list declared below is replaced by
        // the base adapter's own list.
        this.data = getData();
    }

    /**
     * The payload path reads only this list. It points at the base adapter's list, set from the
     * constructor data or through setNewData.
     */
    List<WeChatVideoDetialBean.DataBean.ListBean> data = new ArrayList<>();


    @Override
    public void setNewData(List<WeChatVideoDetialBean.DataBean.ListBean> data) {

        // The base adapter is updated first, and the payload list is then pointed at the same
        // list, so both read the same beans.
        super.setNewData(data);
        this.data = data;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);


        // An empty payload list means a full bind, which reaches convert through the base adapter;
        // any payload refreshes only the like icon and counters.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position);
        } else {
            noRelase = true;
            ImageView viewById = (ImageView) holder.getView(R.id.dy_like_btn);
            // is_like must parse as an integer, and a null or non-numeric value throws here,
            // outside the try below; 1 shows the liked icon and any other number the plain one.
            if (Integer.parseInt(data.get(position).getIs_like()) == 1) {


                Glide.with(mContext).load(R.mipmap.dy_xinliked_icon).into(viewById);

            } else {

                Glide.with(mContext).load(R.mipmap.dy_like_icon).into(viewById);
            }

            try {
                String comment_num = data.get(position).getComment_num();
                String like_num = data.get(position).getLike_num();
                String share_num = data.get(position).getShare_num();

                String likeNum = like_num;
                String commentNum = comment_num;
                String shareNum = share_num;
                // Counts above 99 show as "99+". For example, "150" becomes "99+" and "42" stays
                // "42". A null or non-numeric count throws before any setText, so all three
                // counters show their raw values instead.
                if (Integer.parseInt(commentNum) > 99) {
                    commentNum = "99+";
                }

                if (Integer.parseInt(likeNum) > 99) {
                    likeNum = "99+";
                }

                if (Integer.parseInt(shareNum) > 99) {
                    shareNum = "99+";
                }

                TextView tv1 = (TextView) holder.getView(R.id.comment_num);
                TextView tv2 = (TextView) holder.getView(R.id.like_num);
                TextView tv3 = (TextView) holder.getView(R.id.share_num);

                tv1.setText(commentNum);
                tv2.setText(likeNum);
                tv3.setText(shareNum);
            } catch (Exception ie) {
                // This fallback runs after any parse failure, so one bad count is enough to put
                // the raw strings in all three counters.
                holder.setText(R.id.comment_num, data.get(position).getComment_num());
                holder.setText(R.id.like_num, data.get(position).getLike_num());
                holder.setText(R.id.share_num, data.get(position).getShare_num());
            }


        }
    }

    @Override
    protected void convert(BaseViewHolder helper, WeChatVideoDetialBean.DataBean.ListBean item) {
        ImageView videoimg = (ImageView) helper.getView(R.id.img_thumb);

        ImageView dy_like_btn = (ImageView) helper.getView(R.id.dy_like_btn);

        LinearLayout pause_icon = (LinearLayout) helper.getView(R.id.bootom_sada);
        CircleImageView profile_iv = (CircleImageView) helper.getView(R.id.profile_iv);

        helper.setText(R.id.desc_tv, item.getDescription());
        // getLabel must be non-null, since both the name here and the logo below read it.
        helper.setText(R.id.name, item.getLabel().getName());

        try {
            String comment_num = item.getComment_num();
            String like_num = item.getLike_num();
            String share_num = item.getShare_num();


            String likeNum = like_num;
            String commentNum = comment_num;
            String shareNum = share_num;
            // Same "99+" rule as the payload path. A parse failure shows the raw values in all
            // three counters.
            if (Integer.parseInt(commentNum) > 99) {
                commentNum = "99+";
            }

            if (Integer.parseInt(likeNum) > 99) {
                likeNum = "99+";
            }

            if (Integer.parseInt(shareNum) > 99) {
                shareNum = "99+";
            }

            helper.setText(R.id.comment_num, commentNum);
            helper.setText(R.id.like_num, likeNum);
            helper.setText(R.id.share_num, shareNum);
        } catch (Exception ie) {
            helper.setText(R.id.comment_num, item.getComment_num());
            helper.setText(R.id.like_num, item.getLike_num());
            helper.setText(R.id.share_num, item.getShare_num());
        }


        // The first request asks Glide for a frame of the video source at the time set in options;
        // setDefaultRequestOptions changes the defaults of the request manager Glide.with returns
        // for this context, not just this load.
        RequestOptions options = new RequestOptions();
        options.frame(3000000);
        Glide.with(mContext).setDefaultRequestOptions(options).load(item.getVideo_source()).into(videoimg);
        // A new request on the same view makes Glide clear the frame request started just above,
        // so this local thumbnail load is the one that fills the view.
        Glide.with(mContext).load(item.getLocal_thumb()).into(videoimg);


        Glide.with(mContext).load(item.getLabel().getApp_logo()).into(profile_iv);

        // Same like-icon rule as the payload path; a non-numeric is_like throws out of convert.
        if (Integer.parseInt(item.getIs_like()) == 1) {
            Glide.with(mContext).load(R.mipmap.dy_xinliked_icon).into(dy_like_btn);
        } else {
            Glide.with(mContext).load(R.mipmap.dy_like_icon).into(dy_like_btn);
        }


        ImageView dy_comment_btn = (ImageView) helper.getView(R.id.dy_comment_btn);
        ImageView dy_share_btn = (ImageView) helper.getView(R.id.dy_share_btn);

        LinearLayout dy_like_btn_ll = (LinearLayout) helper.getView(R.id.dy_like_btn_ll);
        LinearLayout dy_comment_btn_ll = (LinearLayout) helper.getView(R.id.dy_comment_btn_ll);
        LinearLayout dy_share_btn_ll = (LinearLayout) helper.getView(R.id.dy_share_btn_ll);


        // Each tap handler calls the listener without a null check, so
        // setSlideVideoCommentClickListener must run before any tap; the handlers pass no position
        // or item.
        dy_comment_btn_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideVideoCommentClickListener.clickComment();
            }
        });


        dy_like_btn_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideVideoCommentClickListener.clickLike();
            }
        });

        dy_share_btn_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideVideoCommentClickListener.clickShare();
            }
        });


        profile_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideVideoCommentClickListener.clickHead();
            }
        });




        // Consumes taps on the bottom area so they don't reach the views behind it
        pause_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void setSlideVideoCommentClickListener(SlideVideoCommentClickListener slideVideoCommentClickListener) {
        this.slideVideoCommentClickListener = slideVideoCommentClickListener;
    }

    /**
     * The callbacks carry no item, so the receiver has to track the current item itself.
     */
    public interface SlideVideoCommentClickListener {

        public void clickComment();

        public void clickLike();

        public void clickShare();

        public void clickHead();

    }
}
