/*
 * Converts between files and URIs and supplies a scratch directory for share and crop images.
 * file_getUriForFile picks a FileProvider content URI or a plain file URI by SDK level, and
 * getPath goes the other way. getPath reads file URIs directly and hands content URIs to
 * getDataColumn, which asks the content resolver for the media data column.
 */
package com.velnetec.wat.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.velnetec.wat.app.WatApplication;

import java.io.File;

public class FileUtils {

    /**
     * Authority handed to FileProvider; it must equal the authority of a provider declared for
     * this app, or getUriForFile fails.
     */
    public static final String FILE_PROVIDER = "com.velnetec.wat.fileProvider";

    /**
     * A content URI through the app's FileProvider from Android N on, a plain file URI before.
     */
    public static Uri file_getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, FILE_PROVIDER, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * Directory for temporary share/crop images, created on demand.
     */
    public static String getAppShareTempDir() {
        Context context = WatApplication.getInstance();
        File base = context.getExternalCacheDir();
        // The external cache is null when shared storage is unavailable, and the internal cache is
        // the fallback.
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, "share_temp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * File-system path of a file or media content URI; null when it cannot be resolved.
     */
    public static String getPath(Activity context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri);
        }
        return null;
    }

    /**
     * Returns the data column of the first row, or null when there is no cursor, no row or a
     * missing column, or when the query fails.
     */
    private static String getDataColumn(Context context, Uri uri) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the cursor on every exit, including the return inside the
            // try.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
