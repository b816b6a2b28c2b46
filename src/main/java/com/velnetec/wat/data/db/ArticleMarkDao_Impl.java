/*
 * Implements the read-mark DAO against the article_readed_mark table, whose single column
 * articleId is also its key. The constructor builds three statement adapters once. Each write
 * method runs one of them inside its own transaction, so a batch of marks commits or rolls back
 * together. The read runs a fixed query and maps each cursor row to a new mark.
 */
package com.velnetec.wat.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velnetec.wat.data.db.entity.ArticleReadedMark;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleMarkDao_Impl implements ArticleMarkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ArticleReadedMark> __insertionAdapterOfArticleReadedMark;

  private final EntityDeletionOrUpdateAdapter<ArticleReadedMark> __deletionAdapterOfArticleReadedMark;

  private final EntityDeletionOrUpdateAdapter<ArticleReadedMark> __updateAdapterOfArticleReadedMark;

  public ArticleMarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleReadedMark = new EntityInsertionAdapter<ArticleReadedMark>(__db) {
      @Override
      public String createQuery() {
        // REPLACE turns re-inserting an existing articleId into an overwrite rather than a
        // constraint failure, so marking an article twice leaves one row.
        return "INSERT OR REPLACE INTO `article_readed_mark` (`articleId`) VALUES (?)";
    }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleReadedMark value) {
        // A null id is bound as SQL NULL, and the table's NOT NULL articleId column then rejects
        // the row.
        if (value.getArticleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getArticleId());
        }
      }
    };
    this.__deletionAdapterOfArticleReadedMark = new EntityDeletionOrUpdateAdapter<ArticleReadedMark>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `article_readed_mark` WHERE `articleId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleReadedMark value) {
        if (value.getArticleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getArticleId());
        }
      }
    };
    this.__updateAdapterOfArticleReadedMark = new EntityDeletionOrUpdateAdapter<ArticleReadedMark>(__db) {
      @Override
      public String createQuery() {
        // Both placeholders receive the same id, so the statement matches the row with that key
        // and rewrites it unchanged. The count returned therefore reflects how many of the given
        // marks already exist.
        return "UPDATE OR ABORT `article_readed_mark` SET `articleId` = ? WHERE `articleId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleReadedMark value) {
        if (value.getArticleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getArticleId());
        }
        if (value.getArticleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArticleId());
        }
      }
    };
  }

  @Override
  public void insertMark(final ArticleReadedMark... mark) {
    // Room throws here if the call comes from inside a suspending transaction. The explicit
    // transaction makes the whole varargs batch one atomic insert.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticleReadedMark.insert(mark);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is rolled back whenever an exception skipped
      // setTransactionSuccessful.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMarks(final ArticleReadedMark... mark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfArticleReadedMark.handleMultiple(mark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateMark(final ArticleReadedMark... mark) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the summed affected-row count. For example, two marks of which only
      // one is stored give 1.
      _total +=__updateAdapterOfArticleReadedMark.handleMultiple(mark);
      __db.setTransactionSuccessful();
      // The finally block still runs after this return, so the transaction ends before the caller
      // receives the total.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ArticleReadedMark> getAllWords() {
    // Rows are sorted by articleId as text in descending order, so "9" comes before "10".
    final String _sql = "SELECT `article_readed_mark`.`articleId` AS `articleId` FROM article_readed_mark ORDER BY articleId DESC";
    // The query takes zero bind arguments; the pooled statement is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<ArticleReadedMark> _result = new ArrayList<ArticleReadedMark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArticleReadedMark _item;
        final String _tmpArticleId;
        _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
        _item = new ArticleReadedMark(_tmpArticleId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
