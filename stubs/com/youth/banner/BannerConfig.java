// Stand-in for banner 1.4 (com.youth.banner): written from the app's calls.
package com.youth.banner;

/**
 * Banner 的样式和指示器位置常量
 */
public class BannerConfig {

    /** 圆点指示器 */
    public static final int CIRCLE_INDICATOR = 1;
    /** 指示器靠右（其他值居中） */
    public static final int RIGHT = 7;
}
