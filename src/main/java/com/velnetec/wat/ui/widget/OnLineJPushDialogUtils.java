/*
 * Shows an in-app dialog for an incoming push message and, when the user accepts it, builds a jump
 * request from the message's fields and hands it to WatJump.agreementJump. A message with no type
 * gets a text dialog with its title and shortened content. A typed message gets a full-width image
 * dialog whose picture is loaded by Glide from the thumb URL; tapping the image opens the target
 * and the close button only dismisses. The helper is one lazily created shared instance, and
 * startActivitys resets the link fields it fills at the start of each call.
 */
package com.velnetec.wat.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.JPushDataBean;
import com.velnetec.wat.data.entity.LinkDataMessageBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.utils.WatJump;

/**
 * Description: 推送dialog
 */
public class OnLineJPushDialogUtils {
    /**
     * Created on the first getInstance call and reused on every later one.
     */
    public static OnLineJPushDialogUtils onLineJPushDialogUtils;
    private String link;

    public static OnLineJPushDialogUtils getInstance() {
        if (onLineJPushDialogUtils == null) {
            onLineJPushDialogUtils = new OnLineJPushDialogUtils();
        }
        return onLineJPushDialogUtils;
    }

    /**
     * 推送dialog
     */
    public void showPushMsgDialog(Activity activity, JPushDataBean dataBean) {
        // Here the type is null or empty, so when the second button calls startActivitys it
        // returns at its numeric check and no jump is made.
        if (dataBean.getType() == null || dataBean.getType().isEmpty()) {
            String content = dataBean.getContent();
            try {
                // Content over 50 characters is cut to its first 50 plus "...", e.g. 80 characters
                // show as 53; a null content throws here, is caught and stays null.
                if (content.length() > 50) {
                    content = dataBean.getContent().substring(0, 50) + "...";
                }
            } catch (Exception e) {

            }
            // Button labels are ignore and enter; only the enter listener reacts.
            new WatDialog(activity).editDlalog(dataBean.getTitle(), content, "忽略", "进入", new WatDialog.DialogListener() {
                @Override
                public void sureListener() {
                    startActivitys(dataBean, activity);
                }

                @Override
                public void cancleListener() {
                }
            });
        } else {
            Dialog dialog = new Dialog(activity);
            View view1 = View.inflate(activity, R.layout.push_dialog_img, null);
            ImageView imageView = view1.findViewById(R.id.push_img);
            ImageView imageView_close = view1.findViewById(R.id.close_push);
            // A fully transparent window background leaves only the inflated layout visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            dialog.setContentView(view1);
            dialog.getWindow().setWindowAnimations(R.style.mainfstyle);
            dialog.show();
            Window dialogWindow = dialog.getWindow();
            // Removing the decor padding and setting the width to MATCH_PARENT lets the image span
            // the full screen width.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            Glide.with(activity).load(dataBean.getThumb()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    startActivitys(dataBean, activity);
                }
            });
            imageView_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        }
    }

    /**
     * Hold the values parsed by the latest startActivitys call; each call resets them before use.
     */
    private String link_type, wechat_id, create_time = "", video_source = "";

    /**
     * 跳转
     */
    private void startActivitys(JPushDataBean dataBean, Activity activity) {
        // A push whose type is missing or not a number has no link to open: the tap only closes
        // the dialog.
        try {
            // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text,
            // so only numeric types get past this check.
            Integer.parseInt(dataBean.getType());
        } catch (NumberFormatException e) {
            return;
        }
        link_type = dataBean.getType();
        link = dataBean.getLink();
        wechat_id = null;
        create_time = "";
        video_source = "";
        // For type 7 the link is read as "prefix|id": "abc|x1" gives wechat_id "x1"; a link
        // without "|" makes substring(0, -1) throw, which leaves wechat_id null.
        if (Integer.parseInt(dataBean.getType()) == 7) {
            try {
                String type = link.substring(0, link.indexOf("|"));
                wechat_id = link.substring(type.length() + 1, link.length());
            } catch (Exception e) {
            }
        }
        try {
            // For type 73 the link is JSON read into LinkDataMessageBean; if parsing fails,
            // create_time and video_source stay "".
            if (Integer.parseInt(dataBean.getType()) == 73) {
                String link = dataBean.getLink();
                LinkDataMessageBean linkDataMessageBean = new Gson().fromJson(link, LinkDataMessageBean.class);
                create_time = linkDataMessageBean.getCreate_time();
                video_source = linkDataMessageBean.getVideo_source();

            }
        } catch (Exception e) {

        }

        // The link type is parsed again here; the check above guarantees it is numeric.
        WatJump.agreementJump(activity, new WatJumpBean()
                .setCs_id(dataBean.getCs_id())
                .setCid(dataBean.getCid())
                .setGid(dataBean.getGid())
                .setId(dataBean.getId())
                .setOrder_id(dataBean.getOrder_id())
                .setPrice_id(dataBean.getPrice_id())
                .setGoods_id(dataBean.getGoods_id())
                .setShareTitle(dataBean.getTitle())
                .setShareUrl(dataBean.getShare_link())
                .setShareThumb(dataBean.getThumb())
                .setInfoUrl(dataBean.getInfo_path())
                .setVideoUrl(dataBean.getVideo_path())
                .setTitle(dataBean.getTitle())
                .setLat(dataBean.getLat())
                .setLng(dataBean.getLng())
                .setShareDesc(dataBean.getDesc())
                .setLink_type(Integer.parseInt(link_type))
                .setLink(link)
                .setVideo_source(video_source)
                .setCreate_time(create_time)
                .setWechat_id(wechat_id));
    }
}
