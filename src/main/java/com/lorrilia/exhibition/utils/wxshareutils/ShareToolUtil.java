/*
 * Draws a laid-out view into an ARGB_8888 bitmap of its current size. It can also insert a bitmap
 * into the device's image store through MediaStore, titled "share_" plus the current time in
 * milliseconds.
 */
package com.lorrilia.exhibition.utils.wxshareutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

/**
 * 分享图片的生成与保存
 */
public class ShareToolUtil {

    /**
     * 把界面上已显示的 View 按当前大小画成 Bitmap
     */
    public static Bitmap convertViewToBitmap(View view) {
        // The view must already be measured and laid out, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存到系统相册，返回图片 Uri 字符串；失败返回 null
     */
    @SuppressWarnings("deprecation")
    public static String saveSharePic(Context context, Bitmap bitmap) {
        String title = "share_" + System.currentTimeMillis();
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, title);
    }
}
