/*
 * Wrappers around Glide that load a URL into an ImageView in one of three ways: plain, with one
 * drawable for both loading and error, or circle-cropped with the default avatar.
 * Glide.with(context) ties each request to that context's lifecycle.
 */
package com.lorrilia.exhibition.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorrilia.exhibition.R;

/**
 * Glide 图片加载
 */
public class GlideLoaderUtils {

    /**
     * 普通图片加载
     */
    public static void commonImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 带占位图的加载，加载中和加载失败都显示 placeholder
     */
    public static void commonImg(Context context, String url, ImageView imageView, int placeholder) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 头像加载：圆形裁剪，默认头像占位
     */
    public static void userIconLoad(Context context, String url, ImageView imageView) {
        // The default avatar serves as both placeholder and error image, so a failed load still
        // shows an avatar in the circle.
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
