/*
 * Hooks that BasePopWindow calls to build the popup's content and choose its dimming and
 * animation.
 */
package com.lorrilia.exhibition.widget.popwindow.base;

import android.app.Activity;
import android.view.View;

public interface IBasePopView {

    /**
     * 设置根布局参数
     */
    View getContentViewCus(Activity activity);

    /**
     * 弹出时背景的透明度 1f不可透明 0.0f完全透明
     */
    float getShowAlphaCus();

    /**
     * 显示和隐藏动画，
     */
    int getAnimStyleCus();

}
