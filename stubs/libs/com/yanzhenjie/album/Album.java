/* Stand-in for the Album picker library (the served one is support-library based): only the members this app calls; picking is cancelled by default. */
package com.yanzhenjie.album;

import android.content.Context;

import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.camera.AlbumCamera;

/**
 * There is no gallery or camera screen here: start() reports onCancel, unless a test has set the
 * path of a file to return with setTestResult.
 */
public class Album {
    private static String testResult;

    public static ImageMultipleWrapper image(Context context) {
        return new ImageMultipleWrapper(context);
    }

    public static AlbumCamera camera(Context context) {
        return new AlbumCamera(context);
    }

    /** Only a test calls this: the file path that pickers and the camera return (null to cancel again). */
    public static void setTestResult(String path) {
        testResult = path;
    }

    public static String getTestResult() {
        return testResult;
    }
}
