/*
 * Applies an in-app language choice. changeAppLanguage updates the resources of the given context
 * and the application context, sets the default Locale and, if asked, saves the choice to SpUtil.
 * attachBaseContext then wraps each new base Context with that choice. getSetLocale builds the
 * Locale from the saved language and country, or returns null when none is saved, and both its
 * callers treat null as following the system.
 */
package com.lorrilia.exhibition.utils.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 多语言切换：选择的语言存在 SpUtil（locale_language、locale_country），未选择时跟随系统
 */
public class MultiLanguageUtil {
    private static final String KEY_LANGUAGE = "locale_language";
    private static final String KEY_COUNTRY = "locale_country";

    /**
     * Application/Activity 的 attachBaseContext 中使用，返回应用了已选语言的 Context
     */
    public static Context attachBaseContext(Context base) {
        Locale locale = getSetLocale(base);
        if (locale == null) {
            return base;
        }
        // Copies the configuration so the base context's own one stays unchanged.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }

    /**
     * 切换 context 及应用的语言；persist 时同时保存这一选择
     */
    public static void changeAppLanguage(Context context, Locale locale, boolean persist) {
        updateLocale(context.getResources(), locale);
        updateLocale(context.getApplicationContext().getResources(), locale);
        // Also moves Locale.getDefault, so code that formats with it, such as TimeUtils, follows
        // the choice.
        Locale.setDefault(locale);
        if (persist) {
            SpUtil.saveString(KEY_LANGUAGE, locale.getLanguage());
            SpUtil.saveString(KEY_COUNTRY, locale.getCountry());
        }
    }

    /**
     * context 当前语言是否与已选语言一致（未选择时视为一致）
     */
    public static boolean isSameWithSetting(Context context) {
        Locale set = getSetLocale(context);
        if (set == null) {
            return true;
        }
        Locale current = getLocale(context);
        // Language and country must both match, so a saved "zh" with an empty country differs from
        // a current zh-CN.
        return set.getLanguage().equals(current.getLanguage()) && set.getCountry().equals(current.getCountry());
    }

    /**
     * 当前界面语言是否中文
     */
    public static boolean isZh(Context context) {
        return "zh".equals(getLocale(context).getLanguage());
    }

    private static Locale getSetLocale(Context context) {
        String language = SpUtil.getString(context, KEY_LANGUAGE);
        String country = SpUtil.getString(context, KEY_COUNTRY);
        // The country may be empty; only the language decides whether a choice exists.
        return TextUtils.isEmpty(language) ? null : new Locale(language, country);
    }

    @SuppressWarnings("deprecation")
    private static Locale getLocale(Context context) {
        Configuration config = context.getResources().getConfiguration();
        // From Android N the first entry of the locale list is used.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? config.getLocales().get(0) : config.locale;
    }

    @SuppressWarnings("deprecation")
    private static void updateLocale(Resources resources, Locale locale) {
        // Edits the resources' own configuration object in place before updateConfiguration
        // applies it.
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
