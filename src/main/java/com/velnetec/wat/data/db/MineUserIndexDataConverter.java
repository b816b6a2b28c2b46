/*
 * Converts the user index object to and from JSON text with Gson, so it can be stored in a single
 * text column.
 */
package com.velnetec.wat.data.db;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.velnetec.wat.data.entity.MineUserIndexData;

import java.lang.reflect.Type;

public class MineUserIndexDataConverter {
    Gson gson = new Gson();

    public MineUserIndexData stringToSomeObjectList(String data) {
        if (data == null) {
            return null;
        }
        // The type token gives Gson the target type. Null input returns null without parsing.
        Type listType = new TypeToken<MineUserIndexData>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    public String someObjectListToString(MineUserIndexData someObjects) {
        String json = gson.toJson(someObjects);
        return json;
    }
}
