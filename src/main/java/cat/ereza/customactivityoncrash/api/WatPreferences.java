/*
 * Keeps the app's small persistent settings in one private SharedPreferences file named "my_pref",
 * through static setter and getter pairs that share a string key constant. Every setter goes
 * through put, which picks the typed editor method from the value's runtime class and commits.
 * Every getter reads the key directly with a fixed default, so a key that was never written
 * returns that default. Three bean types are stored as Java-serialized bytes turned into Base64
 * text and read back the same way, with null meaning absent or unreadable. init must run before
 * any other call, because every member uses the static prefs it assigns.
 */
package cat.ereza.customactivityoncrash.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class WatPreferences {

    /**
     * Null until init runs; every getter and put dereferences it, so any call made earlier throws
     * NullPointerException.
     */
    private static SharedPreferences prefs;




    /**
     * Any Context works here; calling it again simply reassigns prefs to the same named file.
     */
    public static void init(Context context) {
        prefs = context.getSharedPreferences("my_pref", Context.MODE_PRIVATE);
    }

    public static final String ISFRIST = "isfrist";
    public static final String ISMAINFRISTRUN = "isMainFristRun";
    public static final String OPENDATE = "appoen";
    public static final String BUQUAN = "buquan";
    public static final String ISBIND = "isbind";
    public static final String setUserMessPremissCancle = "setUserMessPremissCancle";
    public static final String MOBILENO_PROCE = "mobileno_proce";
    public static final String PUSHOPEN = "PUSHOPEN";
    public static final String SETGEXINGOPEN = "setGexingOpen";
    public static final String DEFAULTADDRESS = "DefaultAddress";
    public static final String INDEX_INFO = "index_info";
    public static final String SENDGOODSBEAN = "sendGoodsBean";
    public static final String SENDGOODSBEAN_A = "reverGoodsBean";




    //首次进入程序
    public static void setFristRun(Boolean isFrist) { put(ISFRIST, isFrist);
    }
    /**
     * Defaults to true, so a fresh install reports a first run until setFristRun(false) has been
     * stored.
     */
    public static Boolean isFristRun() {
        return prefs.getBoolean(ISFRIST, true);
    }
    //首次进入首页
    public static void setMainFristRun(Boolean isFrist) { put(ISMAINFRISTRUN, isFrist);
    }
    public static Boolean isMainFristRun() {
        return prefs.getBoolean(ISMAINFRISTRUN, true);
    }
    //本日日期s
    public static void setAppOpenDate(String opendate) { put(OPENDATE, opendate);}
    /**
     * An empty string means no date has been saved yet.
     */
    public static String getAppOpenDate() {
        return prefs.getString(OPENDATE, "");
    }
    //本日用户是否资料不全
    public static void setLackPersonInfo(Boolean opendate) { put(BUQUAN, opendate);}
    /**
     * Defaults to false when the flag was never written.
     */
    public static Boolean isLackPersonInfo() {
        return prefs.getBoolean(BUQUAN, false);
    }
    public static void setUnBindWx(Boolean opendate) { put(ISBIND, opendate);}
    public static Boolean getUnBindWx() {
        return prefs.getBoolean(ISBIND, false);
    }
    public static void setUserMessPremissCancle(Boolean opendate) { put(setUserMessPremissCancle, opendate);}
    public static Boolean getUserMessPremissCancle() {
        return prefs.getBoolean(setUserMessPremissCancle, false);
    }
    public static void setMobileNO(String s) { put(MOBILENO_PROCE, s);}
    public static String getMobileNO() {
        return prefs.getString(MOBILENO_PROCE, "");
    }
    public static final String STALLNUM = "StallNum";
    public static final String NIGHTMODE = "NightMode";





    public static final String PREF_FIRST_RUN = "run";

    public static final String PREF_ACCESS_IP = "access_tokensfsdfs";
    public static final String PREF_DISCOUNT = "discount";
    //用户名
    public static final String PREF_ACCOUNT_NAME = "account_name";
    //省级地址
    public static final String PREF_lOCATION_PROVINCE = "location_province";
    //市级地址
    public static final String PREF_LOCATION_CITY = "location_city";

    public static final String PREF_LOCATION_LAT = "location_lat";

    public static final String PREF_LOCATION_LONG = "location_long";
    public static void setLocationProvince(String cityCode) {
        put(PREF_lOCATION_PROVINCE, cityCode);
    }
    public static String getLocationProvince() {
        return prefs.getString(PREF_lOCATION_PROVINCE, "");
    }

    public static final String PREF_CERT_CODE = "certification_code";//验证标识
    public static final String PREF_CERT_CODE1 = "certification_code1";
    public static final String PREF_LAST_UPDATE_TIME = "last_update_time";
    public static final String PREF_ARCLE = "arcle_remark";
    public static final String PREF_MEMBERINFO = "memberinfo";
    public static final String PREF_UPDATE_MINEACHEDATA = "mineAcheData";


    public static void setLocationCity(String cityCode) {
        put(PREF_LOCATION_CITY, cityCode);
    }

    public static String getLocationCity() {
        return prefs.getString(PREF_LOCATION_CITY, "");
    }

    public static void setLocationLat(String s) {
        put(PREF_LOCATION_LAT, s);
    }

    public static String getLocationLat() {
        return prefs.getString(PREF_LOCATION_LAT, "");
    }

    public static void setLocationLong(String s) {
        put(PREF_LOCATION_LONG, s);
    }

    public static String getLocationLong() {
        return prefs.getString(PREF_LOCATION_LONG, "");
    }


    public static void setAccountName(String accountName) {
        put(PREF_ACCOUNT_NAME, accountName);
    }

    public static String getAccountName() {
        return prefs.getString(PREF_ACCOUNT_NAME, "");
    }

    public static final String PREF_ACCESS_TOKEN = "access_token";

    public static void setAccessToken(String token) {
        put(PREF_ACCESS_TOKEN, token);
    }

    public static String getAccessToken() {
        return prefs.getString(PREF_ACCESS_TOKEN, "");
    }

    /**
     * The UUID is kept under the PREF_ACCESS_IP key, which is the key getUUID reads back.
     */
    public static void setUUID(String token) {
        put(PREF_ACCESS_IP, token);
    }

    public static String getUUID() {
        return prefs.getString(PREF_ACCESS_IP, "");
    }


    /**
     * The int is boxed to Integer, so put routes it to putInt.
     */
    public static void setDisCount(int token) {
        put(PREF_DISCOUNT, token);
    }

    public static int getDisCount() {
        return prefs.getInt(PREF_DISCOUNT,0);
    }

    public static void setCertCode(String certCode) {
        put(PREF_CERT_CODE, certCode);
    }

    public static String getCertCode() {
        return prefs.getString(PREF_CERT_CODE, "");
    }//验证码
    public static final String ERRORINFOBEAN = "ErrorInfoBean";
    /**
     * Serializes errorinfo with ObjectOutputStream, Base64-encodes the bytes and stores the text
     * under ERRORINFOBEAN. Passing null stores an empty string, which getErrorInfoBean treats as
     * absent. If the object graph is not Serializable, writeObject throws an IOException, which is
     * caught and printed, and the previously stored value stays.
     */
    public static void setErrorInfoBean(ErrorInfoBean errorinfo) {
        String productBase64 = "";
        try {
            if (errorinfo != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(errorinfo);
                // 将对象放到OutputStream中
                // 将对象转换成byte数组，并将其进行base64编码
                productBase64 = new String(Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
                put(ERRORINFOBEAN, productBase64);
            } else {
                put(ERRORINFOBEAN, "");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    /**
     * Reverses setErrorInfoBean by decoding the Base64 text, reading one object and casting it.
     * Returns null when the key is missing or empty. It also returns null when decoding,
     * deserialization or the cast fails, because every Exception is caught and printed; bytes
     * written by an incompatible class version therefore read as null.
     */
    public static ErrorInfoBean getErrorInfoBean() {
        String errorinfoBase64 = prefs.getString(ERRORINFOBEAN, "");
        ErrorInfoBean errorInfoBean = null;
        try {
            if (!errorinfoBase64.equals("")) {
                // 读取字节
                byte[] base64 = Base64.decode(errorinfoBase64, Base64.DEFAULT);
                // 封装到字节流
                ByteArrayInputStream bais = new ByteArrayInputStream(base64);
                // 再次封装
                ObjectInputStream bis = new ObjectInputStream(bais);
                // 读取对象
                errorInfoBean = (ErrorInfoBean) bis.readObject();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorInfoBean;
    }

    private static final String PREF_CERT_CODES = "dfsfds";

    public static void setPhotoUrl(String imgUrl) {
        put(PREF_CERT_CODES, imgUrl);
    }

    public static String getPhotoUrl() {
        return prefs.getString(PREF_CERT_CODES, "");
    }

    private static final String PREF_TODAY_CODES = "today";

    public static void setTodayString(String certCode) {
        put(PREF_TODAY_CODES, certCode);
    }

    public static String getTodayString() {
        return prefs.getString(PREF_TODAY_CODES, "");
    }

    public static final String PREF_ENV_VALUE = "env";

    public static void setEnv(String value) {
        put(PREF_ENV_VALUE, value);
    }

    /**
     * Falls back to "PROD" when no environment has been saved.
     */
    public static String getEnv() {
        return prefs.getString(PREF_ENV_VALUE, "PROD");
    }

    /**
     * Stored with putLong; getLastUpdateTime returns 0 until this has been called.
     */
    public static void setLastUpdateTime(long time){
        put(PREF_LAST_UPDATE_TIME, time);
    }

    public static long getLastUpdateTime(){
        return prefs.getLong(PREF_LAST_UPDATE_TIME, 0);
    }

    public static final  String PREF_LAST_VERSION_DIALOG = "last_version_dialog";
    public static void setLastVersionDialog(long time){
        put(PREF_LAST_VERSION_DIALOG, time);
    }

    public static long getLastVersionDialog(){
        return prefs.getLong(PREF_LAST_VERSION_DIALOG, 0);
    }

    public static final  String PREF_MASK_SHOW = "mask_show";
    /**
     * Stored as a long and read back by getMaskPageStatus, which defaults to 0.
     */
    public static void setMaskPageStatus(long time){
        put(PREF_MASK_SHOW, time);
    }

    public static long getMaskPageStatus(){
        return prefs.getLong(PREF_MASK_SHOW, 0);
    }

    public static final  String PREF_NEW_CONTENT_UPDATED_AT = "newContentUpdatedAt";
    public static void setNewContentUpdatedAt(String time){
        put(PREF_NEW_CONTENT_UPDATED_AT, time);
    }

    public static String getNewContentUpdatedAt(){
        // Unlike most string getters here, the default is "0" rather than an empty string.
        return prefs.getString(PREF_NEW_CONTENT_UPDATED_AT, "0");
    }

    public static final String PREF_QQ_LOGIN_JSON = "qq_login_json";
    public static String getQqLoginJson(){
        return prefs.getString(PREF_QQ_LOGIN_JSON,"");
    }
    public static void setQqLoginJson(String json){
        put(PREF_QQ_LOGIN_JSON,json);
    }
    public static final String PREF_SPLASH_IMAGE = "splash_img";
    public static void setSplashImage(String url){
        put(PREF_SPLASH_IMAGE,url);
    }
    public static String getSplashImage(){
        return prefs.getString(PREF_SPLASH_IMAGE,"");
    }
    public static final String PREF_CERT_COUNT = "cert_count";
    /**
     * Saved with putInt under the cert_count key.
     */
    public static void setCertCount( int time){
        put(PREF_CERT_COUNT, time);
    }


    /**
     * 消息推送是否打开、关闭。0关闭，1打开
     */
    public static void setPushOpen (int time){
        put(PUSHOPEN,time);
    }
    /**
     * Defaults to 1, which the doc comment above defines as on.
     */
    public static int getPushOpen(){
        return prefs.getInt(PUSHOPEN,1);
    }

    /**
     * 个推是否打开、关闭。0关闭，1打开
     */

    public static void setGexingOpen (int time){
        put(SETGEXINGOPEN,time);
    }
    public static int getGexingOpen(){
        return prefs.getInt(SETGEXINGOPEN,1);
    }

    /**
    *routeFrsgment中显示路线摊位几个
     * 0，1，2，3
    */
    public static void setStallNum (int time){
        put(STALLNUM,time);
    }
    /**
     * Defaults to 0 when nothing was stored.
     */
    public static int getStallNum(){
        return prefs.getInt(STALLNUM,0);
    }

    /**
     *地图显示模式
     * 0，1
     */
    public static void setNightMode (int time){
        put(NIGHTMODE,time);
    }
    public static int getNightMode(){
        return prefs.getInt(NIGHTMODE,0);
    }


    public static  final String USERINFO = "userinfo";
    /**
     * Uses the same Base64 serialization as setErrorInfoBean, but the text goes under
     * PREF_UPDATE_PARAM1 ("loginInfo"), the key getUserInfoBean reads. Passing null clears it to
     * an empty string.
     */
    public static void setUserInfoBean(UserInfoBean.DataBean userinfo) {
        String productBase64 = "";
        try {
            if (userinfo != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(userinfo);
                // 将对象放到OutputStream中
                // 将对象转换成byte数组，并将其进行base64编码
                productBase64 = new String(Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
                put(PREF_UPDATE_PARAM1, productBase64);
            } else {
                put(PREF_UPDATE_PARAM1, "");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    public static final String PREF_UPDATE_PARAM1 = "loginInfo";
    /**
     * Deserializes a new DataBean on each call, so changes a caller makes to the returned object
     * are not kept until setUserInfoBean is called. Returns null when nothing is stored or reading
     * fails.
     */
    public static UserInfoBean.DataBean getUserInfoBean() {
        String mUser = prefs.getString(PREF_UPDATE_PARAM1, "");
        UserInfoBean.DataBean user = null;
        try {
            if (!mUser.equals("")) {
                // 读取字节
                byte[] base64 = Base64.decode(mUser, Base64.DEFAULT);
                // 封装到字节流
                ByteArrayInputStream bais = new ByteArrayInputStream(base64);
                // 再次封装
                ObjectInputStream bis = new ObjectInputStream(bais);
                // 读取对象
                user = (UserInfoBean.DataBean) bis.readObject();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return user;
    }


    public static  final String RECORDINFACERBEAN = "RecordInfacerBean";
    /**
     * Stores the record the same way under RECORDINFACERBEAN; each call replaces the previous
     * record.
     */
    public static void setRecordInfacerBean(RecordInfacerBean userinfo) {
        String productBase64 = "";
        try {
            if (userinfo != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(userinfo);
                // 将对象放到OutputStream中
                // 将对象转换成byte数组，并将其进行base64编码
                productBase64 = new String(Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
                put(RECORDINFACERBEAN, productBase64);
            } else {
                put(RECORDINFACERBEAN, "");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    /**
     * Returns null when there is no record or the bytes cannot be read; otherwise returns a newly
     * deserialized copy.
     */
    public static RecordInfacerBean getRecordInfacerBean() {
        String mUser = prefs.getString(RECORDINFACERBEAN, "");
        RecordInfacerBean user = null;
        try {
            if (!mUser.equals("")) {
                // 读取字节
                byte[] base64 = Base64.decode(mUser, Base64.DEFAULT);
                // 封装到字节流
                ByteArrayInputStream bais = new ByteArrayInputStream(base64);
                // 再次封装
                ObjectInputStream bis = new ObjectInputStream(bais);
                // 读取对象
                user = (RecordInfacerBean) bis.readObject();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return user;
    }



    /**
     * Writes one value and commits synchronously on the calling thread. The branch is chosen by
     * exact runtime class; for example, a boxed Integer 3 matches only the Integer check and goes
     * to putInt. A value of any other class leaves the editor unchanged, while commit still runs.
     * A null value throws NullPointerException at getClass, so a call such as setAccountName(null)
     * throws instead of clearing the key.
     */
    private static void put(String key, Object data) {
        SharedPreferences.Editor editor = prefs.edit();
        if (data.getClass() == Boolean.class)
            editor.putBoolean(key, (Boolean) data);
        if (data.getClass() == String.class)
            editor.putString(key, (String) data);
        if (data.getClass() == Integer.class)
            editor.putInt(key, (Integer) data);
        if (data.getClass() ==  Float.class)
            editor.putFloat(key, ((Float) data).intValue());
        if (data.getClass() == Long.class)
            editor.putLong(key, (Long) data);
        editor.commit();
    }
}
