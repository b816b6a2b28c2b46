/*
 * Wraps the platform WebView to show the app's H5 pages, set up for JavaScript, DOM storage and
 * wide-viewport layout, and adds the app's own request headers to in-host navigations. Navigations
 * to a custom scheme carry a Base64 JSON payload; the code decodes it and either jumps to a native
 * screen, asks the page for an image to share or save, or creates an order and starts WeChat Pay
 * or Alipay. WeChat payment results come back through the WXPayListener methods, which use the
 * link saved when the order was created. Progress callbacks switch an optional load/content/error
 * helper and poll the page's jsCallBack for data. Scroll changes post EventBus messages for a side
 * icon and a scrolled-to-top state.
 */
package com.velnetec.wat.ui.widget;

import com.velnetec.wat.data.entity.HttpResult;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.media.UMImage;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.api.WatApiRetrofit;
import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.JsDataBean;
import com.velnetec.wat.data.entity.OrderMostBuy1Bean;
import com.velnetec.wat.data.entity.OrderMostBuy2Bean;
import com.velnetec.wat.data.entity.UrlCarryDataBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.entity.eventbus.EventHomeRvToTopBean;
import com.velnetec.wat.data.entity.eventbus.EventIconSideBean;
import com.velnetec.wat.manager.IconSideManager;
import com.velnetec.wat.ui.activity.MainActivity;
import com.velnetec.wat.utils.BitMapUtils;
import com.velnetec.wat.utils.FileUtils;
import com.velnetec.wat.utils.StatesLands;
import com.velnetec.wat.utils.WatAlbumUtil;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatPreferences;
import com.velnetec.wat.utils.WatShareUtils;
import com.velnetec.wat.utils.WatToast;
import com.velnetec.wat.utils.encryption.Base64;
import com.velnetec.wat.utils.encryption.MD5;
import com.velnetec.wat.wxapi.WXPayEntryActivity;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 封装的WebView：处理H5交互跳转、微信/支付宝支付、分享、页面加载状态显示及滑动监听回调。
 */

@SuppressLint("SetJavaScriptEnabled")
public class WatX5WebView extends WebView implements WXPayEntryActivity.WXPayListener {
    /**
     * Script run on every progress change; its result is JSON that is parsed into a JsDataBean for
     * the JS data listener.
     */
    String EVALUATEKEY_DATA = "javascript:jsCallBack()";
    /**
     * Script that asks the page for an image, either a PNG data URI or an image URL, for the share
     * and save actions.
     */
    String EVALUATEKEY_IMG = "javascript:backImg()";
    Context context;
    /**
     * Optional view switcher for loading, content and error states; every use checks it for null,
     * so the widget also works without it.
     */
    WatLoadViewHelper loadViewHelper;
    UrlCarryDataListener urlCarryDataListener;
    JSDataListener jSDataListener;
    LoadFinishListener loadFinishListener;

    /**
     * Headers sent with in-host loads; configWebHeader rebuilds it, and LoadNetUrl builds it only
     * when it is still null.
     */
    private HashMap<String, String> map;
    /**
     * Set by onReceivedError and cleared at each page start; decides between content and error
     * view once progress reaches the threshold.
     */
    private boolean isError;
    /**
     * 1 when the started URL contains hideLoad=1, which stops the loading view from being shown
     * for that page.
     */
    private int hideLoad;
    /**
     * Tracks whether progress has already reached the threshold once, so the finish listener fires
     * on later callbacks, not the first.
     */
    private boolean isFinish;

    /**
     * Last jsCallBack result that was handled, used to drop repeats; the two payment fields keep
     * the jump target for after a WeChat payment succeeds.
     */
    String mReceiveValue = "", mwxzfresult_link, mwxzfresult_linkType;
    private boolean isScrollX = false;
    boolean isScroling = false;
    private boolean hasToTop;
    private boolean hasIconSide;
    private int touchEventId = -9983761;
    /**
     * Static, so every instance shares whether the side icon is showing.
     */
    public static boolean isIconShow = true;
    /**
     * Debounce timer for scroll-end detection; each scroll event cancels the old one and schedules
     * a new one.
     */
    private Timer timer;
    private boolean isEndChangeTab;

    /**
     * Both constructors save the context, which later calls cast to Activity, so the view has to
     * be created with an Activity context.
     */
    public WatX5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WatX5WebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
        init();
    }

    /**
     * Rebuilds the header map and also stores it in the field. With a logged-in user it adds the
     * user id and an MD5 hash of that id as token; app name and status bar height are always
     * added.
     */
    private HashMap<String, String> configWebHeader() {
        map = new HashMap<>();
        if (WatPreferences.getUserInfoBean() != null) {
            map.put("watUserId", WatPreferences.getUserInfoBean() != null ? WatPreferences.getUserInfoBean().getId() + "" : WatPreferences.getUserInfoBean().getId());
            String id = WatPreferences.getUserInfoBean() != null ? WatPreferences.getUserInfoBean().getId() + "" : WatPreferences.getUserInfoBean().getId();
            String toke = MD5.MD5Encode(id);
            map.put("watToken", toke);
        }
        map.put("app_name", "wat_android");
        map.put("statusBarHeight", StatesLands.getStatusBarHeight()+"");
        return map;
    }

    /**
     * Settings run in order, so a later call wins: script-opened windows end up disabled and zoom
     * controls end up hidden even though earlier calls turn them on.
     */
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAllowFileAccess(true);
        getSettings().setBuiltInZoomControls(false);
        getSettings().setCacheMode(WebSettings.LOAD_NORMAL);
        getSettings().setAppCacheEnabled(false);
        getSettings().setBlockNetworkImage(false);
        getSettings().setSupportZoom(true);
        // 支持使用js打开新窗口
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 显示放大缩小 controler
        getSettings().setBuiltInZoomControls(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        // Mixed content is blocked on API 22 and up, so an https page will not load http
        // subresources there.
        if (Build.VERSION.SDK_INT > 21) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //步骤1：设置不能通过js打开窗口
        getSettings().setJavaScriptCanOpenWindowsAutomatically(false);

        //设置自适应屏幕，两者合用
        getSettings().setUseWideViewPort(true);
        //和setUseWideViewPort(true)一起解决网页自适应问题
        getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //步骤3设置是否显示缩放按钮，默认true
        getSettings().setDisplayZoomControls(false);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setDatabaseEnabled(true);

        // Exposes ComJSInterface to page scripts as the global comjs; onPageFinished calls it.
        addJavascriptInterface(new ComJSInterface(), "comjs");
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        // 按屏幕密度设置默认缩放（setDefaultZoom api19被弃用）
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Picks a default zoom from screen density: 240 and 320 dpi and the TV density get FAR,
        // 160 gets MEDIUM, 120 gets CLOSE, and any other density gets MEDIUM.
        int mDensity = metrics.densityDpi;
        if (mDensity == 240) {
            getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        initListener();
        // Fixes text scaling at 100 percent so the system font size does not change the page
        // layout.
        getSettings().setTextZoom(100);
    }

    public class ComJSInterface {
        @JavascriptInterface
        public void loadHtmlContent(String htmlContent) {
            Log.d("comJs", "html:" + htmlContent);
        }
    }

    private ValueCallback<Uri[]> mUploadMessage;
    private float mPx;
    private float mPy;

    /**
     * Wires up the page client, the chrome client, downloads, touch capture and the long-press
     * image menu; init calls it once, after the settings are applied.
     */
    private void initListener() {

        /**
         * WebViewClient事件处理
         */
        setWebViewClient(new WebViewClient() {

            // Resets the error flag for the new page and reads hideLoad from the URL, before any
            // progress callback for that page is handled.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                isError = false;
                if (url.contains("hideLoad=1")) {
                    hideLoad = 1;
                } else {
                    hideLoad = 0;
                }
            }

            // The try/catch makes the autoplay call harmless on pages that lack that function. The
            // second script sends the text of the element with id Box to comjs; if the page has no
            // such element, the script throws and nothing is logged.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 步骤1：调用页面的autoplay
                view.loadUrl("javascript:try{autoplay();}catch(e){}");
                // 步骤2：注入js函数监听
                view.loadUrl("javascript:comjs.loadHtmlContent(document.getElementById(\"Box\").innerText);void(0);");
            }

            // Ignores errors for URLs with the tupu marker, unless the URL contains the excluded
            // domain, and ignores any net::ERR_FAILED; every other error marks the page as failed.
            // The catch covers a null getUrl().
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("watapp", "webview_error:" + (error.getDescription()));
                try {
                    if (!getUrl().contains("jinshuju.net") && getUrl().contains("tupu") || error.getDescription().equals("net::ERR_FAILED")) {
                    } else {
                        isError = true;
                    }
                } catch (Exception e) {

                }
            }

            // Cancels any page with a certificate error, so it fails to load and no prompt is
            // shown.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                super.onFormResubmission(view, dontResend, resend);
            }

            // Returning true means the code handled the URL; false lets the WebView load it as
            // usual.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.e("tttttt", url + "");
                // The prefix is removed, and the rest must be Base64 of a JSON UrlCarryDataBean.
                // If decoding or parsing throws, the error is logged and the rest of this method
                // runs with url already stripped.
                if (url.contains("watapp://h5.app.example/")) {
                    try {
                        url = url.replace("watapp://h5.app.example/link?link_type=", "");
                        // 值为h5传回的参数值
                        byte[] bytes = Base64.decode(url);
                        String s = new String(bytes);
                        Log.e("shouldOverrideU", s + "");
                        UrlCarryDataBean urlCarryDataBean = new Gson().fromJson(s, UrlCarryDataBean.class);
                        // Types 56, 57, 74 and 75 need an image from the page, type 78 starts a
                        // payment, and anything else becomes a WatJump jump.
                        if (urlCarryDataBean.getLink_type() == 56 || urlCarryDataBean.getLink_type() == 57 || urlCarryDataBean.getLink_type() == 74 || urlCarryDataBean.getLink_type() == 75) {
                            byJsGetImgData(urlCarryDataBean.getLink_type() + "", false);
                        } else if (urlCarryDataBean.getLink_type() == 78) {
                            uppaytodo(urlCarryDataBean);
                        } else {
                            // A type-1 link to an information detail page is opened with only its
                            // link; other payloads copy all their fields into the jump bean.
                            if (urlCarryDataBean.getLink_type() == 1 && urlCarryDataBean.getLink().contains("information/detail?id")) {
                                WatJumpBean watJumpBean = new WatJumpBean().setLink_type(1).setLink(urlCarryDataBean.getLink());
                                WatJump.agreementJump((Activity) context, watJumpBean);
                            } else {
                                WatJumpBean watJumpBean = new WatJumpBean()
                                        .setCs_id(urlCarryDataBean.getCs_id())
                                        .setCid(urlCarryDataBean.getCid())
                                        .setGid(urlCarryDataBean.getGid())
                                        .setId(urlCarryDataBean.getId())
                                        .setOrder_id(urlCarryDataBean.getOrder_id())
                                        .setLink(urlCarryDataBean.getLink())
                                        .setWechat_id(urlCarryDataBean.getWechat_id())
                                        .setLink_type(urlCarryDataBean.getLink_type())
                                        .setPrice_id(urlCarryDataBean.getPrice_id())
                                        .setGoods_id(urlCarryDataBean.getGoods_id())
                                        .setShareTitle(urlCarryDataBean.getTitle())
                                        .setShareUrl(urlCarryDataBean.getShare_link())
                                        .setShareThumb(urlCarryDataBean.getThumb())
                                        .setInfoUrl(urlCarryDataBean.getInfo_path())
                                        .setVideoUrl(urlCarryDataBean.getVideo_path())
                                        .setTitle(urlCarryDataBean.getTitle())
                                        .setLat(urlCarryDataBean.getLat())
                                        .setLng(urlCarryDataBean.getLng())
                                        .setCreate_time(urlCarryDataBean.getCreate_time())
                                        .setVideo_source(urlCarryDataBean.getVideo_source())
                                        .setIsALLList(urlCarryDataBean.getIsALLList())
                                        .setShareDesc(urlCarryDataBean.getDesc());

                                WatJump.agreementJump((Activity) context, watJumpBean);
                            }
                        }
                        return true;
                    } catch (Exception e) {
                        Log.e("WatJump_error", e.getMessage() + "");
                    }
                }
                // The comparison page always opens natively as a type-1 link with horizontal
                // display.
                if (url.contains("/app/join/contrast")) {
                    WatJumpBean watJumpBean = new WatJumpBean().setHorizontalShow(true).setLink_type(1).setLink(url);
                    WatJump.agreementJump((Activity) context, watJumpBean);
                    return true;
                }
                if (url.startsWith("tel:")) { //跳转至拨号界面同时传递电话号码
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                    return true;
                } else if (url.startsWith("sms:")) {
                    // Example: sms:123?body=hi becomes 123?body=hi, then 123?hi, giving phone 123
                    // and body hi. With no question mark, substring throws, the error is
                    // swallowed, and true is still returned.
                    try {
                        String mUrl = url.replace("sms:", "");
                        String mUrl0 = mUrl.replace("body=", "");
                        String phone = mUrl0.substring(0, mUrl0.indexOf("?"));
                        String body = mUrl0.substring(mUrl0.indexOf("?") + 1, mUrl0.length());
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
                        intent.putExtra("sms_body", body);
                        context.startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                }

                // Headers are rebuilt on each navigation that reaches this point, so a login
                // change is picked up here.
                HashMap<String, String> configWebView = configWebHeader();

                // In-host http(s) URLs, except the search path, are reloaded with the headers and
                // reported as handled. Other http(s) URLs load normally, and any other scheme is
                // blocked by returning true.
                if (url.startsWith("https:") || url.startsWith("http:")) {
                    if (url.contains("h5.app.example") && !url.contains("h5.app.example/index.php/app/search/all")) {
                        webView.loadUrl(url, configWebView);
                        return true;
                    }
                    return false;
                }
                return true;
            }
        });


        /**
         * WebChromeClient 事件处理
         */
        setWebChromeClient(new WebChromeClient() {

            // Polls jsCallBack on each progress step, then updates the state views unless the user
            // has gone back in history.
            @Override
            public void onProgressChanged(final WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.e(Contact.TAG, "Webview_onProgressChanged" + newProgress);
                evaluateJavascript(EVALUATEKEY_DATA, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.e("onReceiveValueonRe", value + "");
                        // The script result is the string null when the page returns nothing; a
                        // result equal to the last one handled is skipped, so the listener sees
                        // each distinct payload once.
                        if (value.equals("null") || mReceiveValue.equals(value)) {
                            return;
                        }
                        Gson gson = new Gson();
                        JsDataBean jsDataBean = gson.fromJson(value, JsDataBean.class);
                        if (jSDataListener != null) {
                            jSDataListener.returnJsData(jsDataBean);
                        }
                        mReceiveValue = value;
                    }
                });

                WebBackForwardList webBackForwardList = view.copyBackForwardList();
                // The current entry is not the last one when the user has gone back, so the
                // loading view is not shown again for history navigation.
                boolean canBack = webBackForwardList.getCurrentIndex() != webBackForwardList.getSize() - 1;
                if (canBack) {
                    return;
                }
                // Below the threshold the loading view is shown only if the previous load had not
                // finished, and the page is marked unfinished.
                if (hideLoad == 0) {
                    if (newProgress < Contact.WATX5_SHOWCONTENT_LOADPROGRESS) {
                        if (!isFinish) {
                            if (loadViewHelper != null) {
                                loadViewHelper.showLoadingView(true);
                            }
                        }
                        isFinish = false;
                    }
                }
                // The first callback at or above the threshold only sets isFinish and shows
                // content or error. Later ones, such as 90 then 100, also call the finish
                // listener, so it can run more than once per page.
                if (newProgress >= Contact.WATX5_SHOWCONTENT_LOADPROGRESS) {
                    if (isFinish) {
                        if (loadFinishListener != null) {
                            loadFinishListener.finish();
                        }
                        if (!isError) {
                            setVisibility(VISIBLE);
                            if (loadViewHelper != null) {
                                loadViewHelper.showContentView();
                            }
                        } else {
                            setVisibility(GONE);
                            if (getUrl() != null) {
                                // For tupu URLs the view is hidden but no error screen is shown.
                                if (!getUrl().contains("tupu")) {
                                    if (loadViewHelper != null) {
                                        loadViewHelper.showErrorView();
                                    }
                                }
                            }
                        }
                    }
                    isFinish = true;
                    if (!isError) {
                        setVisibility(VISIBLE);
                        if (loadViewHelper != null) {
                            loadViewHelper.showContentView();
                        }
                    } else {
                        setVisibility(GONE);
                        if (getUrl() != null) {
                            if (!getUrl().contains("tupu")) {
                                if (loadViewHelper != null) {
                                    loadViewHelper.showErrorView();
                                }
                            }
                        }
                    }
                }
            }

            // Passes the platform callback to upPicFile and returns true, which promises the
            // WebView that the callback will be answered.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                upPicFile(valueCallback);
                return true;
            }

            // Shows page alerts as a toast and confirms at once, so page scripts never wait on a
            // dialog.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                WatToast.showToast(message);
                result.confirm();
                return true;
            }
        });


        // The download URL also serves as the file-name hint. The request runs on Wi-Fi only,
        // saves to the public Downloads folder and shows a notification when done.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(s));

                request.allowScanningByMediaScanner();

                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                request.setAllowedOverMetered(false);

                request.setVisibleInDownloadsUi(false);

                request.setAllowedOverRoaming(true);

                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);

                String fileName = URLUtil.guessFileName(s, "downFilePath", s);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

                DownloadManager downloadManager = (DownloadManager) (context.getSystemService(Context.DOWNLOAD_SERVICE));


                downloadManager.enqueue(request);
            }
        });

        // Records the touch-down point so the long-press popup opens where the finger is;
        // returning false leaves normal touch handling in place.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int actionMasked = motionEvent.getAction() & MotionEvent.ACTION_MASK;
                if (actionMasked == MotionEvent.ACTION_DOWN) {
                    // Common object used to set the popup menu position
                    mPx = (int) motionEvent.getX();
                    mPy = (int) motionEvent.getY();
                }
                return false;

            }
        });

        // 自定义长按事件
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                try {
                    HitTestResult result = getHitTestResult();
                    if (null == result) {
                        return false;
                    }
                    if (result.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                        try {
                            String url = result.getExtra();
                            Log.e("捕捉的异常url是:", url + "");
                            //popwindow
                            View view = View.inflate(context, R.layout.webview_popwindow_layout, null);
                            final PopupWindow mPopupWindow = new PopupWindow(view,
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            //点击外部可关闭popwindow
                            mPopupWindow.setOutsideTouchable(true);
                            //显示popwindow
                            if (mPopupWindow.isShowing()) {
                                mPopupWindow.dismiss();
                            } else {
                                // The popup is new, so it is never already showing; this branch
                                // always shows it at the saved touch point.
                                mPopupWindow.showAtLocation(v, Gravity.TOP | Gravity.START, (int) mPx, (int) mPy);
                            }
                            TextView lookPic = view.findViewById(R.id.look_pic);
                            TextView savaPic = view.findViewById(R.id.sava_pics);
                            lookPic.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens MainActivity with the image address in the path extra.
                                    Intent intent = new Intent(context, MainActivity.class);
                                    intent.putExtra("path", url);
                                    context.startActivity(intent);
                                    mPopupWindow.dismiss();
                                }
                            });
                            savaPic.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mPopupWindow.isShowing()) {
                                        mPopupWindow.dismiss();
                                    }
                                    if (url.contains("https://")) {
                                        WatAlbumUtil.savaToAlbum((Activity) context, url, null);
                                    } else {
                                        try {
                                            Bitmap mBitmap = BitMapUtils.base64ToBitmap(url.replace("data:image/png;base64,", ""));
                                            WatAlbumUtil.savaToAlbum((Activity) context, "", mBitmap);
                                        } catch (Exception e) {
                                            Log.e("mPopupWindow",e.getMessage()+"");
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.getMessage();
                        }

                        return true;
                    }
                    return true;
                } catch (Exception e) {
                    e.getMessage();
                }
                return true;
            }
        });
    }

    /**
     * 创建订单并拉起支付
     */
    private void uppaytodo(UrlCarryDataBean urlCarryDataBean) {
        // Reads the user id with no null check, so this expects a logged-in user.
        String nums = urlCarryDataBean.getNums();
        String gid = urlCarryDataBean.getGid();
        String payfs = urlCarryDataBean.getPayfs();
        String pids = urlCarryDataBean.getPids();
        String id = WatPreferences.getUserInfoBean().getId();

        HashMap<String, String> data = new HashMap<>();
        data.put("gid", gid);
        data.put("nums", nums);
        data.put("pay_fs", payfs);
        data.put("pids", pids);
        data.put("uid", id);
        // pay_fs 1 creates a WeChat order and 2 an Alipay order; any other value does nothing. The
        // request runs on a new thread and results arrive on the main thread; errors are ignored.
        if (payfs.equals("1")) {
            ApiInterface retrofit = WatApiRetrofit.getInstance().getRetrofit().create(ApiInterface.class);
            Observable<HttpResult<OrderMostBuy1Bean>> observable = retrofit.getOrderApi(data).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread());
            WatRequestManager.request(observable, new WatRequestManager.NetListener<OrderMostBuy1Bean>() {
                // 微信
                @Override
                public void onReson(OrderMostBuy1Bean recommendBean) {
                    // The link and type are kept in fields because the WeChat result comes back
                    // later through wxPaysuccess; a missing type defaults to 1.
                    mwxzfresult_link = recommendBean.getData().getLink();
                    mwxzfresult_linkType = recommendBean.getData().getLinkType();
                    if (mwxzfresult_linkType == null) {
                        mwxzfresult_linkType = "1";
                    }
                    startWxPay(recommendBean.getData().getPay(), recommendBean.getData().getOrderId());
                }

                @Override
                public void onError(int reCode, String msg, OrderMostBuy1Bean failReCode) {
                }
            });
        } else if (payfs.equals("2")) {
            // 支付宝
            ApiInterface retrofit = WatApiRetrofit.getInstance().getRetrofit().create(ApiInterface.class);
            Observable<HttpResult<OrderMostBuy2Bean>> observable2 = retrofit.getOrderApi2(data).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread());
            WatRequestManager.request(observable2, new WatRequestManager.NetListener<OrderMostBuy2Bean>() {
                @Override
                public void onReson(OrderMostBuy2Bean recommendBean) {
                    // Alipay returns its result in the same flow, so the jump target travels as
                    // arguments; a missing type defaults to 1.
                    String pay = recommendBean.getData().getPay();
                    String link = recommendBean.getData().getLink();
                    String linkType = recommendBean.getData().getLinkType();
                    if (linkType == null) {
                        linkType = "1";
                    }
                    startZfbPay(pay, link, linkType);
                }

                @Override
                public void onError(int reCode, String msg, OrderMostBuy2Bean failReCode) {
                }
            });
        }
    }

    /**
     * 拉起微信支付。
     */
    private void startWxPay(OrderMostBuy1Bean.Data.Pay wxdDatas, String orderId) {
        // The SDK instance is registered with the app id before the request is sent.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, Contact.WX_APPID);
        msgApi.registerApp(Contact.WX_APPID);
        PayReq request = new PayReq();
        request.appId = wxdDatas.getAppid();
        request.partnerId = wxdDatas.getPartnerid();
        request.prepayId = wxdDatas.getPrepayid();
        request.nonceStr = wxdDatas.getNoncestr();
        request.timeStamp = wxdDatas.getTimestamp();
        // Sign=WXPay is the fixed package value the WeChat app payment request expects.
        request.packageValue = "Sign=WXPay";
        request.sign = wxdDatas.getSign();
        WatToast.showToast("正在拉起微信支付...");
        // The listener is registered before sendReq so the result activity can call this view back
        // with the order id.
        WXPayEntryActivity.setWxPayListener(this, orderId);
        // 微信支付
        msgApi.sendReq(request);
    }

    /**
     * 拉起支付宝支付
     */
    public void startZfbPay(String pay, String link, String linkType) {
        WatToast.showToast("正在拉起支付宝支付...");
        // payV2 blocks until the user finishes in the Alipay UI, so it runs on a new thread
        // through subscribeOn, and the result is handled on the main thread.
        Observable.just(pay).map(new Function<String, String>() {
            @Override
            public String apply(String str) throws Exception {
                // 参数1：订单信息  参数2：是否显示支付加载
                String result = new PayTask((Activity) context).payV2(pay, true).toString();
                return result;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String reuslt) {
                        // The result map is turned into a string and searched for 9000, the Alipay
                        // success status; on success the saved link is opened with its type parsed
                        // as an int.
                        if (reuslt.contains("9000")) {
                            WatToast.showToast("支付成功");
                            WatJumpBean watJumpBean = new WatJumpBean().setLink_type(Integer.parseInt(linkType)).setLink(link);
                            WatJump.agreementJump(context, watJumpBean);
                        } else {
                            WatToast.showToast("支付失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Any earlier callback still waiting is answered with null first, since the WebView needs each
     * callback answered once before another chooser can open.
     */
    private void upPicFile(final ValueCallback<Uri[]> filePath) {
        try {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
            }
            mUploadMessage = filePath;
        } catch (Exception e) {
            Log.e("", "111111" + e.getMessage());
        }
        //底部弹出从相册选择拍照
        final boolean[] picked = {false};
        // Position 0 picks one image from the album and any other position takes a photo; each
        // path returns a content Uri from FileUtils or null when cancelled, then clears the
        // pending callback.
        WatDialog.actionSheetDialog(context, null, new String[]{"从手机相册上传", "相机拍照"}, new WatDialog.onActionSheetDialogListener() {
            @Override
            public void onClick(int position, String content, long id) {
                picked[0] = true;
                if (position == 0) {
                    Album.image(context)
                            .singleChoice()
                            .camera(false)
                            .columnCount(3)
                            .onResult(new Action<ArrayList<AlbumFile>>() {
                                @Override
                                public void onAction(ArrayList<AlbumFile> result) {
                                    // singleChoice means only the first entry of the result is
                                    // used.
                                    Uri[] a = {FileUtils.file_getUriForFile(context, new File(result.get(0).getPath()))};
                                    mUploadMessage.onReceiveValue(a);
                                    mUploadMessage = null;
                                }
                            })
                            .onCancel(new Action<String>() {
                                @Override
                                public void onAction(String result) {
                                    try {
                                        if (mUploadMessage != null) {
                                            mUploadMessage.onReceiveValue(null);
                                        }
                                        mUploadMessage = null;
                                    } catch (Exception e) {
                                    }
                                }
                            })
                            .start();

                } else {
                    //启动相机
                    Album.camera(context)
                            .image()
                            .onResult(new Action<String>() {
                                @Override
                                public void onAction(String result) {
                                    Uri[] a = {FileUtils.file_getUriForFile(context, new File(result))};
                                    mUploadMessage.onReceiveValue(a);
                                    mUploadMessage = null;
                                }
                            })
                            .onCancel(new Action<String>() {
                                @Override
                                public void onAction(String result) {
                                    try {
                                        if (mUploadMessage != null) {
                                            mUploadMessage.onReceiveValue(null);
                                        }
                                        mUploadMessage = null;
                                    } catch (Exception e) {
                                    }
                                }
                            })
                            .start();
                }
            }

            @Override
            public void dismiss() {
                // Closed without a pick: the page's file input waits for an answer.
                if (!picked[0] && mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            }
        });
    }

    /**
     * Callback contracts the host screen can register with the setters below.
     */
    public interface UrlCarryDataListener {
        boolean returnUrl(String url);

        boolean returnData(UrlCarryDataBean urlCarryDataBean, String url);
    }

    public interface JSDataListener {
        void returnJsData(JsDataBean jsDataBean);
    }

    public interface LoadFinishListener {
        void finish();
    }


    public void setUrlCarryDataListener(UrlCarryDataListener listener) {
        this.urlCarryDataListener = listener;
    }

    public void setJSDataListener(JSDataListener listener) {
        this.jSDataListener = listener;
    }

    /**
     * Hooks the helper's reload action to this WebView's reload, so the error view's retry reloads
     * the current page.
     */
    public void setLoadingView(WatLoadViewHelper watLoadViewHelper) {
        this.loadViewHelper = watLoadViewHelper;
        if (loadViewHelper != null) {
            loadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
                @Override
                public void reload() {
                    WatX5WebView.this.reload();
                }
            });
        }
    }

    /**
     * Ignores null or empty URLs. Reuses the stored header map when it exists, so headers built
     * earlier are sent until a navigation rebuilds them.
     */
    public void LoadNetUrl(String loadUrl) {
        if (loadUrl == null || loadUrl.isEmpty()) {
            return;
        }
        if (map == null) {
            map = configWebHeader();
        }
        loadUrl(loadUrl, map);
    }

    /**
     * A null argument loads a placeholder message; the null base URL gives the content no origin
     * for relative links.
     */
    public void LoadLocalData(String dataFromLocal) {
        if (dataFromLocal != null) {
            loadDataWithBaseURL(null, dataFromLocal, "text/html", "utf-8", null);
        } else {
            loadDataWithBaseURL(null, "您未设置URL，请选择LoadNetUrl或LoadLocalData方法加载URL", "text/html", "utf-8", null);
        }
    }

    /**
     * Calls the page's backImg(). The result is a JSON value, so a string comes back wrapped in
     * quotes, which later steps strip with replaceAll. Only a PNG data URI is decoded to a Bitmap,
     * otherwise the quote-stripped text is used as an image URL.
     */
    private void byJsGetImgData(String link_type, boolean isClickLongImg) {
        evaluateJavascript(EVALUATEKEY_IMG, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                try {
                    String base64 = value.replace("data:image/png;base64,", "");
                    Bitmap mBitmap = null;
                    if (value.contains("data:image/png;base64")) {
                        mBitmap = BitMapUtils.base64ToBitmap(base64);
                    }
                    // 56 shares the image, 57 saves it to the album, and 74 opens a share preview;
                    // other values do nothing, and any exception is swallowed.
                    switch (Integer.parseInt(link_type)) {

                        case 56:// 分享
                            UMImage image = getUMImage(mBitmap, value);
                            try {
                                // With isClickLongImg false, as shown here, the share always runs;
                                // if it throws, the catch tries the share once more.
                                if (!isClickLongImg) {
                                    WatShareUtils.normalShare(image, (Activity) context);
                                }
                            } catch (Exception e) {
                                WatShareUtils.normalShare(image, (Activity) context);
                            }

                            break;
                        case 57:// 保存相册
                            String mUrl = "";
                            if (mBitmap == null) {
                                mUrl = value.replaceAll("\"", "");
                            }
                            WatAlbumUtil.savaToAlbum((Activity) context, mUrl, mBitmap);
                            break;
                        case 74:// 预览分享
                            if (mBitmap == null) {
                                String imageUrl = value.replaceAll("\"", "");
                                WatShareUtils.previewThumbShare((Activity) context, imageUrl, true);
                            } else {
                                WatShareUtils.previewThumbShare((Activity) context, mBitmap, true);
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
    }

    /**
     * Builds the share image and its thumbnail from the same source: the Bitmap when there is one,
     * else the quote-stripped URL.
     */
    private UMImage getUMImage(Bitmap mBitmap, String value) {
        UMImage image;
        if (mBitmap == null) {
            image = new UMImage((Activity) context, value.replaceAll("\"", ""));
            image.setThumb(new UMImage((Activity) context, value.replaceAll("\"", "")));
        } else {
            image = new UMImage((Activity) context, mBitmap);
            image.setThumb(new UMImage((Activity) context, mBitmap));
        }
        return image;
    }


    /**
     * Scroll events since the last icon message; sendScrollMessage resets it, so only the first
     * event after that can hide the icon.
     */
    int mScrollCount = 0;


    @Override
    protected void onScrollChanged(int l, final int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (hasIconSide) {
            isScroling = true;
            isEndChangeTab = false;
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            // Each step cancels the last timer, so the task runs only once scrolling has stopped
            // for 100 ms; it then cancels its own timer, so the 1000 ms period never repeats. It
            // runs on the timer thread and shows the icon if hidden.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (!isIconShow) {
                        isScroling = false;
                        sendScrollMessage(false);
                        isIconShow = true;
                        isEndChangeTab = true;
                    }
                    timer.cancel();
                }
            }, 100, 1000);
            if (mScrollCount == 0) {
                // isEndChangeTab is true just after the icon reappears, which stops it hiding
                // again until a new scroll step clears the flag.
                if (isIconShow && !isEndChangeTab) {// 如果导航在上升过程中，就不允许其动画执行
                    sendScrollMessage(true);
                    isIconShow = false;
                }

            }
            mScrollCount++;
        }
        if (hasToTop) {
            // Posts on every scroll change, not only on state changes, so subscribers get repeated
            // messages.
            if (getScrollY() == 0) {
                EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMERVISTOP));
            } else {
                EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMERVNOTOP));
            }
        }

    }


    /**
     * 滑动球检测
     */
    //是否监听之滑动至顶部
    public void listenerScrollToTop(boolean b) {
        hasToTop = b;
    }


    //是否监听之滑动右边球
    public void listenerScrollIconSide(boolean b) {
        hasIconSide = b;
    }


    public void setLoadFinishListener(LoadFinishListener loadFinishListener) {
        this.loadFinishListener = loadFinishListener;
    }

    /**
     * true posts the leave code and false the come code through the shared event instance, and
     * resets the scroll count.
     */
    private void sendScrollMessage(boolean status) {
        mScrollCount = 0;
        int stateInt;
        if (status) {
            stateInt = IconSideManager.leaveCode;
        } else {
            stateInt = IconSideManager.comeCode;
        }
        EventBus.getDefault().post(EventIconSideBean.getInstance().setMsg(stateInt));
    }

    /**
     * Removes style blocks, then all remaining tags, then spaces, whitespace, curly double quotes
     * and full-width spaces. Example: <p>Hi <b>there</b></p> becomes Hithere.
     */
    public String delHTMLTag(String delHTMLTag) {
        String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>"; //定义style的正则表达式
        String htmlStr = delHTMLTag;
        Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
        String s = p_style.matcher(htmlStr).replaceAll(""); // 过滤style标签
        String regEx_html = "<[^>]+>";
        String s1 = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE).matcher(s).replaceAll(""); // 过滤html标签
        String s2 = s1.replace(" ", "");
        String s3 = s2.replaceAll("\\s*|\t|\r|\n", "");
        String s4 = s3.replace("“", "");
        String s5 = s4.replace("”", "");
        String s6 = s5.replaceAll("　", "");
        String trim = s6.trim();
        return trim;
    }


    /**
     * 微信支付结果回调
     */

    @Override
    public void wxPaysuccess(String orderid) {
        // Uses the link fields set in uppaytodo; an empty link or type skips both the jump and the
        // success toast.
        if (mwxzfresult_linkType.isEmpty()) {
            return;
        }
        if (mwxzfresult_link.isEmpty()) {
            return;
        }
        // The type string has to hold an integer, or parseInt throws.
        WatJumpBean watJumpBean = new WatJumpBean().setLink_type(Integer.parseInt(mwxzfresult_linkType)).setLink(mwxzfresult_link);
        WatJump.agreementJump(context, watJumpBean);
        WatToast.showToast("支付成功");
    }

    @Override
    public void wxPayFailure(String orderid) {
        WatToast.showToast("支付失败");
    }

    @Override
    public void wxPaycancle() {
        WatToast.showToast("取消支付222");
    }
}
