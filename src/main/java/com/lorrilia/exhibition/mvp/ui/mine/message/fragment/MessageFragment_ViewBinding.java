/*
 * Looks up the five list views by id and stores them in MessageFragment's fields after the base
 * binding runs; unbind nulls the same five fields after the base unbind.
 */
package com.lorrilia.exhibition.mvp.ui.mine.message.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment_ViewBinding;

public class MessageFragment_ViewBinding<T extends MessageFragment> extends BaseListFragment_ViewBinding<T> {
    public MessageFragment_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws when the id is absent from the layout or the view is not
        // of the given class, so the layout must provide every id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
        target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is saved to a local first so it is still reachable for clearing once
        // super.unbind() has run.
        T target = this.target;
        super.unbind();

        target.recyclerView = null;
        target.refreshLayout = null;
        target.ivNoContent = null;
        target.tvReload = null;
        target.noData = null;
    }
}
