/*
 * Extends the base list binding with the six views that MyDataSubFragment declares itself. The
 * superclass constructor runs first, then each view is looked up under the root view and cast to
 * its type, and a missing id throws. unbind takes a local copy of target before calling
 * super.unbind(), then nulls each of the six fields through that copy.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment_ViewBinding;

public class MyDataSubFragment_ViewBinding<T extends MyDataSubFragment> extends BaseListFragment_ViewBinding<T> {
  public MyDataSubFragment_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType finds and casts in one step, so a view of the wrong type fails here
    // and not later in the fragment.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
    target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The base bindings are released first; clearing below uses the local copy, not this.target.
    super.unbind();

    target.llRoot = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivNoContent = null;
    target.tvReload = null;
    target.noData = null;
  }
}
