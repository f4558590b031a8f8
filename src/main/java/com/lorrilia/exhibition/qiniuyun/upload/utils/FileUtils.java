/*
 * Turns a picked Uri into a filesystem path and measures files on disk. getPath dispatches on the
 * document provider's authority and then falls back to the content and file schemes. The provider
 * cases query the media data column through getDataColumn and yield null when nothing matches.
 * sizeOf sums sizes recursively, getFileOrFilesSize scales them by 1024 per unit step, and
 * readable sizes come from Tools.formatSize.
 */
package com.lorrilia.exhibition.qiniuyun.upload.utils;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;

/**
 * 选择与读取本地文件
 */
public class FileUtils {
    /** getFileOrFilesSize 的单位：字节、KB、MB、GB */
    private static final int SIZETYPE_B = 1;
    private static final int SIZETYPE_KB = 2;
    private static final int SIZETYPE_MB = 3;

    /**
     * 选择任意可打开文件的 Intent
     */
    public static Intent createGetContentIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    /**
     * Uri 对应的本地文件路径；找不到时返回 null
     */
    public static String getPath(Context context, Uri uri) {
        // Document Uris exist only from KitKat on; below that, or for a plain content Uri, the
        // scheme checks further down apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // External storage ids have the form volume:relative path, so primary:DCIM/a.jpg
                // becomes the external storage directory plus /DCIM/a.jpg; other volumes reach the
                // final null.
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // Some download ids carry the path directly after a raw: prefix, and the prefix is
                // stripped here.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                if (docId.startsWith("msf:")) {
                    // msf: ids are row ids in the external files table, looked up by _id.
                    return getDataColumn(context, MediaStore.Files.getContentUri("external"), "_id=?", new String[]{docId.substring(4)});
                }
                // Any other download id must be numeric, because Long.parseLong throws
                // NumberFormatException otherwise.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                return getDataColumn(context, contentUri, null, null);
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                Uri contentUri;
                // Media ids have the form type:rowId, so image:42 queries the images table for _id
                // 42; any type other than image or video is looked up in the audio table.
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        // Content Uris from other providers are queried directly for the data column.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * 文件或文件夹大小，sizeType 为 1 字节、2 KB、3 MB、4 GB
     */
    public static double getFileOrFilesSize(String path, int sizeType) {
        // A directory counts the sum of every file beneath it.
        double size = sizeOf(new File(path));
        switch (sizeType) {
            case SIZETYPE_B:
                return size;
            case SIZETYPE_KB:
                return size / 1024;
            case SIZETYPE_MB:
                // For example, 3145728 bytes with sizeType 3 gives 3.0.
                return size / 1024 / 1024;
            // Any sizeType other than 1, 2 or 3, including 4, returns gigabytes.
            default:
                return size / 1024 / 1024 / 1024;
        }
    }

    /**
     * 字节数转成可读大小
     */
    public static String getReadableFileSize(int size) {
        return Tools.formatSize(size);
    }

    /**
     * 文件名（含扩展名）
     */
    public static String getFileName(String path) {
        // With no slash, lastIndexOf returns -1, so the whole path is returned.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * 扩展名（含点，如 ".jpg"），没有时为 ""
     */
    public static String getFileNameLast(String path) {
        String name = getFileName(path);
        // Only the last dot of the name counts, so a.tar.gz gives .gz; a dot in a folder name is
        // ignored because the file name is taken first.
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }

    private static long sizeOf(File file) {
        // Anything that is not a directory, a missing path included, reports File.length, which is
        // 0 for a file that does not exist.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error or when access is denied, so such a directory
        // adds 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every path, including the early return inside.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the provider leaves out the data column.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        }
        return null;
    }
}
