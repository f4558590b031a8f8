/*
 * Stores each PosterEditBean as one Gson JSON text row in a single SQLite file opened through a
 * lazily built helper. The schema comes from initTable, not from the helper, whose onCreate is
 * empty. So initTable must run before insert or deleteAll touch the poster table.
 */
package com.lorrilia.exhibition.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.lorrilia.exhibition.mvp.entity.PosterEditBean;

/**
 * 海报编辑时各个编辑框的位置记录 (表 "poster", 每行一个框的 JSON)
 */
public class SQLFunction {
    private static final String DB_NAME = "poster_edit.db";
    private static SQLiteOpenHelper helper;

    private static synchronized SQLiteDatabase getDb(Context context) {
        if (helper == null) {
            // Built on the application context so the static helper does not hold an Activity;
            // version 1 with empty callbacks means opening never creates or alters tables.
            helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /**
     * 建表 poster
     */
    public static void initTable(Context context) {
        getDb(context).execSQL("CREATE TABLE IF NOT EXISTS \"poster\" (_id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT)");
    }

    public static void insert(Context context, PosterEditBean bean, String table) {
        ContentValues values = new ContentValues();
        values.put("data", new Gson().toJson(bean));
        // The table name is wrapped in double quotes to match the quoted name used when the table
        // is created.
        getDb(context).insert("\"" + table + "\"", null, values);
    }

    public static void deleteAll(Context context, String table) {
        getDb(context).delete("\"" + table + "\"", null, null);
    }
}
