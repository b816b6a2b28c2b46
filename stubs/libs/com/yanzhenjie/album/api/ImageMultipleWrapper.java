/* Stand-in for the Album picker library (the served one is support-library based): only the members this app calls. */
package com.yanzhenjie.album.api;

import android.content.Context;

public class ImageMultipleWrapper {
    private final Context context;

    public ImageMultipleWrapper(Context context) {
        this.context = context;
    }

    public ImageSingleWrapper singleChoice() {
        return new ImageSingleWrapper(context);
    }
}
