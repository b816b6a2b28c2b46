/*
 * Binds full-screen video entries with a plain RecyclerView adapter and its own ViewHolder, which
 * looks up each child view once when the row layout is inflated. setNewData swaps in the caller's
 * list and redraws everything. A full bind sets the description, label name, preview image, label
 * logo and like icon, and hooks the four buttons to SlideVideoCommentClickListener. A bind with
 * payloads only redraws the like icon from the current list. Glide requests are tied to the
 * activity given at construction.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.WeChatVideoDetialBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SlideVideoCommentAdapter11 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static and shared by every instance; this class only sets it to true, on each payload bind.
     */
    public static boolean noRelase = false;
    SlideVideoCommentClickListener slideVideoCommentClickListener;

    Activity activity;

    public SlideVideoCommentAdapter11(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts empty, so getItemCount is 0 until setNewData replaces the list.
     */
    List<WeChatVideoDetialBean.DataBean.ListBean> data = new ArrayList<>();


    class ViewHolder extends RecyclerView.ViewHolder {
        View videoView;
        ImageView img_thumb, dy_like_btn, dy_comment_btn, dy_share_btn;
        CircleImageView profile_iv;
        TextView desc_tv, name;

        public ViewHolder(View view) {
            super(view);
            videoView = view;

            img_thumb = view.findViewById(R.id.img_thumb);
            dy_like_btn = view.findViewById(R.id.dy_like_btn);
            dy_comment_btn = view.findViewById(R.id.dy_comment_btn);
            dy_share_btn = view.findViewById(R.id.dy_share_btn);
            profile_iv = view.findViewById(R.id.profile_iv);
            desc_tv = view.findViewById(R.id.desc_tv);
            name = view.findViewById(R.id.name);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, as RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.playlist_side_video_item_comment, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public void setSlideVideoCommentClickListener(SlideVideoCommentClickListener slideVideoCommentClickListener) {
        this.slideVideoCommentClickListener = slideVideoCommentClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            // No payload means a full rebind through the two-argument overload below.
            onBindViewHolder(holder, position);
        } else {
            noRelase = true;

            ViewHolder mHolder = (ViewHolder) holder;
            // is_like must parse as an integer: 1 shows the liked icon, any other number the plain
            // one, and a non-numeric value throws.
            if (Integer.parseInt(data.get(position).getIs_like()) == 1) {

                Glide.with(activity).load(R.mipmap.dy_xinliked_icon).into(mHolder.dy_like_btn);

            } else {
                Glide.with(activity).load(R.mipmap.dy_like_icon).into(mHolder.dy_like_btn);
            }
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        mHolder.desc_tv.setText(data.get(position).getDescription());
        // getLabel must be non-null here and for the logo below.
        mHolder.name.setText(data.get(position).getLabel().getName());

        RequestOptions options = new RequestOptions();
        options.frame(3000000);
        // This frame request on the video source is replaced right away, because Glide clears a
        // view's earlier request when the local thumbnail load starts on the same view;
        // setDefaultRequestOptions also changes the defaults of the activity's request manager.
        Glide.with(activity).setDefaultRequestOptions(options).load(data.get(position).getVideo_source()).into(mHolder.img_thumb);

        Glide.with(activity).load(data.get(position).getLocal_thumb()).into(mHolder.img_thumb);


        Glide.with(activity).load(data.get(position).getLabel().getApp_logo()).into(mHolder.profile_iv);

        if (Integer.parseInt(data.get(position).getIs_like()) == 1) {
            Glide.with(activity).load(R.mipmap.dy_xinliked_icon).into(mHolder.dy_like_btn);

        } else {
            Glide.with(activity).load(R.mipmap.dy_like_icon).into(mHolder.dy_like_btn);
        }

        // The listener has no null check, so it must be set before any tap; position is captured
        // as the bind-time index and used only in the log.
        mHolder.dy_comment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideVideoCommentClickListener.clickComment();
            }
        });

        mHolder.dy_like_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideVideoCommentClickListener.clickLike();
                Log.e("2222", "dfsfsdfs" + position);
            }
        });

        mHolder.dy_share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideVideoCommentClickListener.clickShare();
            }
        });

        mHolder.profile_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideVideoCommentClickListener.clickHead();
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * The caller's list is kept, not copied, and a null list makes getItemCount throw.
     */
    public void setNewData(List<WeChatVideoDetialBean.DataBean.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public interface SlideVideoCommentClickListener {

        public void clickComment();

        public void clickLike();

        public void clickShare();

        public void clickHead();

    }
}
