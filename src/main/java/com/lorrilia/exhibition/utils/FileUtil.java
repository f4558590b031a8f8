/*
 * Saves a bitmap as a JPEG at quality 90 in the app cache directory, under a name stamped with the
 * current millisecond, and returns the file for sharing.
 */
package com.lorrilia.exhibition.utils;

import android.graphics.Bitmap;

import com.lorrilia.exhibition.app.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 把图片存成缓存目录下的 jpg 文件；写入失败返回 null
     */
    public static File getFile(Bitmap bitmap) {
        File file = new File(MyApplication.getInstance().getCacheDir(), "share_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress reports failure by returning false rather than throwing, so the partly
            // written file is removed here. Try-with-resources closes the stream in every case.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                file.delete();
                return null;
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
