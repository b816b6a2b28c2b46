/*
 * Shows a set of images from a link: a large preview plus a horizontal thumbnail strip, with
 * buttons to save the chosen image to the album or share it to WEIXIN or WEIXIN_CIRCLE through the
 * Umeng share library. initData passes the link to mPresenter.addressList, and the
 * showRecyclerviewData callback fills objects and builds the strip. A tap on a thumbnail updates
 * mIndex and the preview, and the save and share buttons act on objects.get(mIndex). objects and
 * mIndex are the state shared by the callback, the click handlers and the permission result, and
 * every close path uses the activity_close exit animation.
 */
package com.velnetec.wat.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.entity.ShareBottomBean;
import com.velnetec.wat.ui.adapter.ShareImgBottomAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.ShareImgModel;
import com.velnetec.wat.ui.presenter.ShareImgPresenter;
import com.velnetec.wat.ui.view.ShareImgAtView;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatAlbumUtil;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.ArrayList;
import java.util.List;

public class ShareImgActivity extends BaseActivity<ShareImgModel,ShareImgAtView,ShareImgPresenter> implements ShareImgAtView {

  /**
   * Filled by ShareImgActivity_ViewBinding from the layout ids shown in each annotation.
   */
  @BindView(R.id.recyclerview)
  RecyclerView recyclerView;


  @BindView(R.id.sava_pic)
  LinearLayout savaPic;
  @BindView(R.id.share_pic)
  LinearLayout sharePic;
  @BindView(R.id.share_pic_criel)
  LinearLayout sharePicCriel;
  @BindView(R.id.imgac)
  ImageView imgav;
  @BindView(R.id.abcdsss)
  LinearLayout abcdsss;
  @BindView(R.id.topsdsss)
  LinearLayout topsdsss;
  @BindView(R.id.disclick)
  RelativeLayout disclick;
  @BindView(R.id.loading_view_poc_ll)
  LinearLayout loadingViewPocLl;

  /**
   * Wraps loadingViewPocLl and is created in initView.
   */
  WatLoadViewHelper watLoadViewHelper;



  /**
   * Replaced by a new adapter on each non-empty showRecyclerviewData call.
   */
  ShareImgBottomAdapter shareImgBottomAdapter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_share_img;
  }

  @Override
  protected void initListener() {

    savaPic.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Before any data arrives, objects is empty and objects.get(mIndex) would throw, so the
        // tap does nothing.
        if (objects.isEmpty()) {
          return;
        }
        // Without the storage write permission, the handler asks for it with request code 199 and
        // stops; the save is retried in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(ShareImgActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
          ActivityCompat.requestPermissions(ShareImgActivity.this,permissions,199);
          return;
        }
        WatAlbumUtil.savaToAlbum(ShareImgActivity.this,objects.get(mIndex).getUrl(),null);
      }
    });
    sharePic.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (objects.isEmpty()) {
          return;
        }
        // The image and its thumbnail are built from the same URL, and setThumb attaches one to
        // the other.
        UMImage image = new UMImage(ShareImgActivity.this, objects.get(mIndex).getUrl());
        UMImage thumb = new UMImage(ShareImgActivity.this, objects.get(mIndex).getUrl());
        image.setThumb(thumb);
        ShareAction shareAction=  new ShareAction(ShareImgActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image);
        shareAction.share();
      }
    });
    sharePicCriel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (objects.isEmpty()) {
          return;
        }
        UMImage image = new UMImage(ShareImgActivity.this, objects.get(mIndex).getUrl());
        UMImage thumb = new UMImage(ShareImgActivity.this, objects.get(mIndex).getUrl());
        image.setThumb(thumb);
        // Same as the sharePic handler except for the target platform, WEIXIN_CIRCLE instead of
        // WEIXIN.
        ShareAction shareAction=  new ShareAction(ShareImgActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image);
        shareAction.share();
      }
    });
    disclick.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Passing 0 as the enter animation means the screen underneath shows no animation, while
        // this activity leaves with activity_close; the back key, the title bar and the preview
        // image close the same way.
        finish();
        overridePendingTransition(0, R.anim.activity_close);
      }
    });
    imgav.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
        overridePendingTransition(0, R.anim.activity_close);
      }
    });

  }

  @Override
  protected void initData() {
    String url=watJumpBean.getLink();
    // With a null link no request is made, objects stays empty, and the empty-list guards keep the
    // save and share buttons inert.
    if (url!=null) {
      mPresenter.addressList(url);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Request code 199 matches the request made in the save handler; the code also needs at least
    // one result and loaded data before it saves the image at mIndex.
    if (requestCode == 199 && grantResults.length > 0 && !objects.isEmpty()) {
      WatAlbumUtil.savaToAlbum(ShareImgActivity.this,objects.get(mIndex).getUrl(),null);
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(0, R.anim.activity_close);
  }

  @Override
  protected ShareImgPresenter createPresenter() {
    return new ShareImgPresenter(this);
  }

  @Override
  protected void initView() {
    LinearLayoutManager linearLayoutManager=    new LinearLayoutManager(this);
    // The orientation is set to horizontal so the thumbnails scroll sideways under the preview.
    linearLayoutManager.setOrientation( LinearLayoutManager.HORIZONTAL);
    recyclerView.setLayoutManager(linearLayoutManager);

    TitleBarView titleBarView = new TitleBarView(this);
    // The left title-bar action closes the screen with the same exit animation as the other close
    // paths, and the right action does nothing.
    titleBarView.showRightIcon(false).showRightIcon(false).setCenterTitle("分享图片").setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
      @Override
      public void clickLeftListener(View v) {
        finish();
        overridePendingTransition(0, R.anim.activity_close);
      }

      @Override
      public void clickRightListener(View v) {

      }
    });
    watLoadViewHelper=new WatLoadViewHelper(loadingViewPocLl);


  }

  @Override
  protected String UMCountCurrentPageTitle() {
    return null;
  }

  List<String> strings;
  @Override
  public void showRecyclerviewData(List<String> datas) {
    // Any exception in this block is caught and ignored, so a failure partway leaves the screen as
    // far as it got.
    try {
    // A null or empty list is ignored, which keeps the images already shown.
    if (datas==null||datas.size()==0){
      return;
    }
    // The previous list is emptied before the field is pointed at the new one.
    if (strings!=null){
      strings.clear();
    }
    strings=datas;
    Log.e("showRecyclerviewData","convert");
    // A single image needs no thumbnail strip, so the strip is hidden and only the preview shows.
    if (strings.size()==1){
      recyclerView.setVisibility(View.GONE);
    }else{
      recyclerView.setVisibility(View.VISIBLE);
    }
      Glide.with(this).load(datas.get(0)).into(imgav);
      // objects is refilled in place rather than replaced, so the click handlers keep reading the
      // same list; three URLs give beans 0 to 2 with ischeck true, false, false, matching the
      // preview of the first URL.
      objects.clear();
      for (int i = 0; i <strings.size() ; i++) {
        ShareBottomBean shareBottomBean=new ShareBottomBean();
        shareBottomBean.setUrl(strings.get(i));
        shareBottomBean.setIscheck(i==0);
        objects.add(shareBottomBean);
      }
       // A new adapter is built for each data set and is backed by objects itself.
       shareImgBottomAdapter=new ShareImgBottomAdapter(R.layout.sharimg_bottom_itemview,objects);
      recyclerView.setAdapter(shareImgBottomAdapter);
      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
          super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);
            // Every scroll callback redraws all items with notifyDataSetChanged.
            shareImgBottomAdapter.notifyDataSetChanged();
        }
      });
      shareImgBottomAdapter.setShareAcClickListener(new ShareImgBottomAdapter.ShareAcClickListener() {
        @Override
        public void click(int potion) {
            // Tapping the thumbnail at position 2 loads objects.get(2) into the preview and sets
            // mIndex to 2, so later save and share taps use that image.
            Glide.with(ShareImgActivity.this).load(objects.get(potion).getUrl()).into(imgav);
          mIndex=potion;
        }
      });
    }catch (Exception e){

    }
  }
  /**
   * The index into objects of the chosen image; it starts at 0, the item marked checked.
   */
  int mIndex=0;
  /**
   * Passed to requestPermissions by the save handler.
   */
  final    String[] permissions=new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
  /**
   * Error and brand-data callbacks from ShareImgAtView are left empty here.
   */
  @Override
  public void happenError(int code, String message) {

  }

  @Override
  public void showBrandData(List<HomeTabInfoBean.DataBean.BrandBean> artList) {

  }
  /**
   * Created at construction, so the isEmpty guards work even before any data arrives.
   */
  List<ShareBottomBean> objects=new ArrayList<>();
}
