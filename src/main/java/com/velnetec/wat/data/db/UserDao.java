/*
 * Declares storage for the wrapped user index record: insert, update and delete by entity, plus a
 * fetch of the stored record.
 */
package com.velnetec.wat.data.db;

import com.velnetec.wat.data.db.entity.RoomConverMineUserIndexData;

public interface UserDao {

    void addUser(RoomConverMineUserIndexData user);

    void updateUserByUser(RoomConverMineUserIndexData user);

    void deleteUserByUser(RoomConverMineUserIndexData user);

    RoomConverMineUserIndexData getUserById();
}
