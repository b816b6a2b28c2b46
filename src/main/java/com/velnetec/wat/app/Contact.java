package com.velnetec.wat.app;

/**
 * App-wide constants. HOST and H5_HOST come from the system properties wat.host and wat.h5host,
 * so a run points them at the backend on this machine.
 */
public class Contact {
    public static final String HOST = System.getProperty("wat.host", "http://127.0.0.1:8080/");
    public static final String H5_HOST = System.getProperty("wat.h5host", HOST);
    public static final String SQUARE_URL = H5_HOST + "html/square";
    public static final String FIND_URL = H5_HOST + "html/find";
    public static final String ABOUTUS_H5_URL = H5_HOST + "index.php/html/about";
    public static final String WX_APPID = "wx0000000000000000";
    public static final String TAG = "wat";

    public static final int NET_CODE_10000 = 10000;
    public static final int NET_CODE_10001 = 10001;
    public static final int NET_CODE_7006 = 7006;
    // Parts of transport failure messages: 1 and 3 mean no network, 2 and 4 a time-out.
    public static final String NET_ERROR_TAG_1 = "Unable to resolve host";
    public static final String NET_ERROR_TAG_2 = "timeout";
    public static final String NET_ERROR_TAG_3 = "Failed to connect";
    public static final String NET_ERROR_TAG_4 = "timed out";

    public static final String BUNDLEKEY_TABLEID = "tableID";
    public static final String BUNDLEKEY_INDEXID = "indexID";
    // The mode of a home channel, as the server's nav list gives it.
    public static final String TABKEY_FASTCAN = "fastcan";
    public static final String TABKEY_CATERINGCAMP = "cateringcamp";
    public static final String TABKEY_RECOMMEND = "recommend";
    public static final String TABKEY_CASE = "case";
    public static final String TABKEY_SHORTVDEO = "shortvideo";

    public static final int HOMERVTOTOP = 1;
    public static final int HOMERVISTOP = 2;
    public static final int HOMERVNOTOP = 3;
    public static final int HOMETABCHANGE = 4;
    public static final int HOMEBOTTOMTABCHANGE = 5;

    public static final int AUDIOPLAYERNOTIFITION_ID = 1001;
    public static final String NOTIFICATIONCOMPATCHANNEL = "wat_audio";
    public static final String NOTIFICATIONCOMPATNAME = "音频播放";
    public static final boolean AUDIONOTIFITIONVIEWOPEN = true;
    public static final String AUDIOSPECH_JSONDATA = "{\"speech\":[{\"speech\":\"0.5\",\"isCheck\":\"0\"},{\"speech\":\"0.75\",\"isCheck\":\"0\"},"
            + "{\"speech\":\"1.0\",\"isCheck\":\"1\"},{\"speech\":\"1.25\",\"isCheck\":\"0\"},{\"speech\":\"1.5\",\"isCheck\":\"0\"},{\"speech\":\"2.0\",\"isCheck\":\"0\"}]}";

    // The privacy notice shows again after two hours.
    public static final long OPENUSERNOTICE_INTERVAL = 2 * 60 * 60 * 1000L;
    public static final int WATX5_SHOWCONTENT_LOADPROGRESS = 80;
    // 0: upload crashes from debug builds, 1: from release builds, 2: from both.
    public static final int UPLOADERRORTYPE = 2;
    public static final int DESGINWIDTH = 375;
    // Seconds before an offline class starts within which its countdown shows.
    public static final long ACTIVITYCLASSTIME = 24 * 60 * 60;
}
