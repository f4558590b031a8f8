/*
 * Wraps PictureSelector to open the gallery or camera for images. Single picks go through single:
 * one image, preview, camera entry, no rotation and a given aspect ratio. Fixed-ratio crops go
 * through crop, which forces cropping on and compression off. Multi picks go through multiple.
 * Every entry point uses CHOOSE_REQUEST as its request code.
 */
package com.lorrilia.exhibition.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 选图/拍照，结果都在 onActivityResult 中以 PictureConfig.CHOOSE_REQUEST 返回：
 * 裁剪的读 getCutPath，压缩的读 getCompressPath，其它读 getPath
 */
public class PictureSelectorUtils {
    /** 多选最多张数 */
    private static final int MAX_MULTIPLE = 9;

    /**
     * 单选一张（压缩），isCrop 时按 1:1 裁剪
     */
    public static void openGallery(Activity activity, boolean isCrop) {
        // Compression defaults to on.
        openGallery(activity, isCrop, true);
    }

    /**
     * 单选一张，isCrop 时按 1:1 裁剪，compress 时压缩
     */
    public static void openGallery(Activity activity, boolean isCrop, boolean compress) {
        // The ratio is fixed at 1:1 and matters only when isCrop is true.
        single(PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()), 1, 1)
                .enableCrop(isCrop)
                .compress(compress)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 拍一张（压缩），isCrop 时按 1:1 裁剪
     */
    public static void openCamera(Activity activity, boolean isCrop) {
        // The camera path bypasses single, so it sets the ratio and rotation itself and always
        // compresses.
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
                .enableCrop(isCrop)
                .compress(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 单选一张并按 x:y 裁剪
     */
    public static void openGalleryCrop(Activity activity, int x, int y) {
        // Same result as openGalleryCropWidthHeight; the crop is uncompressed, so the result is
        // read from getCutPath.
        crop(PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()), x, y);
    }

    /**
     * 单选一张并按 width:height 裁剪
     */
    public static void openGalleryCropWidthHeight(Activity activity, int width, int height) {
        crop(PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()), width, height);
    }

    /**
     * Same as the Activity overload, but the selector is started from the fragment.
     */
    public static void openGalleryCropWidthHeight(Fragment fragment, int width, int height) {
        crop(PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()), width, height);
    }

    /**
     * 多选图片（不裁剪、不压缩）
     */
    public static void openGalleryMultiple(Fragment fragment) {
        // Allows 1 up to MAX_MULTIPLE images.
        multiple(PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()));
    }

    public static void openGalleryMultipleAct(Activity activity) {
        multiple(PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()));
    }

    /**
     * Returns the model unfinished, so callers add crop and compress settings before forResult.
     */
    private static PictureSelectionModel single(PictureSelectionModel model, int x, int y) {
        return model.minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .withAspectRatio(x, y)
                .rotateEnabled(false);
    }

    /**
     * Compression is off here, so the output exists only at the cut path.
     */
    private static void crop(PictureSelectionModel model, int x, int y) {
        single(model, x, y)
                .enableCrop(true)
                .compress(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * No crop, ratio or compress call is made, so the library's own defaults apply.
     */
    private static void multiple(PictureSelectionModel model) {
        model.minSelectNum(1)
                .maxSelectNum(MAX_MULTIPLE)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
