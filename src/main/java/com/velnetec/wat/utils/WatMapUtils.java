/*
 * Builds a map-app deep link for a point and a name, then launches it with the intent restricted
 * to that app's package. isInstallByread lets callers check first that the package is present,
 * because open only logs the failure when the target app is missing.
 */
package com.velnetec.wat.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.velnetec.wat.app.WatApplication;

/**
 * Opens a destination (latitude, longitude, name) in the Gaode, Baidu or Tencent map app.
 */
public class WatMapUtils {

    /**
     * True when the package manager knows the package; from Android 11 the package must also be
     * visible to this app through a manifest queries entry.
     */
    public static boolean isInstallByread(String packageName) {
        try {
            WatApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void startGaoDeMap(Context context, String lat, String lng, String title) {
        // The title is URI-encoded because it can hold spaces, & or non-ASCII text. lat and lng go
        // in as given, so they must already be plain decimal strings.
        String uri = "androidamap://viewMap?sourceApplication=" + context.getPackageName()
                + "&poiname=" + Uri.encode(title) + "&lat=" + lat + "&lon=" + lng + "&dev=0";
        open(context, uri, "com.autonavi.minimap");
    }

    // Baidu uses its own coordinate system; coord_type=gcj02 lets it convert the given point.
    public static void startBaiduMap(Context context, String lat, String lng, String title) {
        String uri = "baidumap://map/marker?location=" + lat + "," + lng + "&title=" + Uri.encode(title)
                + "&content=" + Uri.encode(title) + "&coord_type=gcj02&src=" + context.getPackageName();
        open(context, uri, "com.baidu.BaiduMap");
    }

    public static void startQQMap(Context context, String lat, String lng, String title) {
        String uri = "qqmap://map/marker?marker=coord:" + lat + "," + lng + ";title:" + Uri.encode(title)
                + "&referer=" + context.getPackageName();
        open(context, uri, "com.tencent.map");
    }

    private static void open(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Because of setPackage, a missing app makes startActivity throw
            // ActivityNotFoundException, which is caught here, so the call does nothing visible.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
