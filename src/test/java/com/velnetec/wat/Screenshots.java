/*
 * Content provider that answers every query with a cursor on the requested columns, holding one
 * row when path is set and none otherwise. The row is path followed by a time one second past the
 * current epoch second, so the projection must have exactly two columns or addRow throws.
 */
package com.velnetec.wat;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/** The media store as a screenshot leaves it: one new image at the given path (none while it is null). */
public class Screenshots extends ContentProvider {
    /**
     * Static, so tests can set it without reaching the provider instance.
     */
    public static String path;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(projection);
        if (path != null) {
            cursor.addRow(new Object[]{path, System.currentTimeMillis() / 1000 + 1});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
