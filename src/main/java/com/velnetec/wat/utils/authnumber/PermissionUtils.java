/*
 * Checks a list of runtime permissions and asks the user only for those the activity does not yet
 * hold.
 */
package com.velnetec.wat.utils.authnumber;

import android.app.Activity;

import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 安卓权限检测工具类
 * </pre>
 */
public class PermissionUtils {

    public static void checkAndRequestPermissions(Activity activity, int requestCode, String... permissions) {
        // Keeps only the permissions reported as PERMISSION_DENIED.
        List<String> needPermissions = new ArrayList<>(permissions.length);
        for (String permission : permissions) {
            if (PermissionChecker.checkSelfPermission(activity, permission) == PermissionChecker.PERMISSION_DENIED) {
                needPermissions.add(permission);
            }
        }
        // Makes no request when nothing is denied, so no result with requestCode arrives.
        if (!needPermissions.isEmpty()) {
            activity.requestPermissions(needPermissions.toArray(new String[needPermissions.size()]), requestCode);
        }
    }
}
