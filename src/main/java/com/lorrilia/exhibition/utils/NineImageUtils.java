package com.lorrilia.exhibition.utils;

/**
 * 九宫格图片预览
 */
public class NineImageUtils {

    /**
     * 第 itemPosition 条里第 position 张图的共享元素名，缩略图与大图用同一个名字配对
     */
    public static String getNameByPosition(int itemPosition, int position) {
        return "nine_image_" + itemPosition + "_" + position;
    }
}
