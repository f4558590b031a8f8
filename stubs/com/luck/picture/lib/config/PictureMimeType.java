// Stand-in for PictureSelector 2.x (com.luck.picture.lib): written from the app's calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    /** 只选图片 */
    public static int ofImage() {
        return 1;
    }
}
