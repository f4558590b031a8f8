// Stand-in for PictureSelector 2.x (com.luck.picture.lib): written from the app's calls.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * 选中的一张图：本地文件路径和尺寸。这里不裁剪也不压缩，裁剪后/压缩后路径就是原路径。
 */
public class LocalMedia implements Serializable {

    private final String path;
    private final int width;
    private final int height;

    public LocalMedia(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    /**
     * In the library this is null unless the image was cropped.
     */
    public String getCutPath() {
        return path;
    }

    public String getCompressPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
