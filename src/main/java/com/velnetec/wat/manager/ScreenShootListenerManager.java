/*
 * Registers one observer on the internal image table and one on the external image table. Each
 * change notice runs a query for the newest image. That image is reported to the listener only if
 * it was added after listening began, differs from the last one reported, and has a screenshot
 * word in its path. Call startListen and stopListen in pairs; after stopListen, startListen
 * registers again with a new start time.
 */
package com.velnetec.wat.manager;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches MediaStore for new images while started and reports those that look like screenshots.
 */
public class ScreenShootListenerManager {

    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap",
            "screen-cap", "screen cap", "截屏"};

    private static final String[] PROJECTION = {MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED};

    private final ContentResolver contentResolver;
    /**
     * The observers are built on this main-looper Handler, so onChange, the query and the listener
     * call all run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnScreenShotListener listener;
    private ContentObserver internalObserver;
    private ContentObserver externalObserver;
    private long startTime;
    /**
     * lastPath keeps the same newest image from being reported twice when several change notices
     * arrive for it.
     */
    private String lastPath;

    private ScreenShootListenerManager(Activity activity) {
        contentResolver = activity.getContentResolver();
    }

    public static ScreenShootListenerManager newInstance(Activity activity) {
        return new ScreenShootListenerManager(activity);
    }

    public ScreenShootListenerManager setListener(OnScreenShotListener listener) {
        this.listener = listener;
        return this;
    }

    public void startListen() {
        // A second call while listening returns early, so the observers are never registered
        // twice.
        if (internalObserver != null) {
            return;
        }
        startTime = System.currentTimeMillis();
        internalObserver = new MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        externalObserver = new MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        contentResolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver);
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver);
    }

    public void stopListen() {
        if (internalObserver != null) {
            contentResolver.unregisterContentObserver(internalObserver);
            internalObserver = null;
        }
        if (externalObserver != null) {
            contentResolver.unregisterContentObserver(externalObserver);
            externalObserver = null;
        }
    }

    private void handleChange(Uri contentUri) {
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(contentUri, PROJECTION, null, null,
                    MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED));
            // DATE_ADDED is in seconds; only images added after listening began count.
            if (path == null || dateAdded * 1000 < startTime - 1000 || path.equals(lastPath)) {
                return;
            }
            if (isScreenShot(path)) {
                lastPath = path;
                if (listener != null) {
                    listener.onShoot(path);
                }
            }
        } catch (Exception e) {
            // Any failure of the query or the column reads is printed and dropped, and the finally
            // block still closes the cursor.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private boolean isScreenShot(String path) {
        // Lowercasing with Locale.ROOT makes the match case-insensitive without locale rules, so
        // "Screenshot_1.png" matches "screenshot".
        String lower = path.toLowerCase(Locale.ROOT);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private class MediaObserver extends ContentObserver {
        private final Uri contentUri;

        MediaObserver(Uri contentUri) {
            super(handler);
            this.contentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            handleChange(contentUri);
        }
    }

    /**
     * onShoot receives the DATA path of the matched image.
     */
    public interface OnScreenShotListener {
        void onShoot(String imagePath);
    }
}
