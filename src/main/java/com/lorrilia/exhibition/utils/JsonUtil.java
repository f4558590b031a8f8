/*
 * Parses JSON into the given class with one shared Gson instance, which Gson allows across
 * threads.
 */
package com.lorrilia.exhibition.utils;

import com.google.gson.Gson;

/**
 * JSON 解析
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
