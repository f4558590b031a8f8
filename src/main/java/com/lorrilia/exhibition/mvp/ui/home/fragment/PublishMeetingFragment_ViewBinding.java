/*
 * Connects a PublishMeetingFragment to its layout. The constructor finds the meeting list, the
 * refresh layout, the empty-state container and its title and content texts by id, and sends taps
 * on tv_reload to target.onViewClicked. unbind nulls all of these fields and removes the click
 * listener, after which the binding cannot be used again.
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

public class PublishMeetingFragment_ViewBinding<T extends PublishMeetingFragment> implements Unbinder {
  protected T target;

  private View view;

  public PublishMeetingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvPublishMeeting = Utils.findRequiredViewAsType(source, R.id.rv_publish_meeting, "field 'rvPublishMeeting'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataContent = Utils.findRequiredViewAsType(source, R.id.tv_no_data_content, "field 'tvNoDataContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    // The local view hides the field, so it is stored in this.view explicitly; unbind uses that
    // reference to clear the listener.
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
    // Unbinding twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvPublishMeeting = null;
    target.refreshLayout = null;
    target.noData = null;
    target.tvNoDataTitle = null;
    target.tvNoDataContent = null;

    view.setOnClickListener(null);
    view = null;

    this.target = null;
  }
}
