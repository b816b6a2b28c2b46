/*
 * Reports the build type and decides whether the installed app is older than the version the
 * server announces. isDebug reads the debuggable bit of ApplicationInfo flags, and isApkInDebug
 * maps it to a label. calcVersion compares the server's dotted version with the installed
 * versionName from getAppVersionName.
 */
package com.velnetec.wat.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.velnetec.wat.data.entity.IndexData;

/**
 * ClassName : VersionUtils
 * PackageName: com.velnetec.wat.utils
 *
 */
public class VersionUtils {
    /**
     * A true isDebug maps to "Debug" and false maps to "Release".
     */
    public static String isApkInDebug(Context context) {
        if (isDebug(context)){
            return "Debug";
        }
        return "Release";

    }
    public static boolean isDebug(Context context) {
        boolean isDebug = false;
        try {
            // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE; any exception leaves the result false.
            isDebug = 0 != (context.getApplicationInfo().flags & 2);
        } catch (Exception e) {
        }
        return isDebug;
    }

    /**
     *
     * 判断版本号
     */
    public static boolean calcVersion(IndexData.DataBean.AndroidversionBean data,Context that) {
        String no ="";
        String inMobVersion ="";
        //需要升级 true
        //不需要升级 false
        try {
            no = data.getNo();
            inMobVersion = getAppVersionName(that);
            // Compares major, minor and patch as integers and returns true only when the server's
            // version is strictly higher. Server "1.10.0" against installed "1.9.3" gives true at
            // the minor part, and equal versions give false. Fewer than three parts, a non-number
            // or a null value is caught and gives false, and any part after the third is ignored.
            String[] split = no.split("\\.");//后台返回的版本
            String[] split1 = inMobVersion.split("\\.");//手机当前版本
            if (Integer.parseInt(split[0])<Integer.parseInt(split1[0])){
                return false;
            }else if (Integer.parseInt(split[0])==Integer.parseInt(split1[0])){
                if (Integer.parseInt(split[1])<Integer.parseInt(split1[1])){
                    return false;
                }else  if (Integer.parseInt(split[1])==Integer.parseInt(split1[1])){
                    if (Integer.parseInt(split[2])<=Integer.parseInt(split1[2])){
                        return false;
                    }else return true;
                }else return  true;
            }else return  true;
        }catch (Exception e){
        }
        return  false;
    }



    /**
     * Get the current application version name
     */
    public static String getAppVersionName(Context that)  {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = that.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(that.getPackageName(), 0);
            versionName = pi.versionName;
            // A missing or empty name gives "", and a failed package lookup also leaves "".
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

}
