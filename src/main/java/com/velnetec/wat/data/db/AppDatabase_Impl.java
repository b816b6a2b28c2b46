/*
 * Room's concrete database for one table, MineUserIndexData, at schema version 1. createOpenHelper
 * builds the SQLite helper, whose delegate creates, drops, opens and validates that table.
 * createInvalidationTracker watches the same table so observers learn of writes. userDao hands out
 * one lazily built UserDao_Impl, and clearAllTables empties the table off the main thread.
 */
package com.velnetec.wat.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unsynchronised read in userDao sees a fully built DAO published by
  // another thread.
  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. A stored database at another version goes through migrations,
    // or through dropAllTables when destructive migration is allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types here must match onValidateSchema exactly, or validation fails on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MineUserIndexData` (`MineUserIndexData` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that RoomOpenHelper compares with the expected one on each
        // open, which catches a schema that changed without a version bump.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b1c1f0f8d2a4b6f9e5c7a1d2e4f6a8b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `MineUserIndexData`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker is set up before the user callbacks
        // run, so those callbacks see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers Room uses for full-text sync before a migration alters tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout: MineUserIndexData is TEXT, nullable and not part of the key; id is
        // INTEGER, not null, and the first key column (position 1).
        final HashMap<String, TableInfo.Column> _columnsMineUserIndexData = new HashMap<String, TableInfo.Column>(2);
        _columnsMineUserIndexData.put("MineUserIndexData", new TableInfo.Column("MineUserIndexData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineUserIndexData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMineUserIndexData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMineUserIndexData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMineUserIndexData = new TableInfo("MineUserIndexData", _columnsMineUserIndexData, _foreignKeysMineUserIndexData, _indicesMineUserIndexData);
        final TableInfo _existingMineUserIndexData = TableInfo.read(_db, "MineUserIndexData");
        if (! _infoMineUserIndexData.equals(_existingMineUserIndexData)) {
          // A false result makes the open fail with both layouts in the message, so a mismatched
          // table is reported instead of read.
          return new RoomOpenHelper.ValidationResult(false, "MineUserIndexData(com.velnetec.wat.data.db.entity.RoomConverMineUserIndexData).\n"
                  + " Expected:\n" + _infoMineUserIndexData + "\n"
                  + " Found:\n" + _existingMineUserIndexData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3b1c1f0f8d2a4b6f9e5c7a1d2e4f6a8b", "5d6e7f8091a2b3c4d5e6f708192a3b4c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only MineUserIndexData is tracked, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MineUserIndexData");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MineUserIndexData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction. The full WAL checkpoint and VACUUM give freed space back, and
      // VACUUM is skipped inside an outer transaction because SQLite refuses it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking: once the DAO is set, the fast path skips the lock, and the second
    // null check inside the lock stops two threads from each building a DAO.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
