/*
 * Fragment counterpart of the base activity. onCreateView creates and attaches the presenter,
 * inflates getLayoutResource and binds views, and onViewCreated then runs initView, initData and
 * initListener in that order. mFmActivity tracks the host between onAttach and onDetach, while
 * mFmContext is the application context.
 */
package com.velnetec.wat.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.velnetec.wat.app.WatApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件名：BaseFragment
 */
public abstract class BaseFragment<M, V, T extends BasePresenter<V, M>> extends Fragment {

    public T mPresenter;
    public Context mFmContext;
    public Activity mFmActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is the application context, not the host, so code that needs an activity uses
        // mFmActivity.
        mFmContext = WatApplication.getInstance().getApplicationContext();

        // Runs on every view creation, so a recreated view gets a fresh presenter and model.
        mPresenter = createPresenter();
        if (mPresenter!=null){
            mPresenter.attchView((V) this);
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResource(), container,false);
        ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        initData();
        initListener();
    }

    //获取布局文件的id
    protected abstract int getLayoutResource();

    //presenter创建
    protected abstract T createPresenter();

    //初始化控件
    protected abstract void initView();

    //初始化数据
    protected abstract void initData();

    //初始化监听器
    protected abstract void initListener();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard skips fragments that never registered with EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //onAttach分为Activity和Context两种版本

    @Override
    public void onAttach(Activity activity) {
        if (activity != null) {
            mFmActivity = activity;
        }else {
            mFmActivity = getActivity();
        }
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        if (context != null) {
            // The cast assumes the host context is an Activity; any other context throws
            // ClassCastException.
            mFmActivity = (Activity) context;
        }else {
            mFmActivity = getActivity();
        }
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // mFmActivity is null after detach, so callbacks that arrive later must not use it.
        mFmActivity = null;
    }
}
