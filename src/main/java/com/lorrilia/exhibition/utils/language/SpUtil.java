/*
 * Reads and writes language-setting strings in the private "language_setting" preferences.
 * getString keeps the application context (or the given context if that is null) in a static
 * field, so saveString only works after some getString call has run.
 */
package com.lorrilia.exhibition.utils.language;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 语言设置存储。getString 传入的 Context 会被记下，供 saveString 使用
 */
public class SpUtil {
    private static final String NAME = "language_setting";
    private static Context sContext;

    public static String getString(Context context, String key) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A key that was never saved reads as an empty string.
        return prefs().getString(key, "");
    }

    public static void saveString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    private static SharedPreferences prefs() {
        return sContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
