/*
 * Butter Knife binding for the poster fragment. The constructor lets the base binding run first,
 * then looks up each required view by id in the inflated source and stores it in the fragment's
 * package-visible field. unbind calls the base unbind and then clears the same eight fields.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListCustomerFragment_ViewBinding;

public class PersonalPagePosterFragment_ViewBinding<T extends PersonalPagePosterFragment> extends BaseListCustomerFragment_ViewBinding<T> {
	/**
	 * findRequiredViewAsType throws if a view id is missing from the layout or has a different
	 * type, so the layout must contain all eight ids.
	 */
	public PersonalPagePosterFragment_ViewBinding(T target, View source) {
		super(target, source);

		target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
		target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
		target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
		target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
		target.tvNoDataContent = Utils.findRequiredViewAsType(source, R.id.tv_no_data_content, "field 'tvNoDataContent'", TextView.class);
	}

	@Override
	public void unbind() {
		// The target is copied to a local before super.unbind, because the base unbind may clear
		// its own reference while the fields below still need clearing.
		T target = this.target;
		super.unbind();

		target.llRoot = null;
		target.recyclerView = null;
		target.refreshLayout = null;
		target.ivNoContent = null;
		target.tvReload = null;
		target.noData = null;
		target.tvNoDataTitle = null;
		target.tvNoDataContent = null;
	}
}
