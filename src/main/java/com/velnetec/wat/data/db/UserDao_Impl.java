/*
 * Implements the user DAO against the MineUserIndexData table, which holds the user index object
 * as a JSON text column next to an integer id. Every bind and read passes the object through one
 * shared converter, turning it into JSON on write and back into an object on read. Each write runs
 * in its own transaction. The read always targets id 1, the only id the user cache helper writes.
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

import com.velnetec.wat.data.db.entity.RoomConverMineUserIndexData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  // One converter, and so one Gson instance, serves all three adapters and the query in this DAO.
  private final MineUserIndexDataConverter __mineUserIndexDataConverter = new MineUserIndexDataConverter();

  private final EntityInsertionAdapter<RoomConverMineUserIndexData> __insertionAdapterOfRoomConverMineUserIndexData;

  private final EntityDeletionOrUpdateAdapter<RoomConverMineUserIndexData> __deletionAdapterOfRoomConverMineUserIndexData;

  private final EntityDeletionOrUpdateAdapter<RoomConverMineUserIndexData> __updateAdapterOfRoomConverMineUserIndexData;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomConverMineUserIndexData = new EntityInsertionAdapter<RoomConverMineUserIndexData>(__db) {
      @Override
      public String createQuery() {
        // REPLACE means adding a record whose id already exists overwrites it instead of failing.
        // For example, two addUser calls with id 1 leave one row.
        return "INSERT OR REPLACE INTO `MineUserIndexData` (`MineUserIndexData`,`id`) VALUES (?,?)";
    }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomConverMineUserIndexData value) {
        final String _tmp;
        // The object is serialized to JSON text before binding; a null result is bound as SQL
        // NULL.
        _tmp = __mineUserIndexDataConverter.someObjectListToString(value.getMineUserIndexData());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfRoomConverMineUserIndexData = new EntityDeletionOrUpdateAdapter<RoomConverMineUserIndexData>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id only; the JSON column plays no part.
        return "DELETE FROM `MineUserIndexData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomConverMineUserIndexData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRoomConverMineUserIndexData = new EntityDeletionOrUpdateAdapter<RoomConverMineUserIndexData>(__db) {
      @Override
      public String createQuery() {
        // The id fills both SET and WHERE, so the row with that id gets new JSON and keeps its id.
        // If no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `MineUserIndexData` SET `MineUserIndexData` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomConverMineUserIndexData value) {
        final String _tmp;
        _tmp = __mineUserIndexDataConverter.someObjectListToString(value.getMineUserIndexData());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public void addUser(final RoomConverMineUserIndexData mineUserIndexData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs inside the transaction, as do the update and delete below, so a failure
      // leaves the table unchanged.
      __insertionAdapterOfRoomConverMineUserIndexData.insert(mineUserIndexData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserByUser(final RoomConverMineUserIndexData mineUserIndexData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRoomConverMineUserIndexData.handle(mineUserIndexData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserByUser(final RoomConverMineUserIndexData mineUserIndexData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoomConverMineUserIndexData.handle(mineUserIndexData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RoomConverMineUserIndexData getUserById() {
    // The query is fixed to id 1, and only the first cursor row is read.
    final String _sql = "SELECT `MineUserIndexData`.`MineUserIndexData` AS `MineUserIndexData`, `MineUserIndexData`.`id` AS `id` FROM MineUserIndexData WHERE id == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMineUserIndexData = CursorUtil.getColumnIndexOrThrow(_cursor, "MineUserIndexData");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final RoomConverMineUserIndexData _result;
      if(_cursor.moveToFirst()) {
        _result = new RoomConverMineUserIndexData();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMineUserIndexData);
        // The column text is parsed back from JSON. A NULL column yields a null object inside a
        // non-null wrapper.
        _result.setMineUserIndexData(__mineUserIndexDataConverter.stringToSomeObjectList(_tmp));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        // When no row has id 1, the method returns null rather than an empty wrapper, and the
        // cache helper uses that to choose insert over update.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
