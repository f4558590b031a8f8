/*
 * Connects a PublishExhibitionFragment to its layout. The constructor resolves the list, the
 * refresh layout, the empty-state container and its two text views by id, and routes taps on
 * tv_reload to target.onViewClicked. unbind reverses this by nulling each field and removing the
 * listener, so the fragment stops holding the views.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;

public class PublishExhibitionFragment_ViewBinding<T extends PublishExhibitionFragment> implements Unbinder {
  protected T target;

  private View view;

  public PublishExhibitionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvPublishExhibition = Utils.findRequiredViewAsType(source, R.id.rv_publish_exhibition, "field 'rvPublishExhibition'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataContent = Utils.findRequiredViewAsType(source, R.id.tv_no_data_content, "field 'tvNoDataContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    // Only tv_reload gets a listener. The local shadows the field, so the view is copied into
    // this.view for unbind to reach it.
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvPublishExhibition = null;
    target.refreshLayout = null;
    target.noData = null;
    target.tvNoDataTitle = null;
    target.tvNoDataContent = null;

    view.setOnClickListener(null);
    view = null;

    this.target = null;
  }
}
