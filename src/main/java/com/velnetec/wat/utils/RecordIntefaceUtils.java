/*
 * Merges key-value pairs from callers into one static map and logs the map as JSON.
 */
package com.velnetec.wat.utils;

import android.util.Log;

import com.google.gson.Gson;

import java.util.HashMap;

public class RecordIntefaceUtils {
    private static HashMap<String,String> mapRecords;

    /**
     * Creates the map on first use and merges the input into it; a repeated key keeps the newest
     * value, and null input is ignored.
     */
    public static void addCommonParam(HashMap<String,String> mapCommonRecord) {
        if (mapRecords == null) mapRecords = new HashMap<>();
        if (mapCommonRecord != null) mapRecords.putAll(mapCommonRecord);
    }


    public static void addNormalParam(HashMap<String,String> mapNormalRecord) {
        if (mapRecords == null) mapRecords = new HashMap<>();
        if (mapNormalRecord != null) mapRecords.putAll(mapNormalRecord);
    }

    /**
     * Logs the whole map once per entry, so a map with three entries prints the same JSON three
     * times.
     */
    public static void sjhow() {
        for (int i = 0; i < mapRecords.size(); i++) {
            Log.e("sjhow:", "" + new Gson().toJson(mapRecords));
        }
    }

}
