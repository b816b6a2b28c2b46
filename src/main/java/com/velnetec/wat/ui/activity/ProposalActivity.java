package com.velnetec.wat.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.ProposalModel;
import com.velnetec.wat.ui.presenter.ProposalPresenter;
import com.velnetec.wat.ui.view.ProposalAtView;
import com.velnetec.wat.utils.WatToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * Feedback form: a text and at most one image. Opened from the Mine menu and the article share
 * sheet with no data, or from the screenshot pop-up with the screenshot's file path as the jump
 * link, in which case that image is uploaded at once. An image is uploaded as soon as it is
 * chosen; the proposal then sends the text with the uploaded image's server path.
 */
public class ProposalActivity extends BaseActivity<ProposalModel, ProposalAtView, ProposalPresenter>
        implements ProposalAtView {

    private static final int REQUEST_PICK_IMAGE = 301;

    private EditText contentEt;
    private ImageView imageIv;
    private TextView addImageTv;
    private Button commitBtn;

    /**
     * True while an upload runs; the form cannot be sent until it ends.
     */
    private boolean uploading;
    /**
     * Server path of the uploaded image, or null when there is none.
     */
    private String uploadedPath;

    @Override
    protected ProposalPresenter createPresenter() {
        return new ProposalPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_proposal;
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_proposal);
    }

    @Override
    protected void initView() {
        contentEt = findViewById(R.id.proposal_content_et);
        imageIv = findViewById(R.id.proposal_image_iv);
        addImageTv = findViewById(R.id.proposal_add_image_tv);
        commitBtn = findViewById(R.id.proposal_commit_btn);
    }

    @Override
    protected void initData() {
        if (watJumpBean != null && !TextUtils.isEmpty(watJumpBean.getLink())
                && new File(watJumpBean.getLink()).isFile()) {
            uploadImage(watJumpBean.getLink());
        }
    }

    @Override
    protected void initListener() {
        findViewById(R.id.header_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.proposal_image_fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uploading) {
                    WatToast.showToast(getString(R.string.proposal_uploading));
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
            }
        });
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    private void commit() {
        String content = contentEt.getText().toString().trim();
        if (content.isEmpty()) {
            WatToast.showToast(getString(R.string.proposal_empty));
            return;
        }
        if (uploading) {
            WatToast.showToast(getString(R.string.proposal_uploading));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("content", content);
        if (uploadedPath != null) {
            params.put("img", uploadedPath);
        }
        // Enabled again by commitResult, so one tap sends one proposal.
        commitBtn.setEnabled(false);
        mPresenter.siteProposal(params);
    }

    private void uploadImage(String path) {
        uploading = true;
        uploadedPath = null;
        addImageTv.setVisibility(View.GONE);
        // Not cached: a newly picked image reuses the same cache file name.
        Glide.with(this).load(new File(path))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageIv);
        mPresenter.upLoadImg(path);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The presenter reads a file path, so the picked content is copied into the cache first.
        File file = new File(getCacheDir(), "proposal_image.jpg");
        if (copyToFile(data.getData(), file)) {
            uploadImage(file.getAbsolutePath());
        }
    }

    private boolean copyToFile(Uri uri, File file) {
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void upLoadResult(int code, String msg, String path) {
        uploading = false;
        if (code == Contact.NET_CODE_10000) {
            uploadedPath = path;
        } else {
            WatToast.showToast(msg);
            imageIv.setImageDrawable(null);
            addImageTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void commitResult(int code, String msg) {
        commitBtn.setEnabled(true);
        WatToast.showToast(msg);
        if (code == Contact.NET_CODE_10000) {
            finish();
        }
    }
}
