/*
 * Reacts to screenshots taken in an activity. A ScreenShootListenerManager reports each new
 * screenshot path, which is shown in a small popup offering to share it or to send it as a
 * suggestion. Sharing opens a full-screen preview dialog with two share targets. One instance is
 * kept: init binds it to an activity and builds the manager, startListen and stopListen turn
 * listening on and off, and after stopListen or relase, init must run again.
 */
package com.velnetec.wat.ui.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.manager.ScreenShootListenerManager;
import com.velnetec.wat.ui.activity.ProposalActivity;
import com.velnetec.wat.utils.WatJump;

import java.io.File;

public class WatScreenShootUtils {

    public static WatScreenShootUtils watScreenShootUtils;
    Activity activity;
    private ScreenShootListenerManager screenShootListenerManager;

    /**
     * Created on the first call and reused afterwards, so the activity and manager it holds come
     * from the latest init.
     */
    public static WatScreenShootUtils getInstance() {
        if (watScreenShootUtils == null) {
            watScreenShootUtils = new WatScreenShootUtils();
        }
        return watScreenShootUtils;
    }

    /**
     * Replaces any earlier manager without stopping it. The callback uses the activity passed
     * here.
     */
    public WatScreenShootUtils init(Activity activity) {
        this.activity = activity;
        screenShootListenerManager =
                ScreenShootListenerManager.newInstance(activity).setListener(new ScreenShootListenerManager.OnScreenShotListener() {
                    @Override
                    public void onShoot(String imagePath) {
                        Log.e("onShoot", "onShootonShoot");
                        showAppiV(imagePath);
                    }
                });
        return this;
    }

    /**
     * Only drops the reference; the manager is not told to stop listening.
     */
    public void relase() {
        if (screenShootListenerManager == null) {
            return;
        }
        screenShootListenerManager = null;
    }

    public void startListen() {
        if (screenShootListenerManager == null) {
            return;
        }
        screenShootListenerManager.startListen();
    }

    /**
     * Clears the manager after stopping it, so a later startListen does nothing until init runs
     * again.
     */
    public void stopListen() {
        if (screenShootListenerManager == null) {
            return;
        }
        screenShootListenerManager.stopListen();
        screenShootListenerManager = null;
    }

    private void showAppiV(String imagePath) {
        WindowManager windowManager = activity.getWindowManager();
        View inflate = View.inflate(activity, R.layout.item_share_dialog, null);

        ImageView imageView = inflate.findViewById(R.id.img_share_dialog);
        Glide.with(activity).load(imagePath).into(imageView);
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();


        // A focusable popup with a fully transparent background (color 0x0), so only the inflated
        // layout shows.
        final PopupWindow popWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable dw = new ColorDrawable(0x0);
        // 设置弹出窗体的背景
        popWindow.setBackgroundDrawable(dw);
        TextView textView = new TextView(activity);
        // Anchored to a new TextView that is in no layout, offset by the full screen width and
        // half its height; for example, a 1080 by 2340 display gives offsets of 1080 and 1170.
        popWindow.showAsDropDown(textView, width, height / 2);

        TextView oneKeyShare = inflate.findViewById(R.id.oneKey_share);
        TextView oneKeySugess = inflate.findViewById(R.id.oneKey_sugess);

        oneKeyShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                shreIvDialog(imagePath);
            }
        });

        oneKeySugess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                // Opens ProposalActivity, passing the screenshot path as the link of a
                // WatJumpBean.
                WatJump.serializableJump(activity,new WatJumpBean().setLink(imagePath), ProposalActivity.class);
            }
        });

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        // The Handler uses the calling thread's looper. It closes the popup after 5000 ms unless a
        // button closed it first.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                popWindow.dismiss();
            }
        }, 5000);

    }

    /**
     * Shows url in a full-screen styled dialog. Each of the two share buttons closes the dialog
     * and sends the same file, as both image and thumbnail, to SHARE_MEDIA.WEIXIN or WEIXIN_CIRCLE
     * through Umeng's ShareAction. url is read as a local file path for sharing, while Glide loads
     * it for display.
     */
    public void shreIvDialog(String url) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(activity, R.style.dialog_fullscreen_shareiv);
        View view1 = View.inflate(activity, R.layout.img_share_dialog, null);
        builder1.setView(view1);
        AlertDialog show = builder1.show();
        ImageView imgShow = view1.findViewById(R.id.img_show);
        ImageView closeXxx = view1.findViewById(R.id.close_xxx);
        RelativeLayout view_share_weixin = view1.findViewById(R.id.view_share_weixin);
        RelativeLayout view_share_weixin_cril = view1.findViewById(R.id.view_share_weixin_cril);

        closeXxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
            }
        });

        view_share_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
                File file = new File(url);
                UMImage umImage = new UMImage(activity, file);
                umImage.setThumb(new UMImage(activity, file));
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umImage).share();
            }
        });

        view_share_weixin_cril.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
                File file = new File(url);
                UMImage umImage = new UMImage(activity, file);
                umImage.setThumb(new UMImage(activity, file));
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umImage).share();
            }
        });

        Glide.with(activity).load(url).into(imgShow);
    }

}
