/*
 * Saves a crash report on an uncaught exception and sends it to the server on a later call.
 * collect registers the listener with CustomActivityOnCrash; the listener formats the stack trace,
 * device and app version into an ErrorInfoBean and stores it with WatPreferences. uploadErrorInfo
 * reads that stored bean and passes it to insertDebugInfo. insertDebugInfo deletes the bean only
 * after the server accepts it, so a failed send is tried again on the next call.
 */
package com.velnetec.wat.utils;

import com.velnetec.wat.data.entity.HttpResult;
import android.app.Application;
import android.os.Build;
import android.util.Log;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.google.gson.Gson;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.app.WatApplication;
import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.api.WatApiRetrofit;
import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.ErrorInfoBean;
import com.velnetec.wat.data.entity.InsertDebugInfoBean;
import com.velnetec.wat.data.entity.RecordInfacerBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Retrofit;

public class WatErrorInfoCollect {

    /**
     * Contact.UPLOADERRORTYPE chooses which builds send reports: 0 sends only from debug builds, 1
     * only from non-debug builds and 2 from both. Any other value sends nothing, and the stored
     * report stays.
     */
    public static void  uploadErrorInfo(Application mApplication) {
        if (WatPreferences.getErrorInfoBean() != null) {
            ErrorInfoBean errorInfoBean = WatPreferences.getErrorInfoBean();
            //上传到测试
            if (Contact.UPLOADERRORTYPE == 0) {
                if(VersionUtils.isDebug(mApplication)){
                    insertDebugInfo(errorInfoBean.getMsg() ,errorInfoBean.getPhone_version() ,errorInfoBean.getApp_vsersion(),errorInfoBean.getPhone_model());
                }
                //上传到正式
            } else if (Contact.UPLOADERRORTYPE == 1) {
                if(!VersionUtils.isDebug(mApplication)){
                    insertDebugInfo(errorInfoBean.getMsg() ,errorInfoBean.getPhone_version() ,errorInfoBean.getApp_vsersion(),errorInfoBean.getPhone_model());
                }
                //测试&正式都上传
            } else if (Contact.UPLOADERRORTYPE == 2) {
                insertDebugInfo(errorInfoBean.getMsg() ,errorInfoBean.getPhone_version() ,errorInfoBean.getApp_vsersion(),errorInfoBean.getPhone_model());
            }
        }
    }

    public static void collect(final WatApplication watApplication) {

        CustomActivityOnCrash.setUncaughtExceptionListener(new CustomActivityOnCrash.UncaughtExceptionListener() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {



                // Builds the text from the full trace and then appends each cause's own trace in
                // turn, walking getCause until it returns null.
                StringWriter stringWriter = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stringWriter);
                e.printStackTrace(printWriter);
                Throwable cause = e.getCause();
                while (cause != null) {
                    cause.printStackTrace(printWriter);
                    cause = cause.getCause();
                }
                printWriter.close();
                String result = stringWriter.toString();

                String phone_version = android.os.Build.VERSION.RELEASE;     // 获取android 版本
                String phone_model = android.os.Build.MODEL;           // 获取手机型号
                String phone_dev = android.os.Build.BRAND;                 // 获取手机厂商/品牌

                // Labels the version by build type; for example, version name "1.2" in a debug
                // build gives "V1.2   测试版".
                String app_vsersion = "";
                if (VersionUtils.isDebug(watApplication)) {
                    app_vsersion = "V" + VersionUtils.getAppVersionName(watApplication) + "   测试版";
                } else {
                    app_vsersion = "V" + VersionUtils.getAppVersionName(watApplication) + "   正式版";
                }

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
                Date date = new Date(System.currentTimeMillis());
                ErrorInfoBean errorInfoBean = new ErrorInfoBean();
                errorInfoBean.setMsg("发生时间：" + sdf.format(date).toString() + "\n错误报告：" + result);
                errorInfoBean.setApp_vsersion(app_vsersion);
                errorInfoBean.setPhone_model(phone_dev + " " + phone_model);
                errorInfoBean.setPhone_version(phone_version);

                // Only one report is kept: a later crash overwrites any report not yet uploaded.
                WatPreferences.setErrorInfoBean(errorInfoBean);
                Log.e("发生时间", "错误报告===========" + result);

            }
        });
    }

    /**
     * Arguments are positional, so uploadErrorInfo's stored phone model, which is brand plus
     * model, arrives here as phone_dev. The pam and path entries are added only when a
     * RecordInfacerBean has been saved.
     */
    private static void insertDebugInfo(String msg, String version, String app_vsersion,String phone_dev) {

        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("msg", msg);
        stringStringHashMap.put("version", version);
        stringStringHashMap.put("app_version", app_vsersion);
        stringStringHashMap.put("phone_dev", phone_dev);
        if(WatPreferences.getRecordInfacerBean() != null){
            RecordInfacerBean recordInfacerBean = WatPreferences.getRecordInfacerBean();
            stringStringHashMap.put("pam", recordInfacerBean.getPam());
            stringStringHashMap.put("path", recordInfacerBean.getPath());
        }

        Log.e("pampampam",""+new Gson().toJson(stringStringHashMap));
        ApiInterface apiInterface = WatErrorInfoCollect.getRetrofit().create(ApiInterface.class);
        // The request runs on a new thread and delivers its result on the main thread.
        Observable<HttpResult<InsertDebugInfoBean>> insertErrorInfo = apiInterface.insertDebugInfo(stringStringHashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
       WatRequestManager.request(insertErrorInfo, new WatRequestManager.NetListener< InsertDebugInfoBean >() {
            @Override
            public void onReson(InsertDebugInfoBean recommendBean) {
                // Clears the report only on success; onError leaves it stored for the next upload.
                WatPreferences.setErrorInfoBean(null);
            }

            @Override
            public void onError(int code, String msg, InsertDebugInfoBean recommendBean) {

            }
        });
    }



    /**
     * Derives a Retrofit from the shared instance, with the shared OkHttpClient set on the
     * builder.
     */
    private static Retrofit getRetrofit(){
        return WatApiRetrofit.getInstance().getRetrofit()
                .newBuilder()
                .client(WatApiRetrofit.getInstance().getOkHttpClient())
                .build();
    }

}
