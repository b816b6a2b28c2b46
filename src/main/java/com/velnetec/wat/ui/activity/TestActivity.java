/*
 * Sets up a screen that tries out several Android features at once. A WebView loads a page, and
 * when the page finishes loading, its HTML is sent back through a JavaScript bridge that strips
 * whitespace and tags and logs the text. The same onCreate wires a horizontal RecyclerView fed by
 * MyAdapter, loads an image with Glide, shows a loading view, and logs the results of small list,
 * reference and operator experiments. The activity registers with EventBus in onCreate,
 * unregisters in onDestroy, and logs the touches that reach it. Nested bean classes model a
 * settings tree of alarm, reminder, speaker and day or dark mode sections, all held as strings.
 */
package com.velnetec.wat.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.AudioStateBean;
import com.velnetec.wat.utils.HorizontalMoreBaseAdapter;
import com.velnetec.wat.utils.HorizontalMoreDataView;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TestActivity extends AppCompatActivity {
    private int mdistabnc;
    private HorizontalMoreDataView intsc;
    private MyAdapter myAdapter;
    /**
     * A Handler built without a Looper binds to the looper of the thread that creates it, which
     * here is the thread constructing the activity.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Message message = obtainMessage();

        }
    };

    /**
     * Called for every touch event before any view in the window sees it. Logging and then
     * returning the superclass result keeps normal dispatch, so child views still receive and may
     * consume the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        Log.e("Wat__ACTIVITY", "dispatchTouchEvent");

        return super.dispatchTouchEvent(event);

    }

    /**
     * Reached only when no child view consumed the event, so this log fires less often than the
     * dispatch log.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.e("Wat__ACTIVITY", "onTouchEvent");
        return super.onTouchEvent(event);
    }

    /**
     * EventBus delivers each posted AudioStateBean here while the activity is registered. With the
     * default thread mode it runs on the posting thread, and it logs a fixed message per delivery
     * without reading the bean.
     */
    @Subscribe
    public void onAudioStateUpdate(AudioStateBean audioStateBean) {
        Log.e("onAudioStateUpdate", "cishu");
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register call in onCreate. Without it, EventBus would
        // keep a reference to the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which otherwise return null.
        setContentView(R.layout.activity_test);

        // EventBus requires the registered class to have at least one @Subscribe method, which
        // onAudioStateUpdate provides. Registering the same object twice throws, so this call
        // stays paired with the one in onDestroy.
        EventBus.getDefault().register(this);

        // Bridge object exposed to page JavaScript under the name comjs. Only its methods
        // annotated @JavascriptInterface are callable from the page.
        class ComJSInterface {

            @JavascriptInterface
            public void loadHtmlContent(String htmlDom) {

                htmlDom = htmlDom.replaceAll("\\s*|\t|\r|\n", "");
                htmlDom = htmlDom.replaceAll("<[^>]*>", "");
                Log.d("comJs", "html:" + htmlDom);

            }

        }
        WebView webView = findViewById(R.id.wevdsffdsf);
        // JavaScript must be on for both the page's own scripts and the javascript: call made in
        // onPageFinished.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        // This false is overridden by the setBuiltInZoomControls(true) call further down, since
        // the last call wins.
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Together with overview mode, this lays the page out at its declared or desktop width and
        // then zooms out so the whole width fits the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Added before loadUrl so the first page already sees comjs. The name must match the comjs
        // prefix in the script run from onPageFinished.
        webView.addJavascriptInterface(new ComJSInterface(), "comjs");
        webView.loadUrl("https://blog.example/article/details/1");
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                WatToast.showToast(message);
                result.confirm();
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                filePathCallback.onReceiveValue(null);
                return true;
            }
        };
        webView.setWebChromeClient(webChromeClient);
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hand the page's HTML to the "comjs" interface
                view.loadUrl("javascript:comjs.loadHtmlContent(document.documentElement.outerHTML);void(0);");

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("watapp", "webview_error:" + error.getDescription());
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }

            @Override
            public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                super.onFormResubmission(view, dontResend, resend);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        };
        webView.setWebViewClient(webViewClient);


        Paint paint = new Paint();
        Path path = new Path();
        Path dash = new Path();
        // Declared locally, so it can only be created inside onCreate. Its fields shadow the
        // paint, path and dash locals above, and its methods read only these fields.
        class test extends View {

            private Paint paint;
            private Path path;
            private Path dash;

            public test(Context context, AttributeSet attrs) {
                super(context, attrs);
            }

            public test(Context context, AttributeSet attrs, int defStyleAttr) {
                super(context, attrs, defStyleAttr);

            }

            @Override
            protected void onSizeChanged(int w, int h, int oldw, int oldh) {
                super.onSizeChanged(w, h, oldw, oldh);

                paint.reset();
                path.addCircle(0, 0, 30, Path.Direction.CCW);
                path.setFillType(Path.FillType.EVEN_ODD);
                paint.setPathEffect(new PathDashPathEffect(dash, 0, 50, PathDashPathEffect.Style.ROTATE));
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

                PathMeasure pathMeasure = new PathMeasure(path, false);
                Rect rect1 = new Rect();
            }

            @Override
            protected void onDraw(Canvas canvas) {
                super.onDraw(canvas);

                canvas.drawPath(path, paint);
            }
        }


        RecyclerView recyview = findViewById(R.id.recvy);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A horizontal LinearLayoutManager makes items scroll sideways. Without any layout
        // manager, a RecyclerView lays out nothing.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyview.setLayoutManager(layoutManager);
        MyAdapter adapter = new MyAdapter();
        recyview.setAdapter(adapter);
        // Callback invoked by HorizontalMoreBaseAdapter; here it only shows a toast.
        adapter.setRelaseJumpActivityListener(new HorizontalMoreBaseAdapter.RelaseJumpActivityListener() {
            @Override
            public void relaseJump() {
                WatToast.showToast("跳转新Activity");
            }
        });
        // Deliberately triggers a NullPointerException and logs it
        try {
            List<String> list = new ArrayList<>();
            list.add("ddsf");
            list = null;
            list.get(0);
        } catch (Exception e) {
            // getMessage() may be null, and appending "" turns that into the text "null" instead
            // of passing null to Log.
            Log.e("bengkuibu", e.getMessage() + "");
        }

        ImageView imageView = findViewById(R.id.dsgsgsgs);
        // Glide.with(this) ties the request to the activity lifecycle, so it pauses and clears
        // with the activity.
        Glide.with(this).load(R.mipmap.invate_bg).into(imageView);

        List<String> items = new ArrayList<>();
        items.add("首付都是的1");
        items.add("首付都是的2");
        items.add("首付都是的3");
        items.add("首付都是的4");

        List<String> itemsCopy = new ArrayList<>();
        // addAll copies the element references into a separate list, so clearing itemsCopy below
        // leaves items holding all four strings.
        itemsCopy.addAll(items);
        boolean ff = false;
        Log.e("ListTestActivity", "A" + ff);
        itemsCopy.clear();
        // List.hashCode combines the element hashes, so C reflects the four strings, while D logs
        // 1, the hash defined for any empty list.
        Log.e("ListTestActivity", "C" + items.hashCode());
        Log.e("ListTestActivity", "D" + itemsCopy.hashCode());
        Person1 person1 = new Person1();
        person1.setName("张三");
        Person1 person2 = new Person1();
        // After this assignment both variables refer to person1's object, and the Person1 first
        // created for person2 is dropped. The rename below therefore shows up through
        // person1.getName().
        person2 = person1;
        person2.setName("憨熊");
        Log.e("ListTestActivity", "R" + person1.getName());
        // == compares String references, and two different literals are distinct objects, so this
        // logs Afalse.
        Log.e("ListTestActivity", "A" + ("我爱你" == "达不溜"));
        Log.e("ListTestActivity", "R" + ("我爱你"));
        // Logs Afalse; the next line logs R45.
        Log.e("ListTestActivity", "A" + (true == false));
        Log.e("ListTestActivity", "R" + (9 * 5));
        // && short-circuits: 1 < 1 is false, so 9 > 7 is never evaluated, and Afalse is logged.
        Log.e("ListTestActivity", "A" + ((1 < 1) && (9 > 7)));
        int ddd[] = new int[]{1, 2, 3};
        // Arrays are zero-based, so ddd[0] is 1 and this logs R1.
        Log.e("ListTestActivity", "R" + (ddd[0]));
        LinearLayout loading_view_poc_ll = findViewById(R.id.loading_view_poc_ll);
        WatLoadViewHelper watLoadViewHelper = new WatLoadViewHelper(loading_view_poc_ll);
        watLoadViewHelper.showLoadingView(true);
    }

    /**
     * ConfigBean holds one DataEntity, which holds seven sections, each a plain holder of string
     * fields with matching getters and setters. Every nested class is a non-static inner class, so
     * each instance needs an enclosing instance, as in data.new AlarmClockEntity(), and keeps a
     * reference to it. ConfigBean itself likewise needs a TestActivity.
     */
    class ConfigBean {

        private DataEntity data;

        public void setData(DataEntity data) {
            this.data = data;
        }

        public DataEntity getData() {
            return data;
        }

        /**
         * Groups the seven sections. Any section not set stays null, so callers must check each
         * getter's result before using it.
         */
        public class DataEntity {
            private AlarmClockEntity alarmClock;
            private OffLightWarnEntity offLightWarn;
            private WeacherWarnEntity weacherWarn;
            private SpeakerEntity speaker;
            private DarkModeEntity darkMode;
            private DayModeEntity dayMode;

            public void setAlarmClock(AlarmClockEntity alarmClock) {
                this.alarmClock = alarmClock;
            }

            public void setOffLightWarn(OffLightWarnEntity offLightWarn) {
                this.offLightWarn = offLightWarn;
            }

            public void setWeacherWarn(WeacherWarnEntity weacherWarn) {
                this.weacherWarn = weacherWarn;
            }

            public void setSpeaker(SpeakerEntity speaker) {
                this.speaker = speaker;
            }

            public void setDarkMode(DarkModeEntity darkMode) {
                this.darkMode = darkMode;
            }

            public void setDayMode(DayModeEntity dayMode) {
                this.dayMode = dayMode;
            }

            public void setNowTimeWarn(NowTimeWarnEntity nowTimeWarn) {
                this.nowTimeWarn = nowTimeWarn;
            }

            /**
             * Declared after its setter, which Java allows because field order does not affect
             * visibility inside the class.
             */
            private NowTimeWarnEntity nowTimeWarn;

            public AlarmClockEntity getAlarmClock() {
                return alarmClock;
            }

            public OffLightWarnEntity getOffLightWarn() {
                return offLightWarn;
            }

            public WeacherWarnEntity getWeacherWarn() {
                return weacherWarn;
            }

            public SpeakerEntity getSpeaker() {
                return speaker;
            }

            public DarkModeEntity getDarkMode() {
                return darkMode;
            }

            public DayModeEntity getDayMode() {
                return dayMode;
            }

            public NowTimeWarnEntity getNowTimeWarn() {
                return nowTimeWarn;
            }

            /**
             * An on or off state plus a list of alarm entries; the list stays null until setList
             * is called.
             */
            public class AlarmClockEntity {
                private String state;
                private List<ListEntity> list;

                public void setState(String state) {
                    this.state = state;
                }

                public void setList(List<ListEntity> list) {
                    this.list = list;
                }

                public String getState() {
                    return state;
                }

                public List<ListEntity> getList() {
                    return list;
                }

                /**
                 * One alarm entry. Hour, minute and loop are strings, so any numeric parsing is
                 * left to whoever reads them.
                 */
                public class ListEntity {
                    private String hour;
                    private String min;
                    private String loop;
                    private String content;

                    public void setMin(String min) {
                        this.min = min;
                    }

                    public void setHour(String hour) {
                        this.hour = hour;
                    }

                    public void setLoop(String loop) {
                        this.loop = loop;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public String getMin() {
                        return min;
                    }

                    public String getHour() {
                        return hour;
                    }

                    public String getLoop() {
                        return loop;
                    }

                    public String getContent() {
                        return content;
                    }
                }
            }


            /**
             * All nine values are strings, including the hours and intervals, each with one getter
             * and one setter and no format or range checking.
             */
            public class OffLightWarnEntity {
                private String state;
                private String oneHourInterval;
                private String intevalMin1;
                private String intevalMin2;
                private String hourFrom;
                private String hourTo;
                private String loop;
                private String offedContent;
                private String offContent;

                public void setHourFrom(String hourFrom) {
                    this.hourFrom = hourFrom;
                }

                public void setHourTo(String hourTo) {
                    this.hourTo = hourTo;
                }

                public void setOffedContent(String offedContent) {
                    this.offedContent = offedContent;
                }

                public void setLoop(String loop) {
                    this.loop = loop;
                }

                public void setOffContent(String offContent) {
                    this.offContent = offContent;
                }

                public void setOneHourInterval(String oneHourInterval) {
                    this.oneHourInterval = oneHourInterval;
                }

                public void setIntevalMin1(String intevalMin1) {
                    this.intevalMin1 = intevalMin1;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public void setIntevalMin2(String intevalMin2) {
                    this.intevalMin2 = intevalMin2;
                }

                public String getHourFrom() {
                    return hourFrom;
                }

                public String getHourTo() {
                    return hourTo;
                }

                public String getOffedContent() {
                    return offedContent;
                }

                public String getLoop() {
                    return loop;
                }

                public String getOffContent() {
                    return offContent;
                }

                public String getOneHourInterval() {
                    return oneHourInterval;
                }

                public String getIntevalMin1() {
                    return intevalMin1;
                }

                public String getState() {
                    return state;
                }

                public String getIntevalMin2() {
                    return intevalMin2;
                }
            }

            /**
             * Holds separate time lists for today and tomorrow. The two entry classes have
             * identical hour and minute fields but are distinct types, so a list of one cannot be
             * assigned to the other.
             */
            public class WeacherWarnEntity {
                private String state;
                private String loop;
                private List<TodayTimeEntity> todayTime;
                private List<TomorrowTimeEntity> tomorrowTime;

                public void setTodayTime(List<TodayTimeEntity> todayTime) {
                    this.todayTime = todayTime;
                }

                public void setTomorrowTime(List<TomorrowTimeEntity> tomorrowTime) {
                    this.tomorrowTime = tomorrowTime;
                }

                public void setLoop(String loop) {
                    this.loop = loop;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public List<TodayTimeEntity> getTodayTime() {
                    return todayTime;
                }

                public List<TomorrowTimeEntity> getTomorrowTime() {
                    return tomorrowTime;
                }

                public String getLoop() {
                    return loop;
                }

                public String getState() {
                    return state;
                }

                public class TodayTimeEntity {
                    private String hour;
                    private String min;

                    public void setMin(String min) {
                        this.min = min;
                    }

                    public void setHour(String hour) {
                        this.hour = hour;
                    }

                    public String getMin() {
                        return min;
                    }

                    public String getHour() {
                        return hour;
                    }
                }

                public class TomorrowTimeEntity {
                    private String hour;
                    private String min;

                    public void setMin(String min) {
                        this.min = min;
                    }

                    public void setHour(String hour) {
                        this.hour = hour;
                    }

                    public String getMin() {
                        return min;
                    }

                    public String getHour() {
                        return hour;
                    }
                }
            }

            /**
             * Two string settings, stored exactly as given with no validation.
             */
            public class SpeakerEntity {
                private String sex;
                private String speakingSpeed;

                public void setSex(String sex) {
                    this.sex = sex;
                }

                public void setSpeakingSpeed(String speakingSpeed) {
                    this.speakingSpeed = speakingSpeed;
                }

                public String getSex() {
                    return sex;
                }

                public String getSpeakingSpeed() {
                    return speakingSpeed;
                }
            }

            /**
             * An hour and a minute, both kept as strings.
             */
            public class DarkModeEntity {
                private String min;
                private String hour;

                public void setMin(String min) {
                    this.min = min;
                }

                public void setHour(String hour) {
                    this.hour = hour;
                }

                public String getMin() {
                    return min;
                }

                public String getHour() {
                    return hour;
                }
            }

            /**
             * The same hour and minute string pair as DarkModeEntity, declared as a separate type.
             */
            public class DayModeEntity {
                private String min;
                private String hour;

                public void setMin(String min) {
                    this.min = min;
                }

                public void setHour(String hour) {
                    this.hour = hour;
                }

                public String getMin() {
                    return min;
                }

                public String getHour() {
                    return hour;
                }
            }

            /**
             * Holds an hour range, a minute, a loop value, a state and message text, all strings
             * set and read back unchanged.
             */
            public class NowTimeWarnEntity {
                private String hourFrom;
                private String min;
                private String hourTo;
                private String loop;
                private String state;
                private String content;

                public void setHourFrom(String hourFrom) {
                    this.hourFrom = hourFrom;
                }

                public void setMin(String min) {
                    this.min = min;
                }

                public void setHourTo(String hourTo) {
                    this.hourTo = hourTo;
                }

                public void setLoop(String loop) {
                    this.loop = loop;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getHourFrom() {
                    return hourFrom;
                }

                public String getMin() {
                    return min;
                }

                public String getHourTo() {
                    return hourTo;
                }

                public String getLoop() {
                    return loop;
                }

                public String getState() {
                    return state;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }

    /**
     * Mutable name holder. Because setName changes the shared object, it shows reference aliasing
     * in onCreate.
     */
    class Person1 {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Implements the hooks HorizontalMoreBaseAdapter declares. The list always shows seven
     * identical items.
     */
    class MyAdapter extends HorizontalMoreBaseAdapter {

        @Override
        public RecyclerView.ViewHolder HorizontalMoreOnCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imagess_test, null);
            ViewHo aViewHo = new ViewHo(view);
            return aViewHo;
        }

        @Override
        public int HorizontalMoreGetItemViewType(int postion) {
            return 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return 7;
        }

        /**
         * Holder with no cached child views; it only wraps the inflated item.
         */
        class ViewHo extends RecyclerView.ViewHolder {

            public ViewHo(View itemView) {
                super(itemView);
            }
        }
    }

}
