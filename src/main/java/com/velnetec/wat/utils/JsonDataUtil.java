/*
 * Reads a bundled asset into one string and turns a JSON array of address entries into beans.
 * Neither method throws: getJson gives an empty string when the asset cannot be opened. parseData
 * returns whatever it parsed before a failure, which is an empty list for input that is not a JSON
 * array.
 */
package com.velnetec.wat.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.velnetec.wat.data.entity.AddressJsonBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class JsonDataUtil {

    /**
     * Whole text of an asset file, read as UTF-8; empty when the asset cannot be read.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks and the lines are joined with nothing between them,
                // which is harmless for JSON since raw newlines can only sit between tokens.
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Parses a JSON array of provinces (each with its cities and areas).
     */
    public static ArrayList<AddressJsonBean> parseData(String result) {
        ArrayList<AddressJsonBean> list = new ArrayList<>();
        try {
            JsonArray array = JsonParser.parseString(result).getAsJsonArray();
            Gson gson = new Gson();
            for (JsonElement element : array) {
                // Each element is mapped on its own, so a bad element stops the loop but the
                // earlier ones stay in the list.
                list.add(gson.fromJson(element, AddressJsonBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
