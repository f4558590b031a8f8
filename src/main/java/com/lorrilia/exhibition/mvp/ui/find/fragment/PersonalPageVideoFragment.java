/*
 * Shows one member's live or video entries as a two-column paged grid through the shared list base
 * class. The member code from newInstance is read in initView before the base setup. getListData
 * then sends that code and the base page counter to getliveList1, and unwraps the records from the
 * response envelope before passing them to onLoadListSuccess. reload sends a remind request with
 * module id 13.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListCustomerFragment;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.ExhibiEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageVideoAdapter;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PersonalPageVideoFragment extends BaseListCustomerFragment {

	Unbinder unbinder;
	RecyclerView recyclerView;
	TextView tvReload;
	RelativeLayout noData;
	ImageView ivNoContent;
	SmartRefreshLayout refreshLayout;
	LinearLayout llRoot;
	TextView tvNoDataTitle;
	TextView tvNoDataContent;


	// 数据
	private String mUnicode;

	public static PersonalPageVideoFragment newInstance(String unicode) {
		Bundle bundle = new Bundle();
		bundle.putString("unicode", unicode);
		PersonalPageVideoFragment fragment = new PersonalPageVideoFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected BaseQuickAdapter createAdapter() {
		return new PersonalPageVideoAdapter("2");
	}

	@Override
	protected RecyclerView.LayoutManager getLayoutManager() {
		// Two columns, matching the poster grid.
		return new GridLayoutManager(mContext, 2);
	}

	@Override
	protected void reload() {
		// Module id 13 identifies this section in the remind request.
		remind(13);
	}

	@Override
	protected void setNodataTitle() {
		tvNoDataTitle.setText(getString(R.string.zanwuneirong));
	}

	@Override
	protected void setNoDataContent() {

	}

	@Override
	protected void initView() {
		if (getArguments() != null) {
			mUnicode = getArguments().getString("unicode");
		}

		// mUnicode is assigned above so it is ready before the base setup runs.
		super.initView();
	}

	@Override
	protected void getListData() {
		MultiLanguageUtil.isZh(mContext);
		// Unlike the other list requests in these fragments, only the dialog transformer is
		// composed here, with no aTSchedulers step. The host must implement IBaseView.
		NetClient.getInstance(mContext).getNetApi().getliveList1(mUnicode, page)
				.compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
				.subscribe(new MyObserver<BaseResponse<ExhibiEntity>>(mContext) {
					@Override
					public void onNext(BaseResponse<ExhibiEntity> responce) {
						// The data is wrapped in BaseResponse. When either the data or its records
						// are null, nothing is passed to onLoadListSuccess for that page.
						if (responce.getData() != null) {
							if (responce.getData().getRecords() != null) {
								List<ExhibiEntity.RecordsBean> dataList = responce.getData().getRecords();
								onLoadListSuccess(dataList);
							}
						}
					}

					@Override
					public void onSubscribe(Disposable d) {
					}
				});
	}

	/**
	 * Posts the module id and member code. The reply is ignored, and the loading dialog casts the
	 * host to SimpleActivity.
	 */
	private void remind(int moduleIdInt) {
		RemindBody remindBody = new RemindBody();
		remindBody.setModuleId(moduleIdInt);
		remindBody.setTargetMemberCode(mUnicode);
		NetClient.getInstance(mContext).getNetApi().remind(remindBody)
				.compose(RxUtil.bTSchedulers())
				.compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, mContext.getString(R.string.jiazaizhong)))
				.subscribe(new MyObserver<BaseResponse>(mContext) {
					@Override
					public void onNext(BaseResponse response) {
					}

					@Override
					public void onSubscribe(Disposable d) {
					}
				});
	}
}
