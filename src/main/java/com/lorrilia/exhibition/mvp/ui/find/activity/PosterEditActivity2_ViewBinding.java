/*
 * Connects PosterEditActivity2's view fields to its layout. The constructor looks up nine views by
 * id and assigns them, and unbind nulls them again. No click listeners are attached here, so
 * unbind has only fields to clear.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class PosterEditActivity2_ViewBinding<T extends PosterEditActivity2> implements Unbinder {
    protected T target;


    public PosterEditActivity2_ViewBinding(T target, View source) {
        this.target = target;

        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.lTop = Utils.findRequiredViewAsType(source, R.id.l_top, "field 'lTop'", LinearLayout.class);
        // rl_poster must be a FrameLayout in this layout, because the activity sizes it from the
        // cover and adds element views to it.
        target.rlPoster = Utils.findRequiredViewAsType(source, R.id.rl_poster, "field 'rlPoster'", FrameLayout.class);
        // frameBottom is filled from the view with id frame_container, so search by that id when
        // changing the layout.
        target.frameBottom = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameBottom'",FrameLayout.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.llRoot = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivLeft = null;
        target.ivRight = null;
        target.tvSave = null;
        target.lTop = null;
        target.rlPoster = null;
        target.frameBottom = null;

        this.target = null;
    }
}
