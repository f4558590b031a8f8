// Stand-in for PictureSelector 2.x (com.luck.picture.lib): written from the app's calls.
package com.luck.picture.lib;

import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;

/**
 * 选图参数。系统相册不支持的参数（预览、裁剪、压缩、格式、旋转、尺寸）只为保持调用形式，不起作用。
 */
public class PictureSelectionModel {

    private final PictureSelector mSelector;
    private final boolean mCameraOnly;
    private boolean mIsCamera;
    private boolean mMultiple;

    PictureSelectionModel(PictureSelector selector, boolean cameraOnly) {
        mSelector = selector;
        mCameraOnly = cameraOnly;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    /**
     * Here this only switches multi-select on or off. The library also caps how many images can be
     * picked.
     */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMultiple = maxSelectNum > 1;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        mMultiple = selectionMode == PictureConfig.MULTIPLE;
        return this;
    }

    /** 相册里同时提供拍照 */
    public PictureSelectionModel isCamera(boolean isCamera) {
        mIsCamera = isCamera;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    public PictureSelectionModel imageFormat(String suffixType) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    /** 打开系统相册或相机，结果回到 onActivityResult(requestCode) */
    public void forResult(int requestCode) {
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent intent;
        if (mCameraOnly) {
            intent = camera;
        } else {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMultiple);
            intent = Intent.createChooser(pick, null);
            if (mIsCamera) {
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
        }
        mSelector.startActivityForResult(intent, requestCode);
    }
}
