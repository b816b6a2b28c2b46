/*
 * Turns push broadcasts into app actions, chosen by the intent action. A custom message is posted
 * unparsed on EventBus, and a received notification posts a count update. An opened notification
 * has its JSON extra parsed into jPushDataBean, after which startActivitys opens MainActivity and
 * then the target screen through WatJump. startActivitys reads the fields that onReceive and its
 * own parsing steps fill, so jPushDataBean must be set before it is called.
 */
package com.velnetec.wat.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.velnetec.wat.data.entity.JPushDataBean;
import com.velnetec.wat.data.entity.LinkDataMessageBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.entity.eventbus.EventJPushMsgBean;
import com.velnetec.wat.data.entity.eventbus.EventMessageCountUpdateBean;
import com.velnetec.wat.ui.activity.MainActivity;
import com.velnetec.wat.utils.WatJump;

import org.greenrobot.eventbus.EventBus;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    /**
     * Payload of the opened notification; startActivitys reads every jump field from it, so it
     * must be assigned first.
     */
    private JPushDataBean jPushDataBean;

    private String link_type;
    private String link;
    /**
     * These two keep their initial values unless the payload type is 73.
     */
    private String create_time = "";
    private String video_source = "";
    /**
     * Filled only for type 7 payloads whose link contains a '|'.
     */
    private String wechat_id;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // printBundle runs before any action check, so every broadcast logs all of its extras.
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.EXTRA"));
            // The raw JSON extra is posted as is; subscribers to EventJPushMsgBean parse it
            // themselves.
            EventBus.getDefault().post(EventJPushMsgBean.getInstance().setMsg(bundle.getString("cn.jpush.android.EXTRA")));

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[My和么Receiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            //手动更新
            EventBus.getDefault().post(EventMessageCountUpdateBean.getInstance().setMsg(1));
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
            try {
                String msg = bundle.getString("cn.jpush.android.EXTRA");
                // A parse failure, or any exception from startActivitys such as a non-numeric
                // type, is caught below and only logged, so no navigation happens.
                jPushDataBean = new Gson().fromJson(msg, JPushDataBean.class);
                startActivitys(context);
            } catch (Exception e) {
                Log.e("", "jpush_json_error" + e.getMessage());
            }
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Reads false when the extra is absent.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds newline-separated key/value lines; the two keys known to hold an int or a boolean
        // use typed getters, and every other key is read with getString.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    public void startActivitys(Context context) {
        // A receiver context is not an Activity, so NEW_TASK is needed here; MainActivity starts
        // first and the target screen opens after it.
        Intent main = new Intent(context, MainActivity.class);
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(main);
        link_type = jPushDataBean.getType();
        link = jPushDataBean.getLink();
        if (Integer.parseInt(jPushDataBean.getType()) == 7) {// link format: prefix|wechat_id
            try {
                // Example: link "abc|w123" gives linkPre "abc" and wechat_id "w123". Without a
                // '|', indexOf returns -1, substring throws, and the empty catch leaves wechat_id
                // unchanged.
                String linkPre = link.substring(0, link.indexOf("|"));
                wechat_id = link.substring(linkPre.length() + 1, link.length());

            } catch (Exception e) {
            }
        }
        try {
            // For type 73 the link holds a JSON object; if parsing fails, create_time and
            // video_source keep their earlier values.
            if (Integer.parseInt(jPushDataBean.getType()) == 73) {
                String mes = jPushDataBean.getLink();
                LinkDataMessageBean linkPreBean = new Gson().fromJson(mes, LinkDataMessageBean.class);
                create_time = linkPreBean.getCreate_time();
                video_source = linkPreBean.getVideo_source();
            }
        } catch (Exception e) {
        }

        // A live MainActivity is used as the context for the jump when there is one. Otherwise (the
        // app was not running) the receiver's context starts the target in a new task.
        if (MainActivity.mainActivity != null) {
            context = MainActivity.mainActivity;
        } else {
            // The wrapper adds NEW_TASK to each startActivity call WatJump makes through this
            // context.
            context = new ContextWrapper(context) {
                @Override
                public void startActivity(Intent intent) {
                    super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            };
        }
        // Copies the payload into a WatJumpBean; the title feeds both the share title and the
        // title, and link_type is parsed to an int again.
        WatJump.agreementJump(context, new WatJumpBean()
                .setCs_id(jPushDataBean.getCs_id())
                .setCid(jPushDataBean.getCid())
                .setGid(jPushDataBean.getGid())
                .setId(jPushDataBean.getId())
                .setOrder_id(jPushDataBean.getOrder_id())
                .setPrice_id(jPushDataBean.getPrice_id())
                .setGoods_id(jPushDataBean.getGoods_id())
                .setShareTitle(jPushDataBean.getTitle())
                .setShareUrl(jPushDataBean.getShare_link())
                .setShareThumb(jPushDataBean.getThumb())
                .setInfoUrl(jPushDataBean.getInfo_path())
                .setVideoUrl(jPushDataBean.getVideo_path())

                .setTitle(jPushDataBean.getTitle())
                .setLat(jPushDataBean.getLat())
                .setLng(jPushDataBean.getLng())
                .setShareDesc(jPushDataBean.getDesc()
                )
                .setLink_type(Integer.parseInt(link_type))
                .setLink(link)
                .setVideo_source(video_source)
                .setCreate_time(create_time)
                .setWechat_id(wechat_id)
        );

    }

}
