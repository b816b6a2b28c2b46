/* Stand-in for the Album picker library (the served one is support-library based): only the members this app calls; picking is cancelled by default. */
package com.yanzhenjie.album.api;

import android.content.Context;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

public class ImageSingleWrapper {
    private final Context context;
    private boolean camera;
    private int columnCount;
    private Action<ArrayList<AlbumFile>> result;
    private Action<String> cancel;

    public ImageSingleWrapper(Context context) {
        this.context = context;
    }

    public ImageSingleWrapper camera(boolean camera) {
        this.camera = camera;
        return this;
    }

    public ImageSingleWrapper columnCount(int columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    public ImageSingleWrapper onResult(Action<ArrayList<AlbumFile>> result) {
        this.result = result;
        return this;
    }

    public ImageSingleWrapper onCancel(Action<String> cancel) {
        this.cancel = cancel;
        return this;
    }

    /**
     * Unlike the Album library, which opens its gallery screen, start shows nothing and answers at
     * once: onResult with one AlbumFile at the test path, or else onCancel.
     */
    public void start() {
        String path = Album.getTestResult();
        if (path != null && result != null) {
            AlbumFile file = new AlbumFile();
            file.setPath(path);
            ArrayList<AlbumFile> files = new ArrayList<>();
            files.add(file);
            result.onAction(files);
        } else if (path == null && cancel != null) {
            cancel.onAction("canceled");
        }
    }
}
