/*
 * Converts between objects and JSON with one shared Gson instance.
 */
package com.zenlero.digital.photoframe.android.base.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String gsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * Returns null for an empty string.
     */
    public static <T> List<T> gsonToList(String json, Class<T> cls) {
        // Builds the List<cls> type at runtime; without it Gson would fill the list with maps
        // instead of cls objects.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static <T> T gsonToBean(String json, Class<T> cls) {
        // Malformed JSON throws JsonSyntaxException.
        return gson.fromJson(json, cls);
    }
}
