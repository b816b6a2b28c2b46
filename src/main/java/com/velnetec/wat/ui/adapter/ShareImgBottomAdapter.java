/*
 * Shows a row of share pictures where a tap checks exactly one item and animates the change. The
 * click handler tells ShareAcClickListener first, then marks the tapped item checked, clears every
 * other item, records in seleindex the item that lost its check, and rebinds all rows. On rebind a
 * checked row plays the add animation, and the row at seleindex, if unchecked, plays the release
 * animation.
 */
package com.velnetec.wat.ui.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.ShareBottomBean;

import java.util.List;

public class ShareImgBottomAdapter extends BaseQuickAdapter<ShareBottomBean, BaseViewHolder> {

    List<ShareBottomBean> data;

    public ShareImgBottomAdapter(int layoutResId, List<ShareBottomBean> data) {
        super(layoutResId, data);
        this.data = data;
    }


    public interface ShareAcClickListener {
        void click(int position);
    }

    ShareAcClickListener shareAcClickListener;

    @Override
    protected void convert(BaseViewHolder helper, ShareBottomBean item) {

    }

    /**
     * Index of the item the last tap unchecked, or of the tapped item if none was checked. It
     * starts at 0, so item 0 plays the release animation while it is unchecked.
     */
    int seleindex = 0;

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        // Binding is done here, after the base class has bound the holder, rather than in convert,
        // which is left empty.
        super.onBindViewHolder(helper, position);



        ImageView imageView = helper.getView(R.id.piv_iv);
        Glide.with(mContext).load(data.get(position).getUrl()).into(imageView);
        if (data.get(position).isIscheck()) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.bottompic_add);
            helper.itemView.startAnimation(animation);
        } else {
            if (seleindex == position) {
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.bottompic_radl);
                helper.itemView.startAnimation(animation);
            }
        }


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the checked flags change, so it sees the previous
                // selection; it has no null check, so it must be set before any tap.
                shareAcClickListener.click(position);
                seleindex = position;
                // Example: with item 1 checked, a tap on item 3 leaves seleindex at 1 and item 3
                // checked; after the rebind item 3 plays the add animation and item 1 the release
                // one.
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setIscheck(true);
                    } else {
                        if (data.get(i).isIscheck()) {
                            seleindex = i;
                        }
                        data.get(i).setIscheck(false);
                    }
                }
                notifyDataSetChanged();
            }
        });
    }


    public void setShareAcClickListener(ShareAcClickListener shareAcClickListener) {
        this.shareAcClickListener = shareAcClickListener;
    }
}
