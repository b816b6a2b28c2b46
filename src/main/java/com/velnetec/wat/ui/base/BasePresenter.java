/*
 * Holds the view weakly and the model strongly. attchView keeps only the first view passed, but it
 * recreates the model through createModle on every call.
 */
package com.velnetec.wat.ui.base;

import java.lang.ref.WeakReference;

/**
 * 文件名：BasePresenter
 * 泛型的应用
 */
//持有View和Model（M）
public abstract class BasePresenter<V, M> {

    //泛型对象V和M参数化对象：V-View，M-Model
    private WeakReference<V> vWeakReference;
    public M mMoudle;

    //绑定view
    public void attchView(V view) {

        if(vWeakReference == null)
            vWeakReference = new WeakReference<>(view);

        //初始化m对象
        mMoudle = createModle();
    }

    //获取view对象
    public V getView() {
        // Returns null once the view has been collected, and throws NullPointerException if
        // attchView was never called.
        return vWeakReference.get();
    }

    protected abstract M createModle();
}
