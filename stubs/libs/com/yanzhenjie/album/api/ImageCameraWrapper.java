/* Stand-in for the Album picker library (the served one is support-library based): only the members this app calls; taking a picture is cancelled by default. */
package com.yanzhenjie.album.api;

import android.content.Context;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;

public class ImageCameraWrapper {
    private final Context context;
    private Action<String> result;
    private Action<String> cancel;

    public ImageCameraWrapper(Context context) {
        this.context = context;
    }

    public ImageCameraWrapper onResult(Action<String> result) {
        this.result = result;
        return this;
    }

    public ImageCameraWrapper onCancel(Action<String> cancel) {
        this.cancel = cancel;
        return this;
    }

    public void start() {
        String path = Album.getTestResult();
        if (path != null && result != null) {
            result.onAction(path);
        } else if (path == null && cancel != null) {
            cancel.onAction("canceled");
        }
    }
}
