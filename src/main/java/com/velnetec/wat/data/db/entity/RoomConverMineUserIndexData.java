/*
 * A Room entity holding one MineUserIndexData object and an int key. The class-level type
 * converter turns the object into the TEXT column and back.
 */
package com.velnetec.wat.data.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.velnetec.wat.data.db.MineUserIndexDataConverter;
import com.velnetec.wat.data.entity.MineUserIndexData;

/**
 * The cached user-centre data, stored as one JSON column of the MineUserIndexData table.
 */
@Entity(tableName = "MineUserIndexData")
@TypeConverters(MineUserIndexDataConverter.class)
public class RoomConverMineUserIndexData {

    /**
     * The column shares its name with the table.
     */
    @ColumnInfo(name = "MineUserIndexData")
    private MineUserIndexData mineUserIndexData;

    @PrimaryKey
    private int id;

    public MineUserIndexData getMineUserIndexData() {
        return mineUserIndexData;
    }

    public void setMineUserIndexData(MineUserIndexData mineUserIndexData) {
        this.mineUserIndexData = mineUserIndexData;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
