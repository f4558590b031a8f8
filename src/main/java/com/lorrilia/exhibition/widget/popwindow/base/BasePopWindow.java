/*
 * Wraps a PopupWindow for subclasses, which supply its content view, background alpha and
 * animation style through IBasePopView. One of the initPopWindow overloads must run first. It
 * stores the Activity, builds the PopupWindow once and, in init, captures the Activity window's
 * attributes. The show methods then dim that window to the subclass alpha and reveal an optional
 * mask view. The dismiss listener set in init undoes both and forwards to the caller's
 * OnDismissListener, and toNull drops the held references.
 */
package com.lorrilia.exhibition.widget.popwindow.base;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.Unbinder;

public abstract class BasePopWindow implements IBasePopView {
    private Unbinder mUnBinder;
    public Activity mContext;
    public PopupWindow mPopupWindow;
    private View mContentView;
    private WindowManager.LayoutParams mAttributes;
    private Window mWindow;
    /**
     * Alpha the host window is set to whenever it is not dimmed; 1.0f means fully opaque.
     */
    private float mNormalAlpha = 1.0f;
    private View mMaskView; //蒙罩的布局

    /**
     * A null Activity leaves everything untouched; once the popup exists, a later call only
     * replaces mContext and skips init, so the content view is built once.
     */
    public void initPopWindow(Activity mContext, boolean focusable) {
        if (mContext == null) {
            return;
        }
        this.mContext = mContext;
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
            init(focusable);
        }
    }

    public void initPopWindow(Activity mContext) {
        if (mContext == null) {
            return;
        }
        this.mContext = mContext;
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
            init(true);
        }
    }

    /**
     * 传入蒙罩布局
     *
     * @param mContext
     * @param maskView 蒙罩布局
     */
    public void initPopWindow(Activity mContext, View maskView) {
        if (mContext == null) {
            return;
        }
        this.mContext = mContext;
        // The mask is stored even when the popup already exists, so a later call can change which
        // view the show and dismiss paths toggle.
        this.mMaskView = maskView;
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
            init(true);
        }
    }

    private void init(boolean focusable) {
        // Keeps the Activity window and its attributes object, which the show methods and the
        // dismiss listener change and reapply.
        mWindow = mContext.getWindow();
        mAttributes = mWindow.getAttributes();
        mAttributes.alpha = mNormalAlpha;
        mWindow.setFormat(PixelFormat.TRANSLUCENT);

        // Calls the subclass hook; the content spans the full width and is as tall as it needs.
        mContentView = getContentViewCus(mContext);
        mPopupWindow.setContentView(mContentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Focusable popups also close on outside touches; non-focusable ones ignore outside
        // touches and leave focus with the Activity.
        if (focusable) {
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
        } else {
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setFocusable(false);
        }
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming applied by the show methods before the caller is notified.
                mAttributes.alpha = mNormalAlpha;
                mWindow.setAttributes(mAttributes);
                if (mMaskView != null) {
                    mMaskView.setVisibility(View.GONE);
                }
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismissListener();
                }
            }
        });
    }

    public boolean isShow() {
        if (mPopupWindow != null) {
            return mPopupWindow.isShowing();
        }
        return false;
    }

    public View getContentView() {
        return mContentView;
    }

    /**
     * Requires an initPopWindow call first, since mPopupWindow, mAttributes and mWindow are used
     * without null checks.
     */
    public void showAsDropDownCus(View anchor) {

        // An animation style of 0 keeps whatever animation the PopupWindow already has.
        if (getAnimStyleCus() != 0) {
            mPopupWindow.setAnimationStyle(getAnimStyleCus());
        }

        // Alphas outside (0, 1] fall back to 1.0f, so 0.5f dims the window to half while 0f or
        // 1.5f leaves it undimmed.
        if (getShowAlphaCus() > 1f || getShowAlphaCus() <= 0.0f) {
            mAttributes.alpha = mNormalAlpha;
        } else {
            mAttributes.alpha = getShowAlphaCus();
        }
        mWindow.setAttributes(mAttributes);

        if (anchor != null) {
            mPopupWindow.showAsDropDown(anchor);
        }


        if (mMaskView != null) {
            mMaskView.setVisibility(View.VISIBLE);
        }
    }

    public void showAtLocationCus(View parent, int gravity, int x, int y) {
        if (getAnimStyleCus() != 0) {
            mPopupWindow.setAnimationStyle(getAnimStyleCus());
        }

        if (getShowAlphaCus() > 1f || getShowAlphaCus() <= 0.0f) {
            mAttributes.alpha = mNormalAlpha;
        } else {
            mAttributes.alpha = getShowAlphaCus();
        }
        mWindow.setAttributes(mAttributes);
        if (parent != null) {
            mPopupWindow.showAtLocation(parent, gravity, x, y);
        }

        if (mMaskView != null) {
            mMaskView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pins the popup to the bottom edge of the window holding parent, with no x or y offset.
     */
    public void showBottom(View parent) {
        showAtLocationCus(parent, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Returns early only when every listed field is already null; otherwise it clears them all,
     * and an initPopWindow call must run again before the popup can be shown.
     */
    public void toNull() {
        if (mContext == null && mPopupWindow == null && mContentView == null && mWindow == null
                && mAttributes == null && mMaskView == null && mOnDismissListener == null) {
            return;
        }
        mContext = null;
        mPopupWindow = null;
        mContentView = null;
        mWindow = null;
        mAttributes = null;
        mMaskView = null;
        mOnDismissListener = null;
    }

    /**
     * Optional callback run at the end of each dismissal, after the alpha and the mask have been
     * reset.
     */
    private OnDismissListener mOnDismissListener;

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.mOnDismissListener = dismissListener;
    }

    public interface OnDismissListener {
        void onDismissListener();
    }


}
