/*
 * Shows a paged two-column grid of 3D exhibit records, with an optional image banner on top, as
 * the View side of FindThreedContract. The presenter is asked for pages through getThreedList and
 * answers through update3dList. In home mode it is also asked for banner locations, which come
 * back through updateLocationBanner. The fields page, isRefresh, mIndustryPid and mIndustryId hold
 * state shared by every request path. Lazy load, pull-to-refresh, the reload click and a filter
 * pick all set page to 1 and isRefresh to true before requesting, and all but the filter pick also
 * clear the filter. Load-more increments page, keeps the stored filter and clears isRefresh so the
 * reply is appended.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.manager.BannerManager;
import com.lorrilia.exhibition.mvp.contract.FindThreedContract;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.ThirddfileEntity;
import com.lorrilia.exhibition.mvp.presenter.FindThreedPresenter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.FindThreeDAdapter;
import com.lorrilia.exhibition.utils.DensityUtils;
import com.lorrilia.exhibition.utils.GlideImageLoader;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.widget.dialog.FilterDialog;

import java.util.ArrayList;
import java.util.List;

public class FindThreedFragment extends BaseFragment<FindThreedPresenter> implements FindThreedContract.View {

	/**
	 * Image carousel that is visible in home mode and hidden in search mode. updateLocationBanner
	 * hides it again when no locations come back.
	 */
	Banner banner;

	/**
	 * Holds the styled total count that update3dList writes after every list reply.
	 */
	TextView tvNum;

	Unbinder unbinder;

	RecyclerView rvSelect;

	/**
	 * Empty-state layout, shown only when mData is empty after a list update.
	 */
	RelativeLayout noData;

	SmartRefreshLayout refreshLayout;

	/**
	 * Filter label, reset to the default string on every reset path and set to "sortName typeName"
	 * after a filter pick.
	 */
	TextView tvFilter;


//	请求类型1代表主页的请求，要加轮播图
	public static final String HOME_TYPE = "1";
	/**
	 * Search mode hides the banner and never requests banner locations.
	 */
	public static final String SEARCH_TYPE = "2";
	/**
	 * Read from the arguments in initView and compared with equals in the load and refresh paths,
	 * so it must be non-null before any of them runs.
	 */
	private String mType;
	/**
	 * One-based number of the page last requested; load-more increments it before sending the
	 * request.
	 */
	private int page = 1;
	/**
	 * When true, update3dList clears mData before adding the reply; when false, it appends.
	 */
	private boolean isRefresh = true;

	/**
	 * Filter ids reused by load-more so later pages keep the same filter; empty strings mean no
	 * filter.
	 */
	private String  mIndustryPid;
	private String mIndustryId;
	/**
	 * Passed unchanged as the keyword to every list request; nothing in this class assigns it.
	 */
	public String mKeyWord;

	/**
	 * Backing list handed to the adapter; it is changed in place and followed by
	 * notifyDataSetChanged, so it must not be replaced once initRVConference has run.
	 */
	private List<ThirddfileEntity.RecordsBean> mData;
	private FindThreeDAdapter adapter;
	
	private FilterDialog mFilterDialog;

	/**
	 * Stores the type under the key "type", which initView reads back. Pass HOME_TYPE or
	 * SEARCH_TYPE, because any other value leaves the banner visibility as the layout sets it.
	 */
	public static FindThreedFragment newInstance(String type) {
		Bundle bundle = new Bundle();//创建Bundle
		bundle.putString("type", type);

		FindThreedFragment fragment = new FindThreedFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_layout_threed;
	}

	@Override
	protected void initInject() {
		getFragmentComponent().inject(this);
	}

	@Override
	protected void initView() {
		if (getArguments() != null) {
			mType =  getArguments().getString("type");

			if (mType.equals(HOME_TYPE))
				banner.setVisibility(View.VISIBLE);
			else if (mType.equals(SEARCH_TYPE))
				banner.setVisibility(View.GONE);
		}
		initRVConference(rvSelect);

		initRefreshLayout();
	}

	@Override
	public void lazyLoadData(boolean isFirst) {
		super.lazyLoadData(isFirst);
		page = 1;
		isRefresh = true;
		tvFilter.setText(getResources().getString(R.string.shaixuan));
		initParamter("","");
		mPresenter.getThreedList(1,mKeyWord,"","");
		if (mType.equals(HOME_TYPE)) {
			mPresenter.getLocationInfo(getString(R.string.find_threed),0);
		}
	}

	/**
	 * Stores the filter ids used by later load-more requests.
	 */
	private void initParamter(String  mIndustryPid, String mIndustryId){
		this.mIndustryPid = mIndustryPid;
		this.mIndustryId = mIndustryId;
	}

	private void initRefreshLayout() {
		// Pull-to-refresh repeats the reset sequence of lazyLoadData: page 1, filter cleared,
		// label reset.
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				page = 1;
				isRefresh = true;

				if (mType.equals(HOME_TYPE)) {
					mPresenter.getLocationInfo(getString(R.string.find_threed),0);
				}
				tvFilter.setText(getResources().getString(R.string.shaixuan));
				initParamter("","");
				mPresenter.getThreedList(1,mKeyWord,"","");
			}
		});

		// Example: after a filtered first page, load-more sends page 2 with the same keyword and
		// ids, and the reply is appended.
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				page++;
				isRefresh = false;
				mPresenter.getThreedList(page, mKeyWord,mIndustryPid,mIndustryId);
			}
		});
	}

	private void initRVConference(RecyclerView rvData) {
		mData = new ArrayList<>();
		rvData.setFocusable(false);

		// Two items per row.
		rvData.setLayoutManager(new GridLayoutManager(mContext, 2));

		adapter = new FindThreeDAdapter(mContext, R.layout.item_company_threed, mData);
		rvData.setAdapter(adapter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);

		// Binds views after the base class has created the root view; the unbinder is released in
		// onDestroyView.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}


	/**
	 * Receives clicks from the view binding. ll_select opens the filter dialog; tv_reload repeats
	 * the reset sequence, including the banner request in home mode.
	 */
	public void OnClick(View view) {
		switch (view.getId()) {
			case R.id.ll_select:
				showDialog();
				break;
			case R.id.tv_reload:
				page = 1;
				isRefresh = true;
				tvFilter.setText(getResources().getString(R.string.shaixuan));
				initParamter("","");
				mPresenter.getThreedList(1,mKeyWord,"","");
				if (mType.equals(HOME_TYPE)) {
					mPresenter.getLocationInfo(getString(R.string.find_threed),0);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Reuses a dialog already attached to the child fragment manager under "filter_dialog",
	 * otherwise creates a new one. Only getParameter acts on a pick; the other three callbacks do
	 * nothing here.
	 */
	private void showDialog() {

		mFilterDialog = (FilterDialog) getChildFragmentManager().findFragmentByTag("filter_dialog");
		if (mFilterDialog == null) {
			mFilterDialog = FilterDialog.getNewInstance();
		}

		mFilterDialog.show(getChildFragmentManager(), "filter_dialog");
		mFilterDialog.setType("9");
		mFilterDialog.setFilterDialogCallback(new FilterDialog.FilterDialogCallback() {

			@Override
			public void getParameter(String sortName, String typeName, String parentId, String id, String cityName, String cityId, String areaName, String areaId, String heatCount, String heatName, String isTicket, String ticketName, String isMy, String myName) {
				page = 1;
				isRefresh = true;

				// The label stays default only when both names are empty; for example, sortName
				// "A" with an empty typeName gives "A ".
				if (TextUtils.isEmpty(sortName) && TextUtils.isEmpty(typeName))
					tvFilter.setText(getResources().getString(R.string.shaixuan));
				else
					tvFilter.setText(sortName + " " + typeName);

				// Stored first so that later load-more pages send the same parent and child ids.
				initParamter(parentId,id);
				mPresenter.getThreedList(1,mKeyWord,parentId,id);
			}

			@Override
			public void getParameter2(String areaName, String areaId, String isOfficial, String officialName, String parentId, String id, String openArea, String openAreaName) {

			}

			@Override
			public void getParameter4(String sortName, String typeName, String parentId, String id, String cityName, String cityId, String areaName, String areaId, String heatCount, String heatName, String isTicket, String ticketName, String isMy, String myName) {
				
			}

			@Override
			public void getParameter3(String sortName, String typeName, String parentId, String id) {

			}
		});


	}

	@Override
	public void update3dList(ThirddfileEntity  entity) {
		if (isRefresh) {
			mData.clear();
		}

		// Three spans: the grey 12sp "total" label, the total in dark 17sp, and a grey 12sp
		// suffix.
		tvNum.setText(new SpannableStringUtils.Builder()
				.append(getResources().getString(R.string.total))
				.setForegroundColor(Color.parseColor("#ff999999"))
				.setFontSize(DensityUtils.sp2px(mContext, 12f))
				.append("" + entity.getTotal())
				.setForegroundColor(Color.parseColor("#333333"))
				.setFontSize(DensityUtils.sp2px(mContext, 17f))
				.append(getResources().getString(R.string.ge) + getResources().getString(R.string.threedzhanshi))
				.setForegroundColor(Color.parseColor("#ff999999"))
				.setFontSize(DensityUtils.sp2px(mContext, 12f))
				.create());

		mData.addAll(entity.getRecords());
		adapter.notifyDataSetChanged();

		refreshLayout.finishLoadMore();
		refreshLayout.finishRefresh();

		if (mData.size() == 0) {
			noData.setVisibility(View.VISIBLE);
		} else {
			noData.setVisibility(View.GONE);
		}

	}

	@Override
	public void updateLocationBanner(List<LocationEntity>  locationEntities) {
		if (locationEntities != null && locationEntities.size() != 0) {
			LocationEntity locationEntity = locationEntities.get(0);
			if (locationEntity == null || locationEntity.getDetails().size() == 0)
				return;

			banner.setVisibility(View.VISIBLE);
			initBanner(locationEntity.getDetails());

		}else {
			banner.setVisibility(View.GONE);
		}
	}

	/**
	 * Collects the picture URLs in detail order, so a banner position indexes the same entry in
	 * details when clicked.
	 */
	private void initBanner(final List<LocationEntity.DetailsBean>  details) {
		List<String> list = new ArrayList<>();
		for (int i = 0; i < details.size(); i++) {
			list.add(details.get(i).getPic());
		}

		// Clips the banner to a rounded rectangle with a 15-pixel corner radius.
		banner.setOutlineProvider(new ViewOutlineProvider() {
			@Override
			public void getOutline(View view, Outline outline) {
				outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
			}
		});
		banner.setClipToOutline(true);
		banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
		banner.setImageLoader(new GlideImageLoader());
		banner.setImages(list);
		banner.isAutoPlay(true);
		// Auto-play advances every 3000 ms.
		banner.setDelayTime(3000);
		banner.setIndicatorGravity(BannerConfig.RIGHT);
		banner.setOnBannerListener(new OnBannerListener() {
			@Override
			public void OnBannerClick(int position) {
				new BannerManager().jump(mContext, details.get(position));
			}
		});
		banner.start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (mFilterDialog != null)
			mFilterDialog.toNull();
	}
}
