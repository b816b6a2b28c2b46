/*
 * Builds one shared Retrofit instance whose OkHttp client signs and records each form request
 * before sending it. getInstance returns the single WatApiRetrofit, and setContext must supply a
 * Context before getRetrofit, because the client reads the cache directory and the WebView user
 * agent from it. The first interceptor reads the form fields and adds device code, timestamp, sign
 * and uid as query parameters. When a wat_base64_img field is present it instead swaps the body
 * for a bare image field. It then saves a Base64 JSON snapshot of the parameters with the request
 * URL through WatPreferences and sets the JSON and User-Agent headers. HandleErrorInterceptor runs
 * after it, on the rewritten request.
 */
package com.velnetec.wat.data.api;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebSettings;

import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.RecordInfacerBean;
import com.velnetec.wat.utils.TimeUtil;
import com.velnetec.wat.utils.WatPreferences;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 封装类
 */

public class WatApiRetrofit {
    /**
     * Set by setContext; getOkHttpClient and getUserAgent both dereference it.
     */
    Context context;
    public static WatApiRetrofit watApiRetrofit;
    private Retrofit retrofit;
    /**
     * Measured in seconds and applied separately to the connect, write and read timeouts.
     */
    private static long DEFAULT_TIME_OUT = 5;
    /**
     * Form field name that marks an upload: its value becomes the whole body, and the request gets
     * no signing parameters.
     */
    public static String BASE64_IMG = "wat_base64_img";//判断是否为带有图片的请求


    private static String COMMONPARAM_DEVICE_CODE = "device_code";//是
    private static String COMMONPARAM_TIMESTAMP = "timestamp";//是
    private static String COMMONPARAM_UID= "uid";//否
    private static String COMMONPARAM_SIGN= "sign";//是



    public static WatApiRetrofit getInstance() {
        if (watApiRetrofit == null) {
            watApiRetrofit = new WatApiRetrofit();
        }
        return watApiRetrofit;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Retrofit getRetrofit() {

        // The lock guards lazy creation so the Retrofit, and with it the OkHttp client and its
        // cache, is built only once. Later setContext calls do not affect the built client.
        synchronized (WatApiRetrofit.class) {
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .client(getOkHttpClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .baseUrl(Contact.HOST)
                        .build();
            }
        }
        return retrofit;
    }
    private FormBody formBody;
    //设置超时等
    public OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);//超时重连
        // 设置缓存路径
        File baseDir = context.getCacheDir();
        // Responses are cached in a "cache" folder under the app cache directory, up to
        // 104,857,600 bytes.
        File cacheDir = new File(baseDir, "cache");
        // 设置缓存 100M
        builder.cache(new Cache(cacheDir, 100 * 1024 * 1024));
        //设置统一的请求头部参数，
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                FormBody formBody = null;
                FormBody imgBody = null;
                FormBody.Builder formBuilder = null;
                HashMap hashMap = new HashMap();
                String base64Img = new String();
                // One device code is taken per request and reused both as the query parameter and
                // as an input to the sign.
                String code = MakeSign.getSimi();
                Request request = chain.request();
                // Collects the extra query parameters, while request.url() itself stays unchanged;
                // that unchanged URL is what gets recorded below.
                HttpUrl.Builder builder = request.url().newBuilder();
                try {
                    // A non-form body fails this cast and a request without a body fails at
                    // size(). Both are caught below, so such requests go out unsigned and
                    // unrecorded, with only the header changes.
                    formBody = (FormBody) request.body();

                    HashMap<String, String> key_params = new HashMap();
                    for (int i = 0; i < formBody.size(); i++) {
                        // Every field except the image field is URL-decoded into the map fed to
                        // MakeSign; if the image field repeats, its last value wins.
                        if (!BASE64_IMG.equals(formBody.encodedName(i))) {
                            key_params.put(formBody.encodedName(i), URLDecoder.decode(formBody.encodedValue(i), "UTF-8"));
                        }else {
                            base64Img = URLDecoder.decode(formBody.encodedValue(i));
                        }
                    }
                    if (!base64Img.isEmpty()){
                        formBuilder = new FormBody.Builder();
                        // The image becomes a single encoded field with an empty name, so the new
                        // body carries only the Base64 text.
                        formBuilder.addEncoded("",base64Img );
                        imgBody = formBuilder.build();
                    }else {
                        builder.addQueryParameter(COMMONPARAM_DEVICE_CODE, code);
                        // Keeps the first 10 characters. If TimeUtil returns a 13-digit
                        // millisecond value such as 1234567890123, this gives 1234567890, the
                        // whole seconds.
                        String timeStame =  TimeUtil.getTimeStame().substring(0,10);
                        builder.addQueryParameter(COMMONPARAM_TIMESTAMP, timeStame);
                        // With a saved user, the sign uses its id and uid is added; without one,
                        // the sign uses an empty id and uid is left out. Each getUserInfoBean call
                        // deserializes the stored user again.
                        if (WatPreferences.getUserInfoBean() != null) {
                            builder.addQueryParameter(COMMONPARAM_SIGN, MakeSign.getSign(key_params, WatPreferences.getUserInfoBean().getId(), code, timeStame));
                            builder.addQueryParameter(COMMONPARAM_UID, WatPreferences.getUserInfoBean().getId());
                        } else {
                            builder.addQueryParameter(COMMONPARAM_SIGN, MakeSign.getSign(key_params, "", code, timeStame));
                        }

                        // Mirrors the query parameters into the snapshot map, recomputing the sign
                        // from the same inputs.
                        hashMap.put(COMMONPARAM_DEVICE_CODE, code);
                        hashMap.put(COMMONPARAM_TIMESTAMP, timeStame);
                        if (WatPreferences.getUserInfoBean() != null) {
                            hashMap.put(COMMONPARAM_SIGN, MakeSign.getSign(key_params, WatPreferences.getUserInfoBean().getId(), code, timeStame));
                            hashMap.put(COMMONPARAM_UID,  WatPreferences.getUserInfoBean().getId());

                        } else {
                            hashMap.put(COMMONPARAM_SIGN, MakeSign.getSign(key_params, "", code, timeStame));
                        }
                    }
                    formBody = (FormBody) request.body();
                    // Adds every form field, still URL-encoded and including the image field, so
                    // in the image case the snapshot holds only these fields.
                    for (int i = 0; i < formBody.size(); i++) {
                        hashMap.put(formBody.encodedName(i), formBody.encodedValue(i));
                    }

                    byte[] keyBytes = new Gson().toJson(hashMap).getBytes();
                    // URL_SAFE, NO_WRAP and NO_PADDING produce a single line that uses '-' and '_'
                    // and has no '=' padding.
                    String encoded = Base64.encodeToString(keyBytes, Base64.DEFAULT | Base64.NO_WRAP | Base64.NO_PADDING | Base64.URL_SAFE);
                    RecordInfacerBean recordInfacerBean = new RecordInfacerBean();
                    recordInfacerBean.setPam(encoded);
                    recordInfacerBean.setPath(request.url().toString());
                    // Overwrites the single stored record on every request, keeping only the
                    // latest parameters and the URL without the added query parameters.
                    WatPreferences.setRecordInfacerBean(recordInfacerBean);
                } catch (Exception e) {
                    android.util.Log.e("wat", "请在对应的AipInterface接口中添加FormUrlEncoded注解");
                }

                // Keeps the original method and body, points to the URL with the added query
                // parameters and replaces any existing User-Agent.
                Request.Builder builder2 = request.newBuilder()
                        .method(request.method(), request.body())
                        .url(builder.build().url().toString())
                        .removeHeader("User-Agent")
                        .addHeader("Accept", "application/json")
                        .addHeader("Content-Type", "application/json; charset=utf-8")
                        .addHeader("User-Agent", getUserAgent())
                        .addHeader("Authorization", "Bearer ");
                if (!base64Img.isEmpty()){
                    // post switches builder2 to POST with the image-only body. The build() result
                    // here is discarded, and the final build below carries the change.
                    builder2.post(imgBody).build();
                }
                return chain.proceed(builder2.build());
            }
        });
        // Added second, so it receives the request already rewritten by the interceptor above.
        builder.addInterceptor(new HandleErrorInterceptor());
        return builder.build();
    }
    //获取User-Agent
    private String getUserAgent() {
        String userAgent = "";
        try {
            // WebSettings.getDefaultUserAgent exists only from API 17, so older devices use the
            // JVM http.agent property.
            if (Build.VERSION.SDK_INT < 17) {
                userAgent = System.getProperty("http.agent");
            } else {
                try {
                    userAgent = WebSettings.getDefaultUserAgent(context);
                } catch (Exception ex) {
                    userAgent = System.getProperty("http.agent");
                }
            }
            StringBuffer sb = new StringBuffer();
            for (int i = 0, length = userAgent.length(); i < length; i++) {
                char c = userAgent.charAt(i);
                if (c <= '\u001f' || c >= '\u007f') {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            return sb.toString();

        } catch (Exception e) {
            // Any failure, such as a null http.agent property reaching length(), yields an empty
            // User-Agent.
            return "";
        }

    }

}
