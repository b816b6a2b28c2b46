/*
 * Base for MVP screens. onCreate creates the presenter with createPresenter, attaches this
 * activity as its view, sets the layout from getLayoutId and binds views with ButterKnife. It then
 * reads an optional WatJumpBean from the intent and calls initView, initData and initListener in
 * that order. The title from UMCountCurrentPageTitle drives MobclickAgent page tracking in
 * onResume and onPause. Screenshot listening runs between those same two callbacks when the
 * privacy policy has been agreed. Push messages posted on EventBus appear as a dialog on the
 * activity that receives them.
 */
package com.velnetec.wat.ui.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.velnetec.wat.data.entity.JPushDataBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.entity.eventbus.EventJPushMsgBean;
import com.velnetec.wat.ui.widget.OnLineJPushDialogUtils;
import com.velnetec.wat.ui.widget.WatScreenShootUtils;
import com.velnetec.wat.ui.widget.adapter.ScreenUtil;
import com.velnetec.wat.utils.StatesLands;
import com.velnetec.wat.utils.WatPreferences;
import com.zhy.autolayout.AutoLayoutActivity;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 文件名：BaseActivity
 */
public abstract class BaseActivity<M, V, T extends BasePresenter<V, M>> extends AutoLayoutActivity {

    static float fontScale = 1.0F;

    public T mPresenter;

    private String SERIALIZABLETAG = "jump_data";
    /**
     * Null when the launching intent carried no extra under the jump_data key.
     */
    public WatJumpBean watJumpBean;
    /**
     * Built as the page title followed by the class name in brackets. A null title becomes the
     * text "null(...)", which the contains("null") checks use to skip analytics.
     */
    private String mCurrentPageTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();//拿到泛型实例
        if (mPresenter!=null){
            // The cast is unchecked under erasure, so a subclass that does not implement V fails
            // only when the presenter uses its view.
            mPresenter.attchView((V) this);
        }
        setContentView(getLayoutId());

        // Binding needs the inflated layout, so it must follow setContentView; the init methods
        // run after it so that bound fields are already set.
        ButterKnife.bind(this);

        watJumpBean = (WatJumpBean) getIntent().getSerializableExtra(SERIALIZABLETAG);

        //屏幕适配
        ScreenUtil.screenAdapter(this);
        mCurrentPageTitle = UMCountCurrentPageTitle() + "(" + this.getClass().getName() + ")";

        initView();

        initData();

        initListener();

        StatesLands.transparencyBar(this);

        StatesLands.StatusBarLightMode(this);

        Log.e("transparencyBar","onCreate");

    }

    protected abstract T createPresenter();

    //布局文件的资源id
    protected abstract int getLayoutId();

    protected abstract String UMCountCurrentPageTitle();

    //activity初始化数据方法
    protected abstract void initData();

    //设置视图，和View相关属性
    protected abstract void initView();

    //设置监听方法
    protected abstract void initListener();

    @Override
    public Resources getResources() {
        //判断当前线程是否为main线程(UI线程)
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            // Density is converted only when this is called on the main thread; other threads get
            // the resources without this step.
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        }
        return super.getResources();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!mCurrentPageTitle.contains("null")) {
            MobclickAgent.onPageStart(mCurrentPageTitle);
            MobclickAgent.onResume(this);
        }

        if (WatPreferences.isAgreePrivacyPolicy()) {
            // 启动截屏监听
            WatScreenShootUtils.getInstance().init(this).startListen();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!mCurrentPageTitle.contains("null")) {
            MobclickAgent.onPageEnd(mCurrentPageTitle);
            MobclickAgent.onPause(this);
        }
        if (WatPreferences.isAgreePrivacyPolicy()) {
            WatScreenShootUtils.getInstance().stopListen();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Subclasses call this when their title becomes known after onCreate. It rebuilds the title
     * and starts the page tracking that onResume may have skipped.
     */
    protected void UMDelayOnResume() {
        mCurrentPageTitle = this.UMCountCurrentPageTitle()  + "(" + this.getClass().getName() + ")";

        if (!mCurrentPageTitle.contains("null")) {
            MobclickAgent.onPageStart(mCurrentPageTitle);
            MobclickAgent.onResume(this);
        }
    }

    // 注册方法接受事件，处理事件
    // 推送会在所有位于前台的activity显示
    @Subscribe
    public void onMessageEvent(EventJPushMsgBean messageEvent) {
        // onCreate never registers with EventBus, so this fires only for an activity that
        // registers itself. Parsing runs on the posting thread, and only showing the dialog is
        // moved to the UI thread.
        String eventString = messageEvent.getMsg();
        JPushDataBean jPushDataBean = new Gson().fromJson(eventString, JPushDataBean.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OnLineJPushDialogUtils.getInstance().
                        showPushMsgDialog(BaseActivity.this, jPushDataBean);
            }
        });
    }
}
