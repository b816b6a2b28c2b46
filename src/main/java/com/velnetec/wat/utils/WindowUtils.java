/*
 * Static helpers for the app's window and system settings: collapsing the notification shade,
 * fading window alpha, reading screen width, hiding the soft keyboard, opening the app's
 * notification settings and checking whether notifications are allowed. The methods keep no state
 * and do not call one another. Several branch on the SDK level, and the status bar and older
 * notification checks reach hidden framework members through reflection.
 */
package com.velnetec.wat.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationManagerCompat;

import com.umeng.socialize.utils.ContextUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WindowUtils {


    public static void collapseStatusBar(Context context) {
        // Looks the service up by its name; when it is unavailable the method quietly does
        // nothing.
        Object statusBarManager = context.getSystemService("statusbar");
        if (statusBarManager == null) {
            return;
        }
        try {
            Class<?> statusBarManagerClass = Class.forName("android.app.StatusBarManager");
            Method collapse;
            // SDK 16 and lower expose "collapse", later versions "collapsePanels"; both are found
            // by name at runtime.
            if (Build.VERSION.SDK_INT <= 16) {
                collapse = statusBarManagerClass.getMethod("collapse");
            } else {
                collapse = statusBarManagerClass.getMethod("collapsePanels");
            }

            collapse.setAccessible(true);
            collapse.invoke(statusBarManager);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    /**
     * Animates the window's alpha attribute from `from` to `to` over 500 ms, e.g. 1.0 to 0.5 fades
     * it to half opacity.
     */
    public static void dimBackground(Activity activity, float from, float to) {
        Window window =  activity.getWindow();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Attributes are read again on every frame and written back, so only alpha
                        // changes and other layout values are kept.
                        WindowManager.LayoutParams params = window.getAttributes();
                        params.alpha = (float) animation.getAnimatedValue();
                        window.setAttributes(params);
                    }
                });
        valueAnimator.start();
    }

    /**
     * Returns the width in pixels, not dp, taken from the resources' display metrics.
     */
    public static int getScreenWidth(Context activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        float density = dm.density;
        return dm.widthPixels;
    }

    /**
     * Does nothing unless a view currently holds focus and has a window token.
     */
    public static void hintKeyBoard(Activity activity) {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && activity.getCurrentFocus() != null)
        {
            //拿到view的token 不为空
            if (activity.getCurrentFocus().getWindowToken() != null)
            {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public static void gotoSetting(Activity activity) {
        Intent intent = new Intent();
        // SDK 26 and up use the standard package extra, 21 to 25 pass the "app_package" and
        // "app_uid" extras, and older versions open the app details screen instead.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, ContextUtil.getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", ContextUtil.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", ContextUtil.getPackageName(), null));
        }
        // Adds the new-task flag to the launch intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static boolean isNotificationEnabled(Activity activity) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(activity);
        // Starts as true, so older SDKs and any failed reflection below report notifications as
        // enabled.
        boolean areNotificationsEnable = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            areNotificationsEnable = notificationManagerCompat.areNotificationsEnabled();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat up to before N, the hidden AppOps check is invoked by reflection for
            // this app's uid and package.
            AppOpsManager mAppOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = activity.getApplicationInfo();
            String pkg = activity.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            Class appOpsClass;
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // OP_POST_NOTIFICATION is a static field, so the object passed to get is ignored.
                int value = (int) opPostNotificationValue.get(Integer.class);
                // Any mode other than MODE_ALLOWED, such as ignored or errored, counts as
                // disabled.
                if ((int) checkOpNoThrowMethod.invoke(mAppOps, value,
                        uid, pkg) != AppOpsManager.MODE_ALLOWED) {
                    areNotificationsEnable = false;
                }
            } catch (ClassNotFoundException e) {
            } catch (NoSuchMethodException e) {
            } catch (NoSuchFieldException e) {
            } catch (InvocationTargetException e) {
            } catch (IllegalAccessException e) {
            } catch (RuntimeException e) {
            }

        }
        return areNotificationsEnable;
    }

}
