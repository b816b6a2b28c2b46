/*
 * Keeps the app's small settings and cached objects in one private SharedPreferences file named
 * "my_pref", opened by init and held in a static field that every other method uses, so init must
 * run first. Each setter passes its key and boxed value to put, which picks the typed editor call
 * from the value's exact class and commits. Each getter reads the same key with the matching typed
 * getter and supplies its own default. Four object types are turned into bytes with Java
 * serialization and then into Base64 text under a string key. An empty string there means no
 * object, and their getters return null for that or for any decoding failure.
 */
package com.velnetec.wat.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.velnetec.wat.data.entity.ErrorInfoBean;
import com.velnetec.wat.data.entity.MineUserIndexData;
import com.velnetec.wat.data.entity.RecordInfacerBean;
import com.velnetec.wat.data.entity.UserInfoBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class WatPreferences {
    // 存储用户token,account
    public static final String PREF_ACCOUNT_NAME = "account_name";
    public static final String PREF_ARCLE = "arcle_remark";
    public static final String PREF_ACCESS_TOKEN = "access_token";
    /**
     * Key under which setUUID and getUUID keep their string; the key text is used exactly as
     * written.
     */
    public static final String PREF_ACCESS_IP = "access_tokensfsdfs";
    public static final String PREF_DISCOUNT = "discount";
    /**
     * Private key used only by setPhotoUrl and getPhotoUrl.
     */
    private static final String PREF_CERT_CODES = "dfsfds";
    public static final String PREF_CERT_CODE = "certification_code";
    public static final String PREF_CERT_CODE1 = "certification_code1";
    /**
     * Written as an int by setCertCount through put's Integer branch.
     */
    public static final String PREF_CERT_COUNT = "cert_count";

    public static final String PREF_MEMBERINFO = "memberinfo";
    // 记录首次使用
    public static final String PREF_FIRST_RUN = "run";
    public static final String ISFRIST = "isfrist";
    public static final String ISMAINFRISTRUN = "isMainFristRun";
    public static final String USERINFO = "userinfo";
    /**
     * Holds Base64 text of a serialized ErrorInfoBean, or an empty string after
     * setErrorInfoBean(null).
     */
    public static final String ERRORINFOBEAN = "ErrorInfoBean";
    public static final String DEFAULTADDRESS = "DefaultAddress";
    /**
     * Holds Base64 text of a serialized RecordInfacerBean, or an empty string after a null is
     * stored.
     */
    public static final String RECORDINFACERBEAN = "RecordInfacerBean";
    public static final String SENDGOODSBEAN = "sendGoodsBean";
    public static final String SENDGOODSBEAN_A = "reverGoodsBean";
    public static final String BUQUAN = "buquan";
    public static final String MOBILENO_PROCE = "mobileno_proce";
    public static final String SETAGREEPRIVACYPOLICY = "setAgreePrivacyPolicy";
    /**
     * The constant's name and its value are the same text and start in lower case;
     * setUserMessPremissCancle and getUserMessPremissCancle both use it.
     */
    public static final String setUserMessPremissCancle = "setUserMessPremissCancle";
    public static final String ISBIND = "isbind";
    //获取推送状态
    public static final String PUSHOPEN = "PUSHOPEN";
    public static final String SETGEXINGOPEN = "setGexingOpen";


    public static final String NIGHTMODE = "NightMode";

    //上次更新时间
    public static final String PREF_LAST_UPDATE_TIME = "last_update_time";
    public static final String PREF_LAST_VERSION_DIALOG = "last_version_dialog";

    // 遮罩页面是否显示
    public static final String PREF_MASK_SHOW = "mask_show";
    public static final String PREF_NEW_CONTENT_UPDATED_AT = "newContentUpdatedAt";
    // qq 登录返回json
    public static final String PREF_QQ_LOGIN_JSON = "qq_login_json";
    //设置权限申请是否完善
    public static final String ISWRITEPREMISS = "isWritepremiss";
    public static final String OPENDATE = "appoen";
    public static final String INDEX_INFO = "index_info";
    public static final String STALLNUM = "StallNum";
    //需要缓存的信息
    public static final String PREF_UPDATE_PARAM1 = "loginInfo";
    /**
     * Holds Base64 text of a serialized MineUserIndexData.DataEntity for setMineAcheData and
     * getMineAcheData.
     */
    public static final String PREF_UPDATE_MINEACHEDATA = "mineAcheData";

    private static final String PREF_TODAY_CODES = "today";

    /**
     * Null until init runs. Every getter calls a method on it and put calls edit on it, so any
     * access before init throws a NullPointerException.
     */
    private static SharedPreferences prefs;

    // Location related
    public static final String PREF_lOCATION_PROVINCE = "location_province";
    public static final String PREF_LOCATION_CITY = "location_city";
    public static final String PREF_LOCATION_LAT = "location_lat";
    public static final String PREF_LOCATION_LONG = "location_long";

    public static final String PREF_ENV_VALUE = "env";

    public static final String PREF_SPLASH_IMAGE = "splash_img";

    public static void init(Context app) {
        // MODE_PRIVATE limits the file to this app. Within one process, Android hands back the
        // same SharedPreferences instance for the same name, so calling init again keeps the same
        // data.
        prefs = app.getSharedPreferences("my_pref", Context.MODE_PRIVATE);
    }


    public static void setFristRun(Boolean isFrist) {
        // The Boolean reaches put unchanged and takes its putBoolean branch.
        put(WatPreferences.ISFRIST, isFrist);
    }

    public static Boolean isFristRun() {
        // The default is true, so a fresh install reads as a first run until setFristRun(false)
        // has been committed.
        return prefs.getBoolean(WatPreferences.ISFRIST, true);
    }

    public static void setMainFristRun(Boolean isFrist) {
        put(WatPreferences.ISMAINFRISTRUN, isFrist);
    }

    public static Boolean isMainFristRun() {
        // Separate key from ISFRIST, so the two first-run flags are cleared independently; both
        // start true.
        return prefs.getBoolean(WatPreferences.ISMAINFRISTRUN, true);
    }

    public static void setAppOpenDate(String middle) {
        put(WatPreferences.OPENDATE, middle);
    }

    public static String getAppOpenDate() {
        // Returns an empty string when no open date has been stored yet.
        return prefs.getString(WatPreferences.OPENDATE, "");
    }

    public static void setLackPersonInfo(Boolean isbuquan) {
        put(WatPreferences.BUQUAN, isbuquan);
    }

    public static Boolean isLackPersonInfo() {
        // Defaults to false, so the flag counts as unset until a true is written.
        return prefs.getBoolean(WatPreferences.BUQUAN, false);
    }

    public static void setWritepremiss(Boolean isbuquan) {
        put(WatPreferences.ISWRITEPREMISS, isbuquan);
    }

    public static Boolean isWritepremiss() {
        return prefs.getBoolean(WatPreferences.ISWRITEPREMISS, false);
    }


    public static void setAgreePrivacyPolicy(Boolean isbuquan) {
        put(WatPreferences.SETAGREEPRIVACYPOLICY, isbuquan);
    }

    public static Boolean isAgreePrivacyPolicy() {
        // Defaults to false, so the privacy policy counts as not agreed until
        // setAgreePrivacyPolicy(true) is committed.
        return prefs.getBoolean(WatPreferences.SETAGREEPRIVACYPOLICY, false);
    }


    public static void setUnBindWx(Boolean isbind) {
        put(WatPreferences.ISBIND, isbind);
    }

    public static Boolean getUnBindWx() {
        // Reads the same ISBIND key that setUnBindWx writes, with false when nothing has been
        // stored.
        return prefs.getBoolean(WatPreferences.ISBIND, false);
    }


    public static void setUserMessPremissCancle(Boolean isFrist) {
        put(WatPreferences.setUserMessPremissCancle, isFrist);
    }

    public static Boolean getUserMessPremissCancle() {
        return prefs.getBoolean(WatPreferences.setUserMessPremissCancle, false);
    }


    public static void setMobileNO(String name) {
        put(WatPreferences.MOBILENO_PROCE, name);
    }

    public static String getMobileNO() {
        return prefs.getString(WatPreferences.MOBILENO_PROCE, "");
    }


    /**
     * 省
     *
     * @param name
     */
    public static void setLocationProvince(String name) {
        put(PREF_lOCATION_PROVINCE, name);
    }

    public static String getLocationProvince() {
        return prefs.getString(PREF_lOCATION_PROVINCE, "");
    }

    /**
     * 城市
     *
     * @param name
     */
    public static void setLocationCity(String name) {
        put(PREF_LOCATION_CITY, name);
    }

    public static String getLocationCity() {
        return prefs.getString(PREF_LOCATION_CITY, "");
    }

    /**
     * 纬度
     *
     * @param name
     */
    public static void setLocationLat(String name) {
        put(PREF_LOCATION_LAT, name);
    }

    public static String getLocationLat() {
        return prefs.getString(PREF_LOCATION_LAT, "");
    }

    /**
     * 经度
     *
     * @param name
     */
    public static void setLocationLong(String name) {
        put(PREF_LOCATION_LONG, name);
    }

    public static String getLocationLong() {
        return prefs.getString(PREF_LOCATION_LONG, "");
    }

    public static void setAccountName(String name) {
        put(PREF_ACCOUNT_NAME, name);
    }

    public static String getAccountName() {
        return prefs.getString(PREF_ACCOUNT_NAME, "");
    }

    public static void setAccessToken(String token) {
        put(PREF_ACCESS_TOKEN, token);
    }

    public static String getAccessToken() {
        return prefs.getString(PREF_ACCESS_TOKEN, "");
    }

    /**
     * 设置用户唯一标识
     *
     * @param token
     */
    public static void setUUID(String token) {
        put(PREF_ACCESS_IP, token);
    }

    public static String getUUID() {
        return prefs.getString(PREF_ACCESS_IP, "");
    }

    public static void setDisCount(int token) {
        // The int is autoboxed to Integer, so put stores it with putInt; getDisCount must read it
        // with getInt, not getLong or getString.
        put(PREF_DISCOUNT, token);
    }

    public static int getDisCount() {
        // Returns 0 when no discount has been stored.
        return prefs.getInt(PREF_DISCOUNT, 0);
    }
    /**
     * 认证用户码
     */
    public static void setCertCode(String token) {
        put(PREF_CERT_CODE, token);
    }

    public static String getCertCode() {
        return prefs.getString(PREF_CERT_CODE, "");
    }
    //photo地址

    public static void setPhotoUrl(String token) {
        put(WatPreferences.PREF_CERT_CODES, token);
    }

    public static String getPhotoUrl() {
        // Reads the private key that setPhotoUrl writes, with an empty string when nothing has
        // been stored.
        return prefs.getString(WatPreferences.PREF_CERT_CODES, "");
    }


    /**
     * 今日条数
     *
     * @param token
     */
    public static void setTodayString(String token) {
        put(PREF_TODAY_CODES, token);
    }

    public static String getTodayString() {
        return prefs.getString(PREF_TODAY_CODES, "");
    }



    /**
     * 错误信息，序列化后以base64保存
     */
    public static void setErrorInfoBean(ErrorInfoBean errorInfoBean) {
        // ErrorInfoBean and every object it refers to must be serializable. Otherwise writeObject
        // throws NotSerializableException, an IOException caught below, and put is never reached,
        // so the earlier stored value stays.
        try {
            if (errorInfoBean != null) {
                // 保存对象
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(errorInfoBean);
                // 将对象放到OutputStream中
                // 将对象转换成byte数组，并将其进行base64编码
                String productBase64 = new String(Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
                put(ERRORINFOBEAN, productBase64);
            } else {
                // A null bean is stored as an empty string rather than removing the key;
                // getErrorInfoBean treats that as no object.
                put(ERRORINFOBEAN, "");
            }
        } catch (IOException e) {
            e.printStackTrace();

        }


    }

    public static ErrorInfoBean getErrorInfoBean() {
        // A key that was never written reads as an empty string, the same as a stored null.
        String productBase64 = prefs.getString(ERRORINFOBEAN, "");
        ErrorInfoBean bean = null;
        try {
            // 读取字节
            if (!productBase64.equals("")) {
                byte[] base64 = Base64.decode(productBase64, Base64.DEFAULT);

                // 封装到字节流
                ByteArrayInputStream bais = new ByteArrayInputStream(base64);
                // 再次封装
                ObjectInputStream ois = new ObjectInputStream(bais);
                // 读取对象
                bean = (ErrorInfoBean) ois.readObject();

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return bean;


    }


    /**
     * 运行环境
     *
     * @param env
     */
    public static void setEnv(String env) {
        put(PREF_ENV_VALUE, env);
    }

    public static String getEnv() {
        // Returns "PROD" when setEnv has never been called.
        return prefs.getString(PREF_ENV_VALUE, "PROD");
    }

    public static void setLastUpdateTime(long t) {
        put(PREF_LAST_UPDATE_TIME, t);
    }

    public static long getLastUpdateTime() {
        // Stored as a long via put's Long branch; 0 is returned when no time has been recorded.
        return prefs.getLong(PREF_LAST_UPDATE_TIME, 0);
    }

    public static void setLastVersionDialog(long t) {
        put(PREF_LAST_VERSION_DIALOG, t);
    }

    public static long getLastVersionDialog() {
        // Returns 0 when no version dialog time has been stored.
        return prefs.getLong(PREF_LAST_VERSION_DIALOG, 0);
    }

    /*
     * 遮罩页面是否显示
     */

    public static void setMaskPageStatus(long v) {
        put(PREF_MASK_SHOW, v);
    }

    public static long getMaskPageStatus() {
        // The mask status is kept as a long, with 0 when unset, and must be read with getLong to
        // match how put stored it.
        return prefs.getLong(PREF_MASK_SHOW, 0);
    }

    public static void setNewContentUpdatedAt(String time) {
        put(PREF_NEW_CONTENT_UPDATED_AT, time);
    }

    public static String getNewContentUpdatedAt() {
        // Unlike most string getters here, the default is "0", not an empty string.
        return prefs.getString(PREF_NEW_CONTENT_UPDATED_AT, "0");
    }

    public static String getQqLoginJson() {
        // Returns an empty string when no QQ login JSON has been saved.
        return prefs.getString(PREF_QQ_LOGIN_JSON, "");
    }

    public static void setQqLoginJson(String qqjson) {
        put(PREF_QQ_LOGIN_JSON, qqjson);
    }

    public static void setSplashImage(String image) {
        put(PREF_SPLASH_IMAGE, image);
    }

    public static String getSplashImage() {
        // Returns an empty string when no splash image has been saved.
        return prefs.getString(PREF_SPLASH_IMAGE, "");
    }

    /**
     * 认证个数
     *
     * @param count
     */
    public static void setCertCount(int count) {
        put(PREF_CERT_COUNT, count);
    }

    /**
     * 推送是否开启
     *
     * @param count
     */
    public static void setPushOpen(int count) {
        put(PUSHOPEN, count);
    }

    public static int getPushOpen() {
        // Defaults to 1, not 0, so push counts as open until a different int is stored.
        return prefs.getInt(PUSHOPEN, 1);
    }


    public static void setGexingOpen(int count) {
        put(SETGEXINGOPEN, count);
    }

    public static int getGexingOpen() {
        // Also defaults to 1 when setGexingOpen has never been called.
        return prefs.getInt(SETGEXINGOPEN, 1);
    }

    public static void setStallNum(int count) {
        put(STALLNUM, count);
    }

    public static int getStallNum() {
        // Returns 0 when no stall number has been stored.
        return prefs.getInt(STALLNUM, 0);
    }

    //夜间模式
    public static void setNightMode(int value) {
        put(NIGHTMODE, value);
    }

    public static int getNightMode() {
        // Returns 0 when no night mode value has been stored.
        return prefs.getInt(NIGHTMODE, 0);
    }



    /**
     * Uses the same serialize-then-Base64 steps as setErrorInfoBean under PREF_UPDATE_PARAM1. A
     * null dataBean stores an empty string, and an IOException leaves the earlier value in place.
     */
    public static void setUserInfoBean(UserInfoBean.DataBean dataBean) {
        try {
            if (dataBean != null) {
                // 保存对象
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(dataBean);
                // 将对象放到OutputStream中
                // 将对象转换成byte数组，并将其进行base64编码
                String productBase64 = new String(Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
                put(PREF_UPDATE_PARAM1, productBase64);
            } else {
                put(PREF_UPDATE_PARAM1, "");
            }
        } catch (IOException e) {
            e.printStackTrace();

        }


    }

    public static UserInfoBean.DataBean getUserInfoBean() {
        // Reading an empty string, whether never written or cleared with null, skips decoding and
        // returns null.
        String productBase64 = prefs.getString(PREF_UPDATE_PARAM1, "");
        UserInfoBean.DataBean bean = null;
        try {
            // 读取字节
            if (!productBase64.equals("")) {
                byte[] base64 = Base64.decode(productBase64, Base64.DEFAULT);

                // 封装到字节流
                ByteArrayInputStream bais = new ByteArrayInputStream(base64);
                // 再次封装
                ObjectInputStream ois = new ObjectInputStream(bais);
                // 读取对象
                bean = (UserInfoBean.DataBean) ois.readObject();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;


    }


//MineUserIndexData

    public static void setMineAcheData(MineUserIndexData.DataEntity mineAcheData) {
        try {
            if (mineAcheData != null) {
                // 保存对象
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(mineAcheData);
                // 将对象放到OutputStream中
                // 将对象转换成byte数组，并将其进行base64编码
                String productBase64 = new String(Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
                put(PREF_UPDATE_MINEACHEDATA, productBase64);
            } else {
                put(PREF_UPDATE_MINEACHEDATA, "");
            }
        } catch (IOException e) {
            e.printStackTrace();

        }


    }

    public static MineUserIndexData.DataEntity getMineAcheData() {
        // Returns null when the key is empty or missing, or when the stored text can no longer be
        // turned back into a DataEntity.
        String productBase64 = prefs.getString(PREF_UPDATE_MINEACHEDATA, "");
        MineUserIndexData.DataEntity bean = null;
        try {
            // 读取字节
            if (!productBase64.equals("")) {
                byte[] base64 = Base64.decode(productBase64, Base64.DEFAULT);

                // 封装到字节流
                ByteArrayInputStream bais = new ByteArrayInputStream(base64);
                // 再次封装
                ObjectInputStream ois = new ObjectInputStream(bais);
                // 读取对象
                bean = (MineUserIndexData.DataEntity) ois.readObject();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;


    }



    /**
     * Serializes the RecordInfacerBean to Base64 under RECORDINFACERBEAN, or stores an empty
     * string for null.
     */
    public static void setRecordInfacerBean(RecordInfacerBean recordInfacerBean) {
        try {
            if (recordInfacerBean != null) {
                // 保存对象
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(recordInfacerBean);
                // 将对象放到OutputStream中
                // 将对象转换成byte数组，并将其进行base64编码
                String productBase64 = new String(Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
                put(RECORDINFACERBEAN, productBase64);
            } else {
                put(RECORDINFACERBEAN, "");
            }
        } catch (IOException e) {
            e.printStackTrace();

        }


    }

    public static RecordInfacerBean getRecordInfacerBean() {
        // The reverse of setRecordInfacerBean: an empty string or any exception while decoding
        // gives null.
        String productBase64 = prefs.getString(RECORDINFACERBEAN, "");
        RecordInfacerBean bean = null;
        try {
            // 读取字节
            if (!productBase64.equals("")) {
                byte[] base64 = Base64.decode(productBase64, Base64.DEFAULT);

                // 封装到字节流
                ByteArrayInputStream bais = new ByteArrayInputStream(base64);
                // 再次封装
                ObjectInputStream ois = new ObjectInputStream(bais);
                // 读取对象
                bean = (RecordInfacerBean) ois.readObject();

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return bean;


    }

    /**
     * value must not be null, because getClass is called on it. Matching uses == on the exact
     * class, which works here because Boolean, String, Integer, Float and Long are final. A value
     * of any other type, such as a Double, matches no branch, and the commit then changes nothing.
     */
    private static void put(String name, Object value) {
        SharedPreferences.Editor editor = prefs.edit();

        // The checks are separate if statements, not else-ifs. Since a value has only one class,
        // at most one of them runs.
        if (value.getClass() == Boolean.class)
            editor.putBoolean(name, (Boolean) value);
        if (value.getClass() == String.class)
            editor.putString(name, (String) value);
        if (value.getClass() == Integer.class)
            editor.putInt(name, (Integer) value);
        if (value.getClass() == Float.class)
            editor.putFloat(name, (Float) value);
        if (value.getClass() == Long.class)
            editor.putLong(name, (Long) value);

        // commit writes the change to disk on the calling thread before returning, so the stored
        // value is on disk before the setter returns.
        editor.commit();
    }


}
