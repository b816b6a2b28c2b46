/*
 * Keeps one lazily created Room database, stored in the file wat.db and built from the application
 * context, and hands out its UserDao to callers such as the user cache helper.
 */
package com.velnetec.wat.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velnetec.wat.app.WatApplication;

public abstract class AppDatabase extends RoomDatabase {

    public abstract UserDao userDao();

    //采用单例模式
    private static AppDatabase instance = null;

    /**
     * Builds the database on the first call and reuses it afterwards. The null check has no lock,
     * so two threads making the first call at the same moment can each build one.
     * allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
     */
    public static AppDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(WatApplication.getInstance(), AppDatabase.class, "wat.db").allowMainThreadQueries().build();
        }
        return instance;
    }

    @Override
    public void clearAllTables() {
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return null;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return null;
    }
}
