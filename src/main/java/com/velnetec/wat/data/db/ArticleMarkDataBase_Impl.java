/*
 * Concrete read-mark database: it supplies the open helper that creates, validates and migrates
 * the article_readed_mark table at schema version 1. It also provides the invalidation tracker
 * watching that table, a full table wipe, and a lazily created DAO. On open, Room's helper runs
 * creation or validation through the delegate. onOpen then stores the connection and starts
 * invalidation tracking before user callbacks run.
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
public final class ArticleMarkDataBase_Impl extends ArticleMarkDataBase {
  // volatile, so the unlocked fast-path read in getArticleMarkDao sees a fully constructed DAO
  // published by another thread.
  private volatile ArticleMarkDao _articleMarkDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 1 is the schema version. The two strings after the delegate are the identity
    // hash and the legacy hash, which Room compares with the stored hash to decide whether the
    // file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article_readed_mark` (`articleId` TEXT NOT NULL, PRIMARY KEY(`articleId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 stores the identity hash, which must equal the first hash passed to
        // RoomOpenHelper or the check on open fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7fd037e990172a71b448efdae1a2261f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `article_readed_mark`");
        // Registered callbacks are notified after the table is dropped.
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
        // The connection is stored first, and then the tracker installs itself on it, so callbacks
        // run against a fully initialized database.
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
        // Drops any full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsArticleReadedMark = new HashMap<String, TableInfo.Column>(1);
        // Expected column: TEXT, not null, primary key position 1, no default. Any difference in
        // the on-disk table, such as a nullable articleId, fails validation, and the message lists
        // expected versus found.
        _columnsArticleReadedMark.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleReadedMark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleReadedMark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleReadedMark = new TableInfo("article_readed_mark", _columnsArticleReadedMark, _foreignKeysArticleReadedMark, _indicesArticleReadedMark);
        final TableInfo _existingArticleReadedMark = TableInfo.read(_db, "article_readed_mark");
        if (! _infoArticleReadedMark.equals(_existingArticleReadedMark)) {
          return new RoomOpenHelper.ValidationResult(false, "article_readed_mark(com.velnetec.wat.data.db.entity.ArticleReadedMark).\n"
                  + " Expected:\n" + _infoArticleReadedMark + "\n"
                  + " Found:\n" + _existingArticleReadedMark);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7fd037e990172a71b448efdae1a2261f", "9f008487a864c11d9a96a24cec1a96db");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and only article_readed_mark is
    // observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "article_readed_mark");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, even though WatDataBaseUtils builds this database with
    // main-thread queries allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `article_readed_mark`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends. VACUUM is skipped while an outer
      // transaction is still open, because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ArticleMarkDao getArticleMarkDao() {
    if (_articleMarkDao != null) {
      return _articleMarkDao;
    } else {
      synchronized(this) {
        // The second null check, made under the lock, keeps two threads from each creating a DAO.
        if(_articleMarkDao == null) {
          _articleMarkDao = new ArticleMarkDao_Impl(this);
        }
        return _articleMarkDao;
      }
    }
  }
}
