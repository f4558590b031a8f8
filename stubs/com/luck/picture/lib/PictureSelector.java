// Stand-in for PictureSelector 2.x (com.luck.picture.lib): written from the app's calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 选图入口：用系统相册/相机选图，结果在 onActivityResult 里用 obtainMultipleResult 取出
 */
public final class PictureSelector {

    /** 结果里的图片要复制到这个应用的缓存目录，取结果时用 */
    private static Context sAppContext;

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
        sAppContext = (activity != null ? activity : fragment.getActivity()).getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, false);
    }

    /**
     * The mimeType argument is ignored, so this always takes a still photo, while the library can
     * also record video.
     */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, true);
    }

    void startActivityForResult(Intent intent, int requestCode) {
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    /** 把相册/相机返回的结果变成本地文件列表；取消时为空列表 */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        // Any copy failure is caught, which stops the loop and returns the files gathered so far.
        // The library only reads back a list it stored in the result Intent and copies no files.
        try {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    result.add(toMedia(copyToCache(clip.getItemAt(i).getUri())));
                }
            } else if (data.getData() != null) {
                result.add(toMedia(copyToCache(data.getData())));
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                // 相机没有给输出地址时只返回缩略图
                File file = newCacheFile("jpg");
                OutputStream out = new FileOutputStream(file);
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                result.add(toMedia(file));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static File newCacheFile(String ext) {
        return new File(sAppContext.getCacheDir(), "picture_" + System.nanoTime() + "." + ext);
    }

    private static File copyToCache(Uri uri) throws Exception {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(sAppContext.getContentResolver().getType(uri));
        File file = newCacheFile(ext == null ? "jpg" : ext);
        InputStream in = sAppContext.getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        out.close();
        return file;
    }

    private static LocalMedia toMedia(File file) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        return new LocalMedia(file.getAbsolutePath(), Math.max(opts.outWidth, 0), Math.max(opts.outHeight, 0));
    }
}
