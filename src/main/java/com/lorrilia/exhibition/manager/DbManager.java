/*
 * Persists arbitrary objects in one local SQLite file and reads them back only from the JSON
 * column via Gson, so the other columns serve just as filters. Each public method first calls
 * ensureTable, which runs CREATE TABLE IF NOT EXISTS once per class for this instance. All public
 * methods are synchronized on the single instance, so the database handle and the created set are
 * used by one thread at a time.
 */
package com.lorrilia.exhibition.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.lorrilia.exhibition.app.MyApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 本地数据库: 每个实体类一张表 (表名为类名), 整个对象以 JSON 存在 _json 列, 简单类型的字段另存为同名的文本列,
 * 供按 id/name 和按条件查询。
 */
public class DbManager {
    private static final String DB_NAME = "exhibition.db";
    /**
     * Entity fields also become columns, so a simple field named _json would collide with this
     * column in CREATE TABLE.
     */
    private static final String JSON = "_json";
    /**
     * Columns getQueryById matches: areas (LocaltionEntity) are looked up by name, the rest by id.
     */
    private static final String[] KEYS = {"id", "name"};

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static DbManager instance;

    private final SQLiteDatabase db;
    private final Gson gson = new Gson();
    /**
     * Classes already passed through ensureTable. IF NOT EXISTS keeps an existing table's columns,
     * so the columns on disk are those of the class shape that first created the table.
     */
    private final Set<Class<?>> created = new HashSet<>();

    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager(MyApplication.getInstance());
                }
            }
        }
        return instance;
    }

    private DbManager(Context context) {
        // Version 1 with empty callbacks, so the schema comes only from ensureTable. The file is
        // opened on whichever thread first calls getInstance.
        db = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    /**
     * 保存一条; 已有相同 id 的行被替换
     */
    public synchronized <T> void insert(T t) {
        Class<?> cls = t.getClass();
        ensureTable(cls);
        ContentValues values = new ContentValues();
        values.put(JSON, gson.toJson(t));
        for (Field field : columns(cls)) {
            try {
                Object value = field.get(t);
                // Columns hold text: an int id 12 becomes "12" and true becomes "true", so
                // where-arguments must match that spelling.
                values.put(field.getName(), value == null ? null : String.valueOf(value));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        String id = values.getAsString("id");
        if (id != null) {
            // Delete then insert replaces by id and gives the row a fresh rowid at the end of
            // query order. When the class has no id value, rows just accumulate.
            db.delete(table(cls), "\"id\" = ?", new String[]{id});
        }
        db.insert(table(cls), null, values);
    }

    public synchronized <T> void insertAll(List<T> list) {
        // If any insert throws, endTransaction runs without success and none of the list is kept.
        // The nested synchronized insert calls re-enter the monitor this thread already holds.
        db.beginTransaction();
        try {
            for (T t : list) {
                insert(t);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 按 id (或 name) 查询一条, 没有时为 null
     */
    public synchronized <T> T getQueryById(Object id, Class<T> cls) {
        ensureTable(cls);
        Set<String> names = columnNames(cls);
        // Tries id before name and skips keys the class lacks. For a class with both, an id "7"
        // that matches nothing is then tried as name "7".
        for (String key : KEYS) {
            if (names.contains(key)) {
                List<T> list = getQueryByWhere(cls, "\"" + key + "\" = ?", new String[]{String.valueOf(id)});
                if (!list.isEmpty()) {
                    return list.get(0);
                }
            }
        }
        return null;
    }

    public synchronized <T> List<T> getQueryAll(Class<T> cls) {
        return getQueryByWhere(cls, null, null);
    }

    /**
     * where 为带 ? 的条件 (列名即字段名), args 为其参数
     */
    public synchronized <T> List<T> getQueryByWhere(Class<T> cls, String where, String[] args) {
        ensureTable(cls);
        List<T> list = new ArrayList<>();
        // rowid order returns rows oldest first, so getQueryById takes the earliest match. A null
        // where reads every row.
        Cursor cursor = db.query(table(cls), new String[]{JSON}, where, args, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                list.add(gson.fromJson(cursor.getString(0), cls));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * 删除该类的全部数据
     */
    public synchronized <T> void delete(Class<T> cls) {
        ensureTable(cls);
        db.delete(table(cls), null, null);
    }

    private void ensureTable(Class<?> cls) {
        if (created.contains(cls)) {
            return;
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(cls))
                .append(" (").append(JSON).append(" TEXT");
        for (Field field : columns(cls)) {
            sql.append(", \"").append(field.getName()).append("\" TEXT");
        }
        db.execSQL(sql.append(")").toString());
        created.add(cls);
    }

    /**
     * Only the simple name counts, so the nested RecordsBean classes of different entities share
     * one table.
     */
    private static String table(Class<?> cls) {
        return "\"" + cls.getSimpleName() + "\"";
    }

    private static Set<String> columnNames(Class<?> cls) {
        Set<String> names = new HashSet<>();
        for (Field field : columns(cls)) {
            names.add(field.getName());
        }
        return names;
    }

    /**
     * 字符串、数字、布尔类型的实例字段
     */
    private static List<Field> columns(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                Class<?> type = field.getType();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                if (type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type)
                        || type == Boolean.class) {
                    // Lets insert read private fields; without it field.get throws
                    // IllegalAccessException.
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
