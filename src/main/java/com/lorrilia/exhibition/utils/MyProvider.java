/*
 * A FileProvider subclass whose static helper turns a file into a content Uri under the authority
 * package name + ".fileprovider". getUriForFile throws IllegalArgumentException when the file lies
 * outside the paths declared in the provider's XML configuration.
 */
package com.lorrilia.exhibition.utils;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 应用的 FileProvider（清单中 authorities 为 包名 + ".fileprovider"）
 */
public class MyProvider extends FileProvider {

    /**
     * 文件对应的 content:// Uri，供安装包等交给其它应用打开
     */
    public static Uri getImageContentUri(Context context, File file) {
        return getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
