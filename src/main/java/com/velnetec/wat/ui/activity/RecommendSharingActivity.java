/*
 * Requests the user's invitation poster when the screen starts, shows it, and lets the user share
 * or save it through the image share sheet. The presenter's answer arrives in showPoster, the only
 * place posterUrl is set and the share button enabled. The share handler checks posterUrl again,
 * so nothing is shared before a picture URL exists.
 */
package com.velnetec.wat.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.MyShareBean;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.RecommendSharingModel;
import com.velnetec.wat.ui.presenter.RecommendSharingPresenter;
import com.velnetec.wat.ui.view.RecommendSharingAtView;
import com.velnetec.wat.utils.WatShareUtils;

/**
 * "Invite friends" (link_type 31): shows the user's invitation poster and shares or saves it through
 * the image share sheet.
 */
public class RecommendSharingActivity extends BaseActivity<RecommendSharingModel, RecommendSharingAtView, RecommendSharingPresenter>
        implements RecommendSharingAtView {

    private ImageView posterIv;
    private Button shareBtn;
    /**
     * URL of the poster image; null until the request returns one, and the share button stays
     * disabled until then.
     */
    private String posterUrl;

    @Override
    protected RecommendSharingPresenter createPresenter() {
        return new RecommendSharingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_sharing;
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_recommendsharing);
    }

    @Override
    protected void initView() {
        posterIv = findViewById(R.id.sharing_poster_iv);
        shareBtn = findViewById(R.id.sharing_share_btn);
    }

    @Override
    protected void initData() {
        // The result comes back through showPoster. No other path fills posterUrl.
        mPresenter.myShare();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.header_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked here as well as through the enabled state, so a tap before the URL
                // arrives does nothing.
                if (posterUrl != null) {
                    WatShareUtils.previewThumbShare(RecommendSharingActivity.this, posterUrl, false);
                }
            }
        });
    }

    @Override
    public void showPoster(MyShareBean.DataBean posters) {
        // Returns without change for a null bean, a null or empty pic, or a destroyed activity.
        // The last check matters because Glide refuses to start a load for a destroyed activity
        // and throws.
        if (posters == null || TextUtils.isEmpty(posters.getPic()) || isDestroyed()) {
            return;
        }
        // A later call with another URL replaces both the shown poster and the URL the share
        // button uses.
        posterUrl = posters.getPic();
        Glide.with(this).load(posterUrl).into(posterIv);
        // Enabled only after a non-empty URL is stored, so the button never turns on without
        // something to share.
        shareBtn.setEnabled(true);
    }
}
