/*
 * Caches a single user index object in the app database under id 1, reading and writing it through
 * a lazily fetched UserDao.
 */
package com.velnetec.wat.data.db;

import com.velnetec.wat.data.db.entity.RoomConverMineUserIndexData;
import com.velnetec.wat.data.entity.MineUserIndexData;

public class DbAcheUtil {

    private static UserDao userDao;

    //取值
    public static <T> T getData() {

        if (userDao == null) {
            userDao = AppDatabase.getInstance().userDao();
        }
        // getUserById is queried twice, once to test and once to read. The result is cast
        // unchecked to whatever T the caller expects.
        if (userDao.getUserById() != null) {
            return (T) userDao.getUserById().getMineUserIndexData();
        } else {
            return null;
        }
    }

    //存值
    public static <T> void savaData(T t) {
        if (userDao == null) {
            userDao = AppDatabase.getInstance().userDao();
        }
        // Only MineUserIndexData is stored; any other type is ignored. Id 1 matches the fixed id
        // in getUserById, so the existence check decides between insert and update.
        if (t instanceof MineUserIndexData) {
            RoomConverMineUserIndexData user = new RoomConverMineUserIndexData();
            user.setMineUserIndexData((MineUserIndexData) t);
            user.setId(1);
            if (userDao.getUserById() == null) {
                userDao.addUser(user);
            } else {
                userDao.updateUserByUser(user);
            }
        }

    }
}
