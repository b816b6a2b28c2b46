/*
 * Routes navigation requests to Android activities and external apps, mostly from a WatJumpBean
 * whose link_type selects the target. The jump and serializableJump helpers start an activity,
 * optionally for a result or finishing the caller. agreementJump dispatches on link_type, reusing
 * those helpers or building its own intents, and puts any forwarded bean under the JUMP_DATA extra
 * key. A few link types instead call the single static WebViewCustomizedAgreeListener or post a
 * ChangeTabBan on the default EventBus. Any path that finishes the caller, sets a result or starts
 * for a result casts the context to Activity.
 */
package com.velnetec.wat.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.ChangeTabBan;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.AddressListActivity;
import com.velnetec.wat.ui.activity.BeChoiceArticlesListActivity;
import com.velnetec.wat.ui.activity.BookGoodsListActivity;
import com.velnetec.wat.ui.activity.ClassRankingListActivity;
import com.velnetec.wat.ui.activity.CollectionListActivity;
import com.velnetec.wat.ui.activity.CollegeActivity;
import com.velnetec.wat.ui.activity.CommentListActivity;
import com.velnetec.wat.ui.activity.CouponListActivity;
import com.velnetec.wat.ui.activity.CourseAudioPlayerActivity;
import com.velnetec.wat.ui.activity.CourseVideoPlayerActivity;
import com.velnetec.wat.ui.activity.FastNewsActivity;
import com.velnetec.wat.ui.activity.FreeCollectionGoodsActivity;
import com.velnetec.wat.ui.activity.HistoryListActivity;
import com.velnetec.wat.ui.activity.LimitedTimeSpecialsActivity;
import com.velnetec.wat.ui.activity.MainActivity;
import com.velnetec.wat.ui.activity.MessageListActivity;
import com.velnetec.wat.ui.activity.MyClassListActivity;
import com.velnetec.wat.ui.activity.MyStudyScheduleActivity;
import com.velnetec.wat.ui.activity.OnLineClassListActivity;
import com.velnetec.wat.ui.activity.OrderDetailActivity;
import com.velnetec.wat.ui.activity.OrderListActivity;
import com.velnetec.wat.ui.activity.OutLineClassListActivity;
import com.velnetec.wat.ui.activity.ProposalActivity;
import com.velnetec.wat.ui.activity.RecommendSharingActivity;
import com.velnetec.wat.ui.activity.ShareImgActivity;
import com.velnetec.wat.ui.activity.SlideVideoActivity;
import com.velnetec.wat.ui.activity.SlideVideoCommnetActivity;
import com.velnetec.wat.ui.activity.SubmitBuyMemberOrderActivity;
import com.velnetec.wat.ui.activity.SubmitOrderActivity;
import com.velnetec.wat.ui.activity.TrainingCampOrdersActivity;
import com.velnetec.wat.ui.activity.UserLoginActivity;
import com.velnetec.wat.ui.activity.WatTvDetaileActivity;
import com.velnetec.wat.ui.activity.WatTvListActivity;
import com.velnetec.wat.ui.activity.WebViewBookGoodsActivity;
import com.velnetec.wat.ui.activity.WebViewCommonsActivity;
import com.velnetec.wat.ui.activity.WebViewOnlineGoodsActivity;
import com.velnetec.wat.ui.activity.WebViewOutLineGoodsActivity;
import com.velnetec.wat.ui.widget.WatDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class WatJump {

    /**
     * Extra key under which every bean-carrying intent and result here stores the WatJumpBean, so
     * receiving activities must read it with this same key.
     */
    public static String JUMP_DATA = "jump_data";
    public static String WEBVIEWLINKTAG = "LINK";
    /**
     * webView 的type
     */
    public static String WEBTYPE = "WEBTYPE";


    /**
     * CLEAR_TOP removes the activities above an existing tClass instance and SINGLE_TOP hands the
     * intent to that instance instead of creating a new one; afterwards a ChangeTabBan with code 1
     * is posted on the default EventBus for whatever subscriber handles tab changes.
     */
    public static <T> void backHomeJump(Context context, Class<T> tClass) {
        Intent intent = new Intent(context, tClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        ChangeTabBan changeTabBan = new ChangeTabBan();
        changeTabBan.setCode(1);
        EventBus.getDefault().post(changeTabBan);
    }

    /**
     * Returns the bean to the activity that started the caller through setResult and then finishes
     * the caller; a non-Activity context throws ClassCastException on the cast.
     */
    public static <T> void serializableBack(Context context, WatJumpBean watJumpBean, int code) {
        Intent intent = new Intent();
        intent.putExtra(JUMP_DATA, watJumpBean);
        ((Activity) context).setResult(code, intent);
        ((Activity) context).finish();
    }


    /**
     * 跳转
     */
    public static <T> void jump(Context context, boolean finish, Class<T> tClass) {

        // A null context returns without navigating.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, tClass);
        // NEW_TASK lets the start succeed from a non-Activity context such as an application
        // context, but finish=true still needs an Activity for the cast below.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (finish) {
            ((Activity) context).finish();
        }
    }

    /**
     * Starts tClass the same way as the three-argument jump, but a null context is not screened
     * out here.
     */
    public static <T> void jump(Context context, boolean finish, boolean noActivity, Class<T> tClass) {


        Intent intent = new Intent(context, tClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (finish) {
            ((Activity) context).finish();
        }

    }


    /**
     * 跳转
     *
     * @param requestCode startActivity(i) == -1
     */
    public static <T> void jump(Context context, boolean finish, Class<T> tClass, int requestCode) {

        Intent intent = new Intent(context, tClass);
        // A requestCode of -1 means a plain startActivity; any other value uses
        // startActivityForResult, which needs an Activity context and reports back to its
        // onActivityResult with that code. Unlike the other jump overloads, no NEW_TASK flag is
        // set.
        if (requestCode == -1)
            context.startActivity(intent);
        else
            ((Activity) context).startActivityForResult(intent, requestCode);
        if (finish) {
            ((Activity) context).finish();
        }
    }

    /**
     * 序列化跳转
     */
    public static <T> void serializableJump(Context context, WatJumpBean watJumpBean, Class<T> tClass) {


        if (context == null) {
            return;
        }
        // The bean travels under JUMP_DATA; a null context was already rejected above.
        Intent intent = new Intent(context, tClass);
        intent.putExtra(JUMP_DATA, watJumpBean);
        context.startActivity(intent);
    }


    /**
     * Follows the same -1 request-code rule as jump, with no null check, and any other code needs
     * an Activity context.
     */
    public static <T> void serializableJump(Context context, WatJumpBean watJumpBean, Class<T> tClass, int requestCode) {


        Intent intent = new Intent(context, tClass);
        intent.putExtra(JUMP_DATA, watJumpBean);
        if (requestCode == -1)
            context.startActivity(intent);
        else
            ((Activity) context).startActivityForResult(intent, requestCode);
    }


    /**
     * link_type picks one branch; values with no case, for example 6 or 8 to 10, fall to default
     * and do nothing. The hex labels are decimal types 54 to 76, e.g. 0x38 is 56 and 0x4c is 76.
     */
    public static void agreementJump(Context context, WatJumpBean watJumpBean) {

        // A null context returns before the try block, so nothing is logged.
        if (context == null) {
            return;
        }

        // Every exception inside the switch is caught and logged, so the caller gets no error and
        // nothing opens. This covers a null bean, a non-Activity context, a malformed link and an
        // unset listener.
        try {
            Intent intent;
            Log.e("agreementJump", watJumpBean.getLink_type() + "");
            switch (watJumpBean.getLink_type()) {
                // Types 1, 19, 39, 43 and 50 all open WebViewCommonsActivity with the bean
                // unchanged; types 48, 60 and 67 reach the same screen after changing one bean
                // field.
                case 1:
                    intent = new Intent(context, WebViewCommonsActivity.class);
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    context.startActivity(intent);
                    break;

                // Types 2 and 22 open the same online-goods web view.
                case 2:
                    intent = new Intent(context, WebViewOnlineGoodsActivity.class);
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    context.startActivity(intent);
                    break;

                case 3:
                    intent = new Intent(context, WebViewBookGoodsActivity.class);
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    context.startActivity(intent);

                    break;
                case 4:
                    intent = new Intent(context, WebViewOutLineGoodsActivity.class);
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    context.startActivity(intent);
                    break;

                case 5:
                    // Parameterless screens go through jump(), which adds NEW_TASK and never
                    // finishes the caller; types 16 and 35 both land on OnLineClassListActivity.
                    jump(context, false, CollegeActivity.class);
                    break;

                case 7:
                    // Launches a mini program through the WeChat OpenSDK, using wechat_id as the
                    // target userName and link as the page path; miniprogramType 0 selects the
                    // release build.
                    IWXAPI api;
                    api = WXAPIFactory.createWXAPI(context, Contact.WX_APPID);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = watJumpBean.getWechat_id(); // 填小程序原始id
                    req.path = watJumpBean.getLink();   //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = 0; // 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                    break;

                case 11:
                    // The link is appended to a tel: URI and opened with ACTION_VIEW, so the
                    // dialer shows the number without placing the call.
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + watJumpBean.getLink()));
                    context.startActivity(intent1);
                    break;

                case 12:
                    intent = new Intent(context, WatTvDetaileActivity.class);
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    context.startActivity(intent);
                    break;

                case 13:
                    jump(context, false, BeChoiceArticlesListActivity.class);
                    break;

                case 15:
                    jump(context, false, WatTvListActivity.class);

                    break;
                case 16:
                    jump(context, false, OnLineClassListActivity.class);

                    break;
                case 17:
                    jump(context, false, OutLineClassListActivity.class);
                    break;

                case 18:
                    jump(context, false, BookGoodsListActivity.class);
                    break;

                case 19:
                    intent = new Intent(context, WebViewCommonsActivity.class);
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    context.startActivity(intent);
                    break;

                case 20:
                    // Started for a result with request code 400, which the calling activity's
                    // onActivityResult receives when the order screen closes.
                    intent = new Intent(context, SubmitBuyMemberOrderActivity.class);
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    ((Activity) context).startActivityForResult(intent, 400);
                    break;

                case 21:
                    jump(context, false, CouponListActivity.class);
                    break;

                case 22:
                    intent = new Intent(context, WebViewOnlineGoodsActivity.class);
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    context.startActivity(intent);
                    break;

                case 24:
                    jump(context, false, OrderListActivity.class);
                    break;

                case 25:
                    jump(context, false, MyClassListActivity.class);
                    break;

                case 26:
                    jump(context, false, AddressListActivity.class);
                    break;

                case 27:
                    jump(context, false, HistoryListActivity.class);

                    break;
                case 28:
                    jump(context, false, CollectionListActivity.class);
                    break;

                case 29:
                    jump(context, false, MessageListActivity.class);
                    break;

                case 30:
                    jump(context, false, CommentListActivity.class);
                    break;

                case 31:
                    jump(context, false, RecommendSharingActivity.class);
                    break;

                case 32:
                    jump(context, false, ProposalActivity.class);
                    break;

                case 33:
                    // Builds a fresh bean holding Contact.ABOUTUS_H5_URL with type 1 and recurses,
                    // so the call ends in case 1 and opens WebViewCommonsActivity on that link;
                    // the incoming bean is ignored.
                    WatJumpBean bean = new WatJumpBean();
                    bean.setLink(Contact.ABOUTUS_H5_URL);
                    bean.setLink_type(1);
                    agreementJump(context, bean);
                    break;

                case 34:
                    jump(context, false, FreeCollectionGoodsActivity.class);
                    break;

                case 35:
                    jump(context, false, OnLineClassListActivity.class);
                    break;

                case 36:
                    jump(context, false, LimitedTimeSpecialsActivity.class);
                    break;

                case 38:
                    jump(context, false, ClassRankingListActivity.class);
                    break;

                case 39:

                    intent = new Intent(context, WebViewCommonsActivity.class);
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    context.startActivity(intent);
                    break;
                case 40:
                    jump(context, false, MyStudyScheduleActivity.class);
                    break;

                case 41:
                    intent = new Intent(context, CourseAudioPlayerActivity.class);
                    // Types 41 and 54 start the audio player with NEW_TASK, which the video player
                    // cases do not set.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    context.startActivity(intent);
                    break;

                case 42:
                    intent = new Intent(context, CourseVideoPlayerActivity.class);
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    context.startActivity(intent);
                    break;

                case 43:
                    intent = new Intent(context, WebViewCommonsActivity.class);
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    context.startActivity(intent);
                    break;

                case 45:
                    intent = new Intent(context, SubmitOrderActivity.class);
                    // The link text is copied into id before the bean is attached, so
                    // SubmitOrderActivity receives the target in id; its result returns under
                    // request code 9700, the same code case 51 uses.
                    watJumpBean.setId(watJumpBean.getLink());
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    ((Activity) context).startActivityForResult(intent, 9700);
                    break;
                case 47:
                    // Type 47 opens nothing: it closes the current activity with result code 1901
                    // and an empty intent.
                    intent = new Intent();
                    ((Activity) context).setResult(1901, intent);
                    ((Activity) context).finish();
                    break;

                case 48:
                    // The bean's type is rewritten to 1 before the web view is started for result
                    // code 990, and the caller's bean keeps that change.
                    watJumpBean.setLink_type(1);
                    serializableJump(context, watJumpBean, WebViewCommonsActivity.class, 990);
                    break;

                case 50:
                    intent = new Intent(context, WebViewCommonsActivity.class);
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    context.startActivity(intent);
                    break;

                case 51:
                    // The link must hold goods_id and price_id joined by "&&": "12&&7" gives
                    // goods_id "12" and price_id "7", and number is fixed at "1".
                    String[] arrays = watJumpBean.getLink().split("&&");
                    //goods_id   price_id
                    watJumpBean.setNumber("1");
                    watJumpBean.setGoods_id(arrays[0]);
                    watJumpBean.setPrice_id(arrays[1]);
                    intent = new Intent(context, TrainingCampOrdersActivity.class);
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    ((Activity) context).startActivityForResult(intent, 9700);
                    break;

                case 52:
                    intent = new Intent(context, OrderDetailActivity.class);
                    // The link text becomes order_id, the field the order detail screen receives.
                    watJumpBean.setOrder_id(watJumpBean.getLink());
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    context.startActivity(intent);
                    break;

                case 0x36:
                    //单课音频
                    intent = new Intent(context, CourseAudioPlayerActivity.class);
                    // Types 54 and 55 differ from 41 and 42 only by setting singleClass to true on
                    // the bean.
                    watJumpBean.setSingleClass(true);
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                    break;
                case 0x37:
                    //单课视频
                    intent = new Intent(context, CourseVideoPlayerActivity.class);
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    watJumpBean.setSingleClass(true);
                    context.startActivity(intent);
                    break;
                case 0x38:
                    // Types 56, 57, 68 and 69 open nothing here and only forward to the matching
                    // method of the listener registered through setWebViewCustomizedAgreeListener.
                    webViewCustomizedAgreeListener.agree56_Click();
                    break;

                case 0x39:
                    webViewCustomizedAgreeListener.agree57_Click();
                    break;

                case 60:
                    intent = new Intent(context, WebViewCommonsActivity.class);
                    watJumpBean.setNeedHorizontal(true);
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    context.startActivity(intent);
                    break;

                case 61:
                    //退出登录
                    WatPreferences.setUserInfoBean(null);
                    // The stored user info is cleared before the login screen opens, and the
                    // caller stays in the back stack.
                    jump(context, false, UserLoginActivity.class);
                    break;

                case 63:
                    //打开微信
                    try {
                        // Starts the launcher activity of the com.tencent.mm package explicitly;
                        // if that app is absent, the local catch shows a toast instead of leaving
                        // it to the outer log.
                        intent = new Intent(Intent.ACTION_MAIN);
                        ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.setComponent(componentName);
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e1) {
                        WatToast.showToast("检查到您手机没有安装微信，请安装后使用该功能");
                    }
                    break;

                case 66:
                    intent = new Intent(context, SlideVideoActivity.class);
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    context.startActivity(intent);
                    break;

                case 0x43:
                    intent = new Intent(context, WebViewCommonsActivity.class);
                    watJumpBean.setLoseTitleBar(true);
                    intent.putExtra(JUMP_DATA, watJumpBean);

                    context.startActivity(intent);
                    break;
                case 0x44:
                    webViewCustomizedAgreeListener.agre68_Click();
                    break;

                case 0x45:
                    webViewCustomizedAgreeListener.agree69_Click();
                    break;
                case 0x46:
                    //导航
                    //软件名称数组
                    String[] nameArray = {"高德地图", "百度地图", "腾讯地图"};
                    // nameArray and packageNameArray are parallel: label i belongs to package i,
                    // and the loop bound 3 is their length.
                    String[] packageNameArray = {"com.autonavi.minimap", "com.baidu.BaiduMap", "com.tencent.map"};
                    // 集合：存放匹配到的；数组长度不固定
                    ArrayList<String> list = new ArrayList<>();
                    // 匹配名称
                    for (int i = 0; i < 3; i++) {
                        if (WatMapUtils.isInstallByread(packageNameArray[i])) {
                            list.add(nameArray[i]);
                        }
                    }
                    // If none of the three packages is installed, a toast is shown and the method
                    // returns without a dialog.
                    if (list.size() == 0) {
                        Toast.makeText(context, "您的手机中未安装主流地图软件", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Only installed apps are offered, e.g. if just the second and third packages
                    // are found, the sheet lists those two labels.
                    String[] strList = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        strList[i] = list.get(i);
                    }
                    WatDialog.actionSheetDialog(context, null, strList, new WatDialog.onActionSheetDialogListener() {
                                @Override
                                public void onClick(int witch, String wS, long id) {
                                    // The tapped label is matched against the nameArray strings to
                                    // pick the launcher, and each launcher gets the bean's lat,
                                    // lng and title.
                                    if (wS.equals("高德地图"))
                                        WatMapUtils.startGaoDeMap(context, watJumpBean.getLat(), watJumpBean.getLng(), watJumpBean.getTitle());
                                    else if (wS.equals("百度地图"))
                                        WatMapUtils.startBaiduMap(context, watJumpBean.getLat(), watJumpBean.getLng(), watJumpBean.getTitle());
                                    else if (wS.equals("腾讯地图"))
                                        WatMapUtils.startQQMap(context, watJumpBean.getLat(), watJumpBean.getLng(), watJumpBean.getTitle());
                                }

                                @Override
                                public void dismiss() {

                                }

                            }
                    );
                    break;

                case 0x47:
                    //切换首页Tab
                    ChangeTabBan changeTabBan = new ChangeTabBan();
                    // The link must parse as an integer: "2" posts a ChangeTabBan with code 2,
                    // while non-numeric text throws NumberFormatException before anything is
                    // posted.
                    changeTabBan.setCode(Integer.parseInt(watJumpBean.getLink()));
                    EventBus.getDefault().post(changeTabBan);
                    break;

                case 0x48:
                    // 快讯
                    jump(context, false, FastNewsActivity.class);
                    break;

                case 0x49:
                    intent = new Intent(context, SlideVideoCommnetActivity.class);
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    context.startActivity(intent);
                    break;

                case 0x4c:
                    //截图分享
                    intent = new Intent(context, ShareImgActivity.class);
                    intent.putExtra(JUMP_DATA, watJumpBean);
                    // Uses the web view activity's static instance when it exists and is not
                    // destroyed, and otherwise MainActivity's static instance; the passed context
                    // does not start this screen. R.anim.activity_open is the enter animation and
                    // no exit animation is used.
                    if (WebViewCommonsActivity.webViewCommonsActivity != null && !WebViewCommonsActivity.webViewCommonsActivity.isDestroyed()) {
                        WebViewCommonsActivity.webViewCommonsActivity.startActivity(intent);
                        WebViewCommonsActivity.webViewCommonsActivity.overridePendingTransition(R.anim.activity_open, 0);
                    } else {
                        MainActivity.mainActivity.startActivity(intent);
                        MainActivity.mainActivity.overridePendingTransition(R.anim.activity_open, 0);
                    }
                    break;


                default:

                    break;
            }

        } catch (Exception e) {
            Log.e("agreementJump", "jump failed", e);
        }
    }


    /**
     * Holds one listener at a time, and each set call replaces the previous listener for every
     * caller.
     */
    private static WebViewCustomizedAgreeListener webViewCustomizedAgreeListener;

    public static void setWebViewCustomizedAgreeListener(WebViewCustomizedAgreeListener webViewCustomizedAgreeListener) {
        WatJump.webViewCustomizedAgreeListener = webViewCustomizedAgreeListener;
    }


    /**
     * Methods fire for link types 56, 57, 68 and 69 respectively from agreementJump.
     */
    public interface WebViewCustomizedAgreeListener {
        //触发跳转协议的监听
        void agree56_Click();

        void agree57_Click();

        void agre68_Click();

        void agree69_Click();
    }
}
