package com.lorrilia.exhibition.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrilia.exhibition.R;

/**
 * Dialog along the bottom edge, full width. The layout comes from {@link #setLayout()}; views are
 * bound, then {@link #initView()} runs, all inside this constructor, so subclass fields set there
 * must not have initializers.
 */
public abstract class BaseGravityBottomDialog extends Dialog {

    protected Context mContext;
    protected Unbinder mUnbinder;

    public BaseGravityBottomDialog(Context context) {
        super(context, R.style.DuobaoDialog);
        mContext = context;
        setContentView(setLayout());
        mUnbinder = ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        initView();
    }

    public abstract void initView();

    public abstract int setLayout();
}
