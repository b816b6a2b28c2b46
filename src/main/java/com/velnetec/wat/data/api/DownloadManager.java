/*
 * Streams one HTTP GET into a file under the app's external files folder on OkHttp's background
 * thread, and posts each listener call to the activity's main thread. The file is named after the
 * last URL segment without its query. A failing status or a read error goes to onDownloadFailed,
 * progress is sent only when its whole percent changes, and onDownloadSuccess follows a complete
 * copy.
 */
package com.velnetec.wat.data.api;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file (the update APK) into a folder of the app's files and reports progress on the
 * main thread.
 */
public class DownloadManager {
    /**
     * Created lazily on the first get and then shared, so all downloads go through one OkHttp
     * client.
     */
    private static DownloadManager downloadManager;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static DownloadManager get() {
        if (downloadManager == null) {
            downloadManager = new DownloadManager();
        }
        return downloadManager;
    }

    public void download(final Activity activity, final String url, final String saveDir, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                activity.runOnUiThread(() -> listener.onDownloadFailed(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(activity.getExternalFilesDir(null), saveDir);
                dir.mkdirs();
                // Example: a URL ending in /files/app.apk?v=3 is saved as app.apk inside saveDir.
                final File file = new File(dir, fileName(url));
                if (!response.isSuccessful()) {
                    final String message = "HTTP " + response.code();
                    // The unread body is closed before the failure is reported, because OkHttp
                    // needs each response closed.
                    response.close();
                    activity.runOnUiThread(() -> listener.onDownloadFailed(message));
                    return;
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    long total = response.body().contentLength();
                    long sum = 0;
                    int lastProgress = -1;
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        sum += len;
                        // When the length is unknown, contentLength is -1 and progress stays 0.
                        // With 2,000,000 bytes, 8192 read gives 8192*100/2000000 = 0, and 20000
                        // read gives 1.
                        final int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                        // Skipping repeated values spares the main thread one post per 8 KB chunk.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            activity.runOnUiThread(() -> listener.onDownloading(progress));
                        }
                    }
                } catch (final IOException e) {
                    activity.runOnUiThread(() -> listener.onDownloadFailed(e.getMessage()));
                    return;
                }
                // Reached only after the loop hit end of stream and both streams were closed.
                activity.runOnUiThread(() -> listener.onDownloadSuccess(file));
            }
        });
    }

    private static String fileName(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        return query >= 0 ? name.substring(0, query) : name;
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(String errorMsg);

        void onDownloadCancel();
    }
}
