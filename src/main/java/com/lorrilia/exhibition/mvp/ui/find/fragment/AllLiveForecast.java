/*
 * Lists upcoming live previews for one industry. It requests the first page of records for
 * mIndustryId, keeps only those whose prestartTime is still ahead, and hands them to
 * onLoadListSuccess. The industry comes from the "industryId" argument in initView, or from
 * setIndustryId, which reloads at once. Tapping a row fetches that record's exhibition detail,
 * then opens PreviewDetailActivity when it is charged or routes to the preview detail otherwise.
 * Each request's Disposable goes into mDisposables, which onDestroyView clears before unbinding
 * views.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.ExhibiEntity;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PreviewDetailActivity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.AllLiveForecastChildAdapter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterPreviewDetail;
import com.lorrilia.exhibition.utils.TimeUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播预告--全部直播
 */

public class AllLiveForecast extends BaseListFragment {
    /**
     * Filled by AllLiveForecast_ViewBinding during onCreateView and set back to null on unbind.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TextView tvReload;
    RelativeLayout noData;
    /**
     * Created in onCreateView and released last in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Read from arguments in initView, replaced by setIndustryId, and sent with every list
     * request.
     */
    private String mIndustryId;//行业id
    /**
     * clear() in onDestroyView disposes these without closing the container, so it still accepts
     * new requests if the view is created again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public static AllLiveForecast newInstance(String industryId) {
        Bundle args = new Bundle();
        args.putString("industryId", industryId);
        AllLiveForecast fragment = new AllLiveForecast();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fetches right away instead of waiting for the base class to ask for data.
     */
    public void setIndustryId(String industryId) {
        mIndustryId = industryId;
        getList();
    }

    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected void initView() {
        // Read before super.initView() so the industry is known for any load the base setup
        // starts; initRecyclerView follows it because it needs mAdapter.
        if (getArguments() != null) {
            mIndustryId = getArguments().getString("industryId");
        }
        super.initView();

        initRecyclerView();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new AllLiveForecastChildAdapter(mContext, R.layout.list_item_all_live_forecast_child, new ArrayList<>());

    }

    @Override
    protected void getListData() {
        getList();
    }

    private void getList() {
        // The loading dialog shows the jiazaizhong string and needs mContext to be a
        // SimpleActivity.
        NetClient.getInstance(mContext).getNetApi().page(1, "", mIndustryId, "1")
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<ExhibiEntity>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<ExhibiEntity> baseResponse) {
                        // A null response or null data skips onLoadListSuccess, so the list keeps
                        // its current rows.
                        if (baseResponse != null && baseResponse.getData() != null) {
                            List<ExhibiEntity.RecordsBean> list = baseResponse.getData().getRecords();
                            List<ExhibiEntity.RecordsBean> nlist = new ArrayList<>();

                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    ExhibiEntity.RecordsBean bean = list.get(i);
                                    if (bean.getPrestartTime() != null && !TextUtils.isEmpty(bean.getPrestartTime())) {
                                        long stringToDate = TimeUtils.getStringToDate(bean.getPrestartTime(), "yyyy-MM-dd HH:mm:ss");
                                        // Kept only if the start time, parsed to epoch
                                        // milliseconds, is now or later: a record starting one
                                        // hour from now passes, one that started a minute ago does
                                        // not.
                                        if (System.currentTimeMillis() <= stringToDate) {
                                            // Skips any record equal to one already kept.
                                            if (!nlist.contains(bean)) {
                                                nlist.add(bean);
                                            }
                                        }
                                    }
                                }
                            }

                            // The qualified super reaches the fragment's base method from inside
                            // the observer; an empty nlist is still passed on.
                            AllLiveForecast.super.onLoadListSuccess(nlist);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }
                });
    }


    private void initRecyclerView() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This detail request runs without a loading dialog; the row's unicode is read
                // from the adapter's data at tap time.
                NetClient.getInstance(mContext).getNetApi().getExhibitionDetail(((ExhibiEntity.RecordsBean) adapter.getData().get(position)).getUnicode())
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<ExhibitionDetailEntity>(mContext) {
                            @Override
                            public void onNext(ExhibitionDetailEntity exhibitionDetailEntity) {
                                if (exhibitionDetailEntity == null) {
                                    return;
                                }
                                // Only charge 1 takes this branch, passing the unicode under
                                // "orderId" together with PREVIEW_TYPE; any other value routes
                                // through RouterPreviewDetail.
                                if (exhibitionDetailEntity.getCharge() == 1) {//付费
                                    Bundle bundle = new Bundle();
                                    bundle.putString("orderId", ((ExhibiEntity.RecordsBean) adapter.getData().get(position)).getUnicode());
                                    bundle.putInt("type", PreviewDetailActivity.PREVIEW_TYPE);
                                    startActivity(bundle, PreviewDetailActivity.class);
                                } else {
                                    Router.navigation(new RouterPreviewDetail(((ExhibiEntity.RecordsBean) adapter.getData().get(position)).getUnicode()));
                                }
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                mDisposables.add(d);
                            }
                        });

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Fills this fragment's view fields through AllLiveForecast_ViewBinding.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are disposed first, so no response reaches views that are about to be
        // unbound.
        mDisposables.clear();
        super.onDestroyView();
        unbinder.unbind();
    }
}
