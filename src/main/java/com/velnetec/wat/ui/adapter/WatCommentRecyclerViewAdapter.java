/*
 * Binds comment rows: avatar loaded through Glide, nickname, content, date, like count and a like
 * icon chosen by the item's islike flag. A tap on the like icon is passed to the likeListener
 * registered through setlikeListener, with the item's current flag, its id and the row's adapter
 * position at the time of the tap. The listener has to be registered before any row can be tapped,
 * because the click handler calls it directly.
 */
package com.velnetec.wat.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.GetCommentsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WatCommentRecyclerViewAdapter extends BaseQuickAdapter<GetCommentsBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * flag is the item's islike string exactly as stored, so the receiver decides from it whether
     * the tap means like or unlike.
     */
    public interface likeListener{
        void click(String flag,String id,int position);
    }
    likeListener likeListener;

    public WatCommentRecyclerViewAdapter( int layoutResId, @Nullable List<GetCommentsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetCommentsBean.DataBean.ListBean item) {
        CircleImageView profile_iv = helper.getView(R.id.profile_iv);
        TextView commment_name = helper.getView(R.id.commment_name);
        TextView comment_cotent = helper.getView(R.id.comment_cotent);
        TextView comment_date = helper.getView(R.id.comment_date);
        TextView like_num = helper.getView(R.id.like_num);
        ImageView like_is = helper.getView(R.id.like_is);
        Glide.with(mContext).load(item.getHeadUrl()).into(profile_iv);
        commment_name.setText(item.getNickname());
        comment_cotent.setText(item.getContent());
        comment_date.setText(item.getCreate_time());
        like_num.setText(item.getLikeCount());
        // The row at adapter position 0 never shows the count or the icon. Every other row shows
        // the icon and decides the count's visibility below.
        if(helper.getAdapterPosition()==0){
            like_num.setVisibility(View.GONE);
            like_is.setVisibility(View.GONE);
        }else{
            like_is.setVisibility(View.VISIBLE);
            // A count that parses to zero is hidden and any other number is shown, for example "0"
            // gives GONE and "3" gives VISIBLE. A null or empty count leaves the visibility as it
            // was.
            if(item.getLikeCount()!=null&&!item.getLikeCount().isEmpty()){
                if(Integer.parseInt(item.getLikeCount())==0){
                    like_num.setVisibility(View.GONE);
                }else{
                    like_num.setVisibility(View.VISIBLE);
                }
            }
        }
        // An islike of "1" loads the liked icon and the highlight colour, and any other number
        // loads the unliked icon and the grey colour. A null or empty flag leaves both untouched.
        if(item.getIslike()!=null&&!item.getIslike().isEmpty()){
            if(Integer.parseInt(item.getIslike())==1){//已点赞
                Glide.with(mContext).load(R.mipmap.dy_comment_dianzanliked_icon).into(like_is);
                like_num.setTextColor(Color.parseColor("#E60012"));
            }else{//未点赞
                Glide.with(mContext).load(com.velnetec.wat.R.mipmap.dy_dianzan_nolike_like_icon).into(like_is);
                like_num.setTextColor(Color.parseColor("#999999"));
            }
        }
        // The position is read when the tap happens, not at bind time, so it follows the row if
        // items have moved since it was bound.
        like_is.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeListener.click(item.getIslike(),item.getId(),helper.getAdapterPosition());
            }
        });
    }

    public void setlikeListener(likeListener likeListener){
        this.likeListener = likeListener;
    }
}
