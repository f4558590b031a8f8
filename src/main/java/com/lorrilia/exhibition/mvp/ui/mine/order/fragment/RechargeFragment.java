/*
 * Shows a paged, pull-to-refresh list of recharge records supplied by the presenter through
 * updateList. The four request paths (initial setup, refresh, load-more and reload) set page and
 * isRefresh before calling getList. updateList uses isRefresh to replace or extend the rows.
 * Unlike the other record fragments, rows here open nothing when tapped.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.mvp.contract.AccountFlowRechargeContract;
import com.lorrilia.exhibition.mvp.entity.AccountFlowRechargeEntity;
import com.lorrilia.exhibition.mvp.presenter.AccountFlowRechargePresenter;
import com.lorrilia.exhibition.mvp.ui.mine.order.adapter.AccountFlowRechargeAdapter;

import java.util.ArrayList;
import java.util.List;

public class RechargeFragment extends BaseFragment<AccountFlowRechargePresenter> implements AccountFlowRechargeContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data)
    RelativeLayout noData;

    private AccountFlowRechargeAdapter adapter;
    private List<AccountFlowRechargeEntity.RecordsBean> mData;

    /**
     * Last page requested: reset to 1 by refresh and reload, incremented before each load-more
     * request.
     */
    private int page = 1;
    /**
     * Read later by updateList, so each request path sets it before calling getList; true replaces
     * rows, false appends.
     */
    private boolean isRefresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transaction;
    }

    @Override
    protected void initView() {
        initRecyclerView();
        initRefreshLayout();
    }

    /**
     * Attaches an empty Bundle, so the fragment takes no parameters.
     */
    public static RechargeFragment newInstance() {
        Bundle args = new Bundle();
        RechargeFragment fragment = new RechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecyclerView() {
        mData = new ArrayList<>();
        adapter = new AccountFlowRechargeAdapter(mContext, R.layout.item_list_recharge_record, mData);
        recyclerview.setAdapter(adapter);

        // The first load relies on isRefresh starting true so the response replaces the empty
        // list.
        mPresenter.getList(1);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                mPresenter.getList(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incrementing first means a load after page 1 requests page 2.
                page++;
                isRefresh = false;
                mPresenter.getList(page);
            }
        });

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void updateList(List<AccountFlowRechargeEntity.RecordsBean> list) {
        // Example: page 1 gives 10 rows and page 2 gives 5, for 15 in total; a refresh clears all
        // 15 before adding the new page.
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(list);
        adapter.notifyDataSetChanged();
        // Both indicators are stopped because either kind of request ends here.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // Tests the whole list, so an empty extra page keeps earlier rows shown and the empty view
        // hidden.
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_reload)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_reload) {
            page = 1;
            // Reload restarts at page 1, the same as pull-to-refresh.
            isRefresh = true;
            mPresenter.getList(1);
        }
    }
}
