/*
 * Builds bottom-anchored share dialogs over an Activity and sends each tap to WeChat chat or
 * Moments through the Umeng ShareAction builder, then dismisses the dialog. The two
 * previewThumbShare overloads show an image, from a path or a Bitmap, loaded by Glide behind a
 * spinner, and can also save that image through WatAlbumUtil. normalShare and
 * normalHorizontalScreenShare offer only the two WeChat targets. articleShare adds a night-mode
 * toggle, a link to ProposalActivity and a text-size slider that changes the WebView text zoom and
 * the stall number in WatPreferences. Each call builds its own layout and Dialog, so calls share
 * no state except those preferences.
 */
package com.velnetec.wat.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velnetec.wat.R;
import com.velnetec.wat.ui.activity.ProposalActivity;
import com.velnetec.wat.ui.widget.ExpandSeekBar;

/**
 * Holds only static helpers and no fields; every method takes the Activity that owns the dialog it
 * builds and the share actions it starts.
 */
public class WatShareUtils {
    /**
     * Shows a preview of the image at path and lets the user share it to either WeChat target or
     * save it to the album; each tap dismisses the dialog afterwards.
     */
    public static void previewThumbShare(final Activity mWebViewActivity, final String path, final boolean isER) {
        View view = LayoutInflater.from(mWebViewActivity).inflate(R.layout.preview_thumb_sharedialog, null);
        ImageView thumb = (ImageView) view.findViewById(R.id.thumb);
        ProgressBar loading = (ProgressBar) view.findViewById(R.id.loading);
        // Glide refuses to start a load for a destroyed Activity, so the thumbnail request is
        // skipped in that case while the rest of the method still runs.
        if (!mWebViewActivity.isDestroyed()) {
            // Both listener callbacks hide the spinner and return false, so Glide still handles
            // the result itself and puts the loaded drawable into thumb; until then the
            // placeholder is shown.
            Glide.with(mWebViewActivity).load(path).placeholder(R.mipmap.book_boos_picpic).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    loading.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    loading.setVisibility(View.GONE);
                    return false;
                }
            }).into(thumb);
        }

        final Dialog preSharedialog = new Dialog(mWebViewActivity, R.style.common_dialog);
        preSharedialog.setContentView(view);
        preSharedialog.getWindow().getAttributes().windowAnimations = R.style.mystylean;
        TextView cancleText = (TextView) view.findViewById(R.id.cancle);
        TextView collect_state = (TextView) view.findViewById(R.id.collect_state);
        ImageView click_btn_img = (ImageView) view.findViewById(R.id.click_btn_img);

        cancleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preSharedialog.dismiss();
            }
        });
        // The one-element array lets the anonymous click listener below read the image from a
        // final local, and the image gets a second UMImage of the same path as its thumbnail.
        final UMImage[] umImage = {new UMImage(mWebViewActivity, path)};
        UMImage image = new UMImage(mWebViewActivity, path);
        umImage[0].setThumb(image);
        OnClickListener imagevOnclickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two WeChat rows share the same UMImage to chat and to Moments; the collect
                // row saves the original path with no Bitmap. Whatever id was tapped, the dialog
                // is dismissed after the switch.
                switch (v.getId()) {
                    case R.id.view_share_weixin:
                        new ShareAction(mWebViewActivity)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(umImage[0])
                                .share();
                        break;
                    case R.id.view_share_weixin_cril:
                        new ShareAction(mWebViewActivity)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(umImage[0])
                                .share();
                        break;
                    case R.id.view_share_collect:
                        WatAlbumUtil.savaToAlbum(mWebViewActivity, path,null);
                        break;
                }
                preSharedialog.dismiss();
            }
        };
        // Only these three rows get the shared listener, and its switch keys on exactly their ids.
        ViewGroup view_share_weixin = (ViewGroup) view.findViewById(R.id.view_share_weixin);
        ViewGroup view_share_weixin_cril = (ViewGroup) view.findViewById(R.id.view_share_weixin_cril);
        ViewGroup view_share_collect = (ViewGroup) view.findViewById(R.id.view_share_collect);
        view_share_weixin.setOnClickListener(imagevOnclickListener);
        view_share_weixin_cril.setOnClickListener(imagevOnclickListener);
        view_share_collect.setOnClickListener(imagevOnclickListener);
        // Zeroing the decor padding removes the window's default inset, so with MATCH_PARENT width
        // and height the dialog content covers the whole screen and is laid out from the bottom
        // edge.
        Window window = preSharedialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // The dialog was created just above, so isShowing is false on every call and the dialog is
        // shown; the spinner is made visible here, after show, and the Glide callbacks are what
        // hide it.
        if (!preSharedialog.isShowing()) {
            preSharedialog.show();
            loading.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Same dialog as the path overload but fed by an in-memory Bitmap: Glide loads the Bitmap,
     * both UMImages wrap it, and the collect row passes an empty path together with the Bitmap to
     * WatAlbumUtil. In this overload only onResourceReady hides the spinner.
     */
    public static void previewThumbShare(final Activity mWebViewActivity, final Bitmap bitmap, final boolean isER) {
        View view = LayoutInflater.from(mWebViewActivity).inflate(R.layout.preview_thumb_sharedialog, null);
        ImageView thumb = (ImageView) view.findViewById(R.id.thumb);
        ProgressBar loading = (ProgressBar) view.findViewById(R.id.loading);
        if (!mWebViewActivity.isDestroyed()) {
            Glide.with(mWebViewActivity).load(bitmap).placeholder(R.mipmap.book_boos_picpic).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    loading.setVisibility(View.GONE);
                    return false;
                }
            }).into(thumb);
        }

        final Dialog preSharedialog = new Dialog(mWebViewActivity, R.style.common_dialog);
        preSharedialog.setContentView(view);
        preSharedialog.getWindow().getAttributes().windowAnimations = R.style.mystylean;
        TextView cancleText = (TextView) view.findViewById(R.id.cancle);
        TextView collect_state = (TextView) view.findViewById(R.id.collect_state);
        ImageView click_btn_img = (ImageView) view.findViewById(R.id.click_btn_img);

        cancleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preSharedialog.dismiss();
            }
        });
        // As in the path overload, the array gives the listener a final reference and the second
        // UMImage of the same Bitmap serves as the thumbnail.
        final UMImage[] umImage = {new UMImage(mWebViewActivity, bitmap)};
        UMImage image = new UMImage(mWebViewActivity, bitmap);
        umImage[0].setThumb(image);
        OnClickListener imagevOnclickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.view_share_weixin:
                        new ShareAction(mWebViewActivity)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(umImage[0])
                                .share();
                        break;
                    case R.id.view_share_weixin_cril:
                        new ShareAction(mWebViewActivity)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(umImage[0])
                                .share();
                        break;
                    case R.id.view_share_collect:
                        WatAlbumUtil.savaToAlbum(mWebViewActivity, "",bitmap);
                        break;
                }
                preSharedialog.dismiss();
            }
        };
        ViewGroup view_share_weixin = (ViewGroup) view.findViewById(R.id.view_share_weixin);
        ViewGroup view_share_weixin_cril = (ViewGroup) view.findViewById(R.id.view_share_weixin_cril);
        ViewGroup view_share_collect = (ViewGroup) view.findViewById(R.id.view_share_collect);
        view_share_weixin.setOnClickListener(imagevOnclickListener);
        view_share_weixin_cril.setOnClickListener(imagevOnclickListener);
        view_share_collect.setOnClickListener(imagevOnclickListener);
        Window window = preSharedialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // As above, this branch always runs because the dialog is new, and the spinner becomes
        // visible only once the dialog is up.
        if (!preSharedialog.isShowing()) {
            preSharedialog.show();
            loading.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Shows the plain share panel for whatever media object the caller built; the object is shared
     * according to its runtime type, UMWeb or UMImage, and for any other BaseMediaObject subtype a
     * tap starts no share and only closes the dialog.
     */
    public static void normalShare(final BaseMediaObject um, final Activity mWebViewActivity) {
        // When ClickUtils.isFastClick() returns true the method returns before inflating anything,
        // so a repeated tap does not open a second dialog.
        if (ClickUtils.isFastClick()) {
            return;
        }
        View view = LayoutInflater.from(mWebViewActivity).inflate(R.layout.custom_sharedialog, null);
        final Dialog dialog = new Dialog(mWebViewActivity, R.style.common_dialog);
        dialog.setContentView(view);
        //设置动画
        dialog.getWindow().getAttributes().windowAnimations = R.style.mystylean;
        // The dialog is shown before its listeners and window attributes are set; the
        // setAttributes call at the end still updates the window that is already visible.
        dialog.show();
        TextView cancleText = (TextView) view.findViewById(R.id.cancle);
        TextView collect_state = (TextView) view.findViewById(R.id.collect_state);
        //是否取消对话框
        cancleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        OnClickListener o = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each WeChat row casts um to UMWeb or UMImage, whichever it matches, and shares
                // it to chat or Moments with the same platform for both branches.
                switch (v.getId()) {
                    case R.id.view_share_weixin:
                        if (um instanceof UMWeb) {
                            UMWeb web = (UMWeb) um;
                            new ShareAction(mWebViewActivity)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .share();
                        }
                        if (um instanceof UMImage) {
                            UMImage umImage = (UMImage) um;
                            new ShareAction(mWebViewActivity)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(umImage)
                                    .share();
                        }
                        break;
                    case R.id.view_share_weixin_cril:
                        if (um instanceof UMWeb) {
                            UMWeb umWeb = (UMWeb) um;
                            new ShareAction(mWebViewActivity)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(umWeb)
                                    .share();
                        }
                        if (um instanceof UMImage) {
                            UMImage umImage = (UMImage) um;
                            new ShareAction(mWebViewActivity)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(umImage)
                                    .share();
                        }
                        break;
                }
                dialog.dismiss();
            }
        };

        ViewGroup view_share_weixin = (ViewGroup) view.findViewById(R.id.view_share_weixin);
        ViewGroup view_share_weixin_cril = (ViewGroup) view.findViewById(R.id.view_share_weixin_cril);
        view_share_weixin.setOnClickListener(o);
        view_share_weixin_cril.setOnClickListener(o);
        // Unlike the preview dialogs, only the width is forced to MATCH_PARENT, so the panel keeps
        // its own height and sits against the bottom of the screen.
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Same two-row WeChat share as normalShare but with the landscape layout, a fixed UMImage and
     * no window animation assigned to the dialog.
     */
    public static void normalHorizontalScreenShare(final UMImage webum, final Activity mWebViewActivity) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        View view = LayoutInflater.from(mWebViewActivity).inflate(R.layout.custom_sharedialog_horizontal, null);
        final Dialog dialog = new Dialog(mWebViewActivity, R.style.common_dialog);
        dialog.setContentView(view);
        dialog.show();
        TextView cancleText = (TextView) view.findViewById(R.id.cancle);
        TextView collect_state = (TextView) view.findViewById(R.id.collect_state);
        //是否取消对话框
        cancleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        OnClickListener o = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the captured image on each tap; both rows share it and then
                // close the dialog.
                final UMImage um = webum;
                switch (v.getId()) {

                    case R.id.view_share_weixin:
                        new ShareAction(mWebViewActivity)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(um)
                                .share();
                        break;
                    case R.id.view_share_weixin_cril:
                        new ShareAction(mWebViewActivity)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(um)
                                .share();
                        break;

                }
                dialog.dismiss();
            }


        };

        ViewGroup view_share_weixin = (ViewGroup) view.findViewById(R.id.view_share_weixin);
        ViewGroup view_share_weixin_cril = (ViewGroup) view.findViewById(R.id.view_share_weixin_cril);
        view_share_weixin.setOnClickListener(o);
        view_share_weixin_cril.setOnClickListener(o);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Opens the article menu: share the page as a UMWeb, toggle night mode, open ProposalActivity,
     * or reveal a text-size slider. It starts with the toggle, ProposalActivity and view_zidingyi
     * rows visible and the size panel hidden; tapping view_zidingyi swaps them while the dialog
     * stays open.
     */
    public static void articleShare(final UMWeb webum, final WebView mWebView, final Activity mWebViewActivity) {

        if (ClickUtils.isFastClick()) {
            return;
        }
        // A one-element array lets the seek-bar listener keep the latest progress between
        // onProgressChanged and onStopTrackingTouch, since a local captured by an anonymous class
        // must be final.
        int[] SizeProgress = new int[1];
        View view = LayoutInflater.from(mWebViewActivity).inflate(R.layout.custom_sharedialog, null);
        final Dialog dialogTodo = new Dialog(mWebViewActivity, R.style.common_dialog);
        dialogTodo.setContentView(view);
        dialogTodo.getWindow().getAttributes().windowAnimations = R.style.mystylean;
        dialogTodo.show();
        final ExpandSeekBar seek_bar = (ExpandSeekBar) view.findViewById(R.id.seek_bar);
        final TextView small_size = (TextView) view.findViewById(R.id.small_size);
        final TextView normal_size = (TextView) view.findViewById(R.id.normal_size);
        final TextView big_size = (TextView) view.findViewById(R.id.big_size);
        final TextView sobig_size = (TextView) view.findViewById(R.id.sobig_size);
        TextView cancleText = (TextView) view.findViewById(R.id.cancle);
        View div_xian = view.findViewById(R.id.div_xian);
        final ImageView share_icons = (ImageView) view.findViewById(R.id.share_icons);
        //seekbar
        seek_bar.setMax(30);
        int stallNum = WatPreferences.getStallNum();
        switch (stallNum) {
            case 80:
                seek_bar.setProgressx(0);
                visibleUI(small_size, normal_size, big_size, sobig_size);
                break;
            case 100:
                seek_bar.setProgressx(10);
                visibleUI(small_size, normal_size, big_size, sobig_size);
                break;
            case 120:
                seek_bar.setProgressx(20);
                visibleUI(small_size, normal_size, big_size, sobig_size);
                break;
            case 140:
                seek_bar.setProgressx(30);
                visibleUI(small_size, normal_size, big_size, sobig_size);
                break;
            case 0:
                seek_bar.setProgressx(10);
                visibleUI(small_size, normal_size, big_size, sobig_size);
        }
        final LinearLayout setting_size = (LinearLayout) view.findViewById(R.id.setting_size);
        final RelativeLayout view_duck_mode = (RelativeLayout) view.findViewById(R.id.view_duck_mode);
        final RelativeLayout view_jianyi = (RelativeLayout) view.findViewById(R.id.view_jianyi);
        final RelativeLayout view_zidingyi = (RelativeLayout) view.findViewById(R.id.view_zidingyi);
        final TextView duck_mode_tv = (TextView) view.findViewById(R.id.duck_mode_tv);
        // The menu rows and divider start visible and the size panel hidden; the view_zidingyi
        // listener below reverses all five.
        setting_size.setVisibility(View.GONE);
        view_duck_mode.setVisibility(View.VISIBLE);
        view_jianyi.setVisibility(View.VISIBLE);
        view_zidingyi.setVisibility(View.VISIBLE);
        div_xian.setVisibility(View.VISIBLE);
        // A stored 1 means night mode is on, so the label and icon offer the day mode; any other
        // value offers night mode.
        int nightMode = WatPreferences.getNightMode();
        if (nightMode == 1) {
            duck_mode_tv.setText("日间模式");
            share_icons.setImageResource(R.mipmap.day_icon);
        } else {
            duck_mode_tv.setText("夜间模式");
            share_icons.setImageResource(R.mipmap.night_icon);
        }
       // Swaps the menu rows and divider out for the size panel without closing the dialog.
       view_zidingyi.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               setting_size.setVisibility(View.VISIBLE);
               view_duck_mode.setVisibility(View.GONE);
               view_jianyi.setVisibility(View.GONE);
               view_zidingyi.setVisibility(View.GONE);
               div_xian.setVisibility(View.GONE);
           }
       });
       cancleText.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               dialogTodo.dismiss();
           }
       });
        // Toggles the stored mode and animates the Activity window's alpha: leaving night
        // brightens from 0.4 to 1 and stores 2, entering night dims from 1 to 0.4 and stores 1.
        // The preference is written at once and the dialog is dismissed straight away, while the
        // 500 ms animator keeps running on the Activity window.
        view_duck_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (WatPreferences.getNightMode() == 1) {
                   //切换为日间模式
                    dimBackground(0.4f, 1f,mWebViewActivity);
                    WatPreferences.setNightMode(2);
                    share_icons.setImageResource(R.mipmap.day_icon);
                } else {
                    //切换为夜间模式
                    dimBackground(1f, 0.4f,mWebViewActivity);
                    WatPreferences.setNightMode(1);
                    share_icons.setImageResource(R.mipmap.night_icon);
                }
               dialogTodo.dismiss();
            }
        });

        // onProgressChanged records every change, whether from a drag or from a setProgress call,
        // into SizeProgress.
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SizeProgress[0] = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // snap the progress to the nearest multiple of ten
                if (SizeProgress[0] % 10 >= 4) {
                    // Remainders 4 through 9 round up, so 14 becomes (1 + 1) * 10 = 20; the else
                    // branch drops smaller remainders, so 13 becomes 13 - 3 = 10.
                    seekBar.setProgress((SizeProgress[0] / 10 + 1) * 10);
                } else {
                    seekBar.setProgress(SizeProgress[0] - SizeProgress[0] % 10);
                }
                // The zoom is applied only when SizeProgress holds a multiple of ten at this
                // point. The step index is progress / 10, so 20 selects case 2: text zoom 120 and
                // stall 120, which the next articleShare call maps back to slider position 20.
                if (SizeProgress[0] % 10 == 0) {
                    switch (SizeProgress[0] / 10) {
                        case 0:
                            // Step 0 gives the smallest zoom, 80; setTextZoom takes a percentage,
                            // so 100 is the WebView's default text size.
                            mWebView.getSettings().setTextZoom(80);
                            WatPreferences.setStallNum(80);
                            break;
                        case 1:
                            mWebView.getSettings().setTextZoom(100);

                            visibleUI(small_size, normal_size, big_size, sobig_size);
                            WatPreferences.setStallNum(100);
                            break;
                        case 2:
                            mWebView.getSettings().setTextZoom(120);
                            visibleUI(small_size, normal_size, big_size, sobig_size);
                            WatPreferences.setStallNum(120);
                            break;
                        case 3:
                            mWebView.getSettings().setTextZoom(140);
                            visibleUI(small_size, normal_size, big_size, sobig_size);
                            WatPreferences.setStallNum(140);
                            break;
                    }
                }

            }
        });

        // Opens ProposalActivity through WatJump with false as its flag and closes the menu.
        view_jianyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WatJump.jump(mWebViewActivity, false, ProposalActivity.class);
                dialogTodo.dismiss();
            }
        });
        // Both share rows send the same UMWeb, to chat or to Moments, then close the menu.
        OnClickListener o = new OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.view_share_weixin:
                        new ShareAction(mWebViewActivity)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(webum)
                                .share();
                        break;
                    case R.id.view_share_weixin_cril:
                        new ShareAction(mWebViewActivity)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(webum)
                                .share();
                        break;

                }
                dialogTodo.dismiss();
            }


        };

        ViewGroup view_share_weixin = (ViewGroup) view.findViewById(R.id.view_share_weixin);
        ViewGroup view_share_weixin_cril = (ViewGroup) view.findViewById(R.id.view_share_weixin_cril);
        view_share_weixin.setOnClickListener(o);
        view_share_weixin_cril.setOnClickListener(o);
        // As in normalShare, only the width is stretched and the panel stays against the bottom
        // edge.
        Window window = dialogTodo.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }


    /**
     * Shows normal_size and hides the other three labels with INVISIBLE rather than GONE, so they
     * keep their space and the label row does not shift.
     */
    private static void visibleUI(TextView small_size, TextView normal_size, TextView big_size, TextView sobig_size) {

        small_size.setVisibility(View.INVISIBLE);
        normal_size.setVisibility(View.VISIBLE);
        big_size.setVisibility(View.INVISIBLE);
        sobig_size.setVisibility(View.INVISIBLE);
    }

    /**
     * Animates the Activity window's alpha from from to to over 500 ms. Each frame reads the
     * current attributes, sets alpha and writes them back, because a window change takes effect
     * only through setAttributes. Values are used as given; the callers here pass 0.4 and 1.
     */
    private static void dimBackground( final float from, final float to,Activity mWebViewActivity) {
        final Window window = mWebViewActivity.getWindow();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener () {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = (float) animation.getAnimatedValue();
                window.setAttributes(params);
            }
        });
        valueAnimator.start();
    }
}
