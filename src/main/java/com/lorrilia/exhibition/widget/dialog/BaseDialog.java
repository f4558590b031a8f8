package com.lorrilia.exhibition.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Dialog with a theme and a content layout. The subclass's views are bound (its _ViewBinding)
 * before the subclass constructor body runs.
 */
public class BaseDialog extends Dialog {

    protected Context mContext;
    protected Unbinder mUnbinder;

    public BaseDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        mContext = context;
        setContentView(layoutResId);
        mUnbinder = ButterKnife.bind(this);
    }
}
