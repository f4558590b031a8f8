/*
 * Lists live broadcasts fetched from the live network API for one status value and shows them with
 * LiveForecastAdapter, with an empty-state text when none come back. initView sets status to 0,
 * wires the refresh layout, builds the list and calls liveList. Each answer replaces datas
 * entirely. Pull-to-refresh waits 1000 ms, sets isRefresh and reloads, and the answer stops the
 * refresh indicator. Each subscription is kept in disposables and cleared when the view is
 * destroyed, before the views are unbound.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.LiveListBean;
import com.lorrilia.exhibition.mvp.ui.find.adapter.LiveForecastAdapter;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 直播预告
 */
public class MyLiveForecastFragment extends SimpleFragment {

    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    List<LiveListBean> datas;
    LiveForecastAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private boolean isRefresh = false;//是否下拉刷新
    private boolean isLoadMore = false;//是否执行上拉加载

    /**
     * Collects each liveList subscription so onDestroyView can cancel answers still pending before
     * the views are unbound.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Sent as the status parameter of liveList.
     */
    int status;

    @Override
    protected void initView() {
        // status has to be set before liveList builds the request map.
        status = 0;
        initRefreshLayout();
        initRecyclerView(recyclerview);
        liveList();

    }

    /**
     * 初始化刷新，加载
     */
    public void initRefreshLayout() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // postDelayed on the layout runs on the UI thread after 1000 ms. isRefresh is set
                // there so the later answer knows to stop the indicator.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        liveList();
                    }
                }, 1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadMore = true;
                    }
                }, 1000);
            }
        });

    }

    private void initRecyclerView(RecyclerView mRecyclerView) {
        datas = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new LiveForecastAdapter(mContext, R.layout.list_item_my_live_forecast, datas);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    public void liveList() {
        // Example: with status 0, the request map is {status="0"}.
        Map<String, String> p = new ArrayMap<>();
        p.put("status", String.valueOf(status));

        NetClient.getInstance(mContext)
                .getLiveNetApi()
                .liveList(p)
                .compose(RxUtil.aListTSchedulers())
                .subscribe(new MyObserver<List<LiveListBean>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here lets onDestroyView cancel a request
                        // still in flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<LiveListBean> liveListBeans) {
                        // The list is replaced, not extended, so each answer shows exactly the
                        // returned items.
                        datas.clear();
                        datas.addAll(liveListBeans);
                        adapter.notifyDataSetChanged();
                        // getView is null once the view is destroyed, so the empty-state text is
                        // changed only while the view exists.
                        if (getView() != null) {
                            getView().findViewById(R.id.tv_no_data_content).setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                        // finishRefresh runs only for answers that follow a pull-to-refresh.
                        // isRefresh is reset so a later plain load does not call it.
                        if (isRefresh) {
                            refreshLayout.finishRefresh();
                            isRefresh = false;
                        }
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_live_forecast;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing before super and unbind disposes pending requests, so onNext cannot reach views
        // that are already unbound.
        disposables.clear();
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }
}
