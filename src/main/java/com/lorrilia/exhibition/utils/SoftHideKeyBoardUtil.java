/*
 * Shrinks the first child of android.R.id.content to the visible window height while the soft
 * keyboard is up. assistActivity must run after setContentView, because the constructor reads that
 * child and hooks a global-layout listener to it. The listener then calls
 * possiblyResizeChildOfContent on every layout pass.
 */
package com.lorrilia.exhibition.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 软键盘弹出时把页面内容高度缩到键盘以上，避免输入框被挡住（全屏/沉浸式页面 adjustResize 不生效时用）
 */
public class SoftHideKeyBoardUtil {
    private final View mChildOfContent;
    private final FrameLayout.LayoutParams mLayoutParams;
    /**
     * Last visible bottom edge; it starts at 0, so the first layout pass always runs.
     */
    private int mUsableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeight = r.bottom;
        // Skipping unchanged heights stops the requestLayout below from looping, since each layout
        // fires the listener again.
        if (usableHeight != mUsableHeightPrevious) {
            int fullHeight = mChildOfContent.getRootView().getHeight();
            int keyboardHeight = fullHeight - usableHeight;
            // Uses a quarter of the root height as threshold: root 1920 with visible bottom 1100
            // gives 820 > 480, so the keyboard counts as shown; a 120 px navigation bar does not.
            if (keyboardHeight > fullHeight / 4) {
                // 键盘弹出
                mLayoutParams.height = usableHeight;
            } else {
                mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            mUsableHeightPrevious = usableHeight;
        }
    }
}
