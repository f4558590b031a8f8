/*
 * Connects PosterEditReplaceImageFragment to its inflated layout: the constructor finds the title,
 * close button and list by id, stores them in the fragment's fields and wires the close button to
 * onViewClicked, and unbind clears all of it again.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrilia.exhibition.R;

public class PosterEditReplaceImageFragment_ViewBinding<T extends PosterEditReplaceImageFragment> implements Unbinder {
    protected T target;
    private View ivCloseView;

    public PosterEditReplaceImageFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredView throws IllegalStateException naming the field when the layout has no
        // view with this id.
        View iv_close = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(iv_close, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = iv_close;
        // The debouncing listener collapses rapid repeated taps into a single onViewClicked call.
        iv_close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvTitle = null;
        target.ivClose = null;
        target.recyclerView = null;

        // The close view is kept in its own field only so its listener can be detached here.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;


        this.target = null;
    }
}
