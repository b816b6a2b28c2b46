/*
 * Starts, binds, checks and stops the audio playback service. startService starts AudioService and
 * binds it with a new AudioServiceConnection that carries the caller's StartServiceListener. That
 * connection is kept in a static field for unbindService. isServiceRunning and stopService scan
 * the running services that ActivityManager reports and match them by class name.
 */
package com.velnetec.wat.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.velnetec.wat.service.AudioService;
import com.velnetec.wat.service.AudioServiceConnection;

import java.util.List;

public class ServiceUtil {

    public static String SERVERNAME = "com.velnetec.wat.service.AudioService";
    public static String ServiceTag = "ServiceTag";
    public static AudioServiceConnection watServiceConnection;

    /**
     * Both start and bind are attempted. A start failure is only logged, while a bind failure
     * clears the stored connection.
     */
    public static AudioServiceConnection startService(Context activity, StartServiceListener startServiceListener) {
        try {
            Intent audioService = new Intent(activity, AudioService.class);
            //注意必须先进行bindService，然后才能使用onBind中返回的service对象
            AudioServiceConnection watServiceConnection = new AudioServiceConnection(startServiceListener);
            ServiceUtil.watServiceConnection = watServiceConnection;
            //创建并启动Service
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From Android O on, the platform expects a service started this way to call
                    // startForeground soon afterwards.
                    activity.startForegroundService(audioService);
                } else {
                    activity.startService(audioService);
                }
            } catch (Exception e) {
                // Starting may be refused (e.g. from background); binding below still creates the service.
                Log.e(ServiceTag, "start service failed", e);
            }
            // BIND_AUTO_CREATE creates the service if it is not running yet, so binding alone can
            // bring it up.
            activity.bindService(audioService, watServiceConnection, Service.BIND_AUTO_CREATE);
        }catch (Exception e){
            Log.e(ServiceTag, "bind service failed", e);
            ServiceUtil.watServiceConnection = null;
        }
        // The local declared in the try is out of scope here, so this returns the static field:
        // the new connection on success, null after a caught failure.
        return watServiceConnection;
    }

    public static void unbindService( Context context){
        try {
            // Returns early when no connection was stored or the last bind failed; any other
            // unbind error is swallowed.
            if (watServiceConnection == null) return ;
            context.unbindService(watServiceConnection);
        }catch (Exception e){

        }
    }
    /**
     * Compares each running service with a fixed class name, the same text as SERVERNAME, and
     * returns on the first match.
     */
    public static boolean isServiceRunning(Context actvity){
        ActivityManager activityManager = (ActivityManager) actvity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServiceInfos =
                activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo serviceInfo : runningServiceInfos) {
            if ("com.velnetec.wat.service.AudioService".equals(serviceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;

    }


    //关闭一个正在运行的Service
    public static void stopService(Activity activity, String serviceName) {
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServiceInfos =
                activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo serviceInfo : runningServiceInfos) {
            // Stops every running entry whose class name equals serviceName, addressing it by its
            // reported component.
            if (serviceInfo.service.getClassName().equals(serviceName)) {
                Intent intent = new Intent();
                intent.setComponent(serviceInfo.service);
                activity.stopService(intent);
            }
        }
    }


    public interface StartServiceListener {
        void staredService(final AudioService.AudioBinder audioBinder);
    }

}
