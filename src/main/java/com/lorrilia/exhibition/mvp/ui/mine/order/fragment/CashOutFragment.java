/*
 * Shows a paged, pull-to-refresh list of cash-out records that the presenter loads and hands back
 * through updateList. Requests start from four places: initial setup, the refresh gesture, the
 * load-more gesture and the reload button. Each sets page and isRefresh before calling getList,
 * and updateList reads isRefresh when the response arrives to decide whether to replace or append
 * rows. Tapping a row opens a detail screen for that record.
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
import com.lorrilia.exhibition.mvp.contract.AccountFlowCashOutContract;
import com.lorrilia.exhibition.mvp.entity.AccountFlowCashOutEntity;
import com.lorrilia.exhibition.mvp.presenter.AccountFlowCashOutPresenter;
import com.lorrilia.exhibition.mvp.ui.mine.order.activity.CashOutDetailActivity;
import com.lorrilia.exhibition.mvp.ui.mine.order.adapter.AccountFlowCashOutAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CashOutFragment extends BaseFragment<AccountFlowCashOutPresenter> implements AccountFlowCashOutContract.View, MultiItemTypeAdapter.OnItemClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data)
    RelativeLayout noData;
    private AccountFlowCashOutAdapter adapter;
    private List<AccountFlowCashOutEntity.RecordsBean> mData;
    /**
     * Last page number requested. Refresh and reload reset it to 1 and load-more advances it
     * first, so after two load-mores it is 3.
     */
    private int page = 1;
    /**
     * Shared between the request paths and updateList, so it must be set before each getList call.
     * True makes the next response replace mData; false makes it append.
     */
    private boolean isRefresh = true;

    /**
     * Attaches an empty arguments Bundle, so the fragment carries no parameters.
     */
    public static CashOutFragment newInstance() {
        Bundle args = new Bundle();
        CashOutFragment fragment = new CashOutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transaction;
    }

    @Override
    protected void initView() {
        initRecyclerView();
        initRefreshLayout();
    }

    private void initRecyclerView() {
        mData = new ArrayList<>();
        adapter = new AccountFlowCashOutAdapter(mContext, R.layout.item_list_recharge_cash_out, mData);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // The first request uses page 1 while isRefresh still holds its initial true, so the first
        // response replaces the empty list.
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
                // Increments before the call, so the request asks for the page after the last one
                // requested.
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
    public void updateList(List<AccountFlowCashOutEntity.RecordsBean> list) {
        // Example: page 1 returns 10 rows and a load-more returns 10 more, giving 20 in mData. A
        // later refresh clears them and shows only the new 10.
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(list);
        adapter.notifyDataSetChanged();
        // Both indicators are finished because this one method answers refresh and load-more
        // requests alike.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // Tests the accumulated list, not the new batch, so an empty load-more page keeps the
        // earlier rows and leaves the empty view hidden.
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.tv_reload)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_reload) {
            // Reload restarts from page 1 exactly as a pull-to-refresh does.
            page = 1;
            isRefresh = true;
            mPresenter.getList(1);
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // position indexes mData directly, the list that updateList fills.
        AccountFlowCashOutEntity.RecordsBean recordsBean = mData.get(position);
        Bundle bundle = new Bundle();
        // Passes the record's flow code under the key "orderId", the same key IncomeFragment uses
        // for an order code.
        bundle.putString("orderId", recordsBean.getFlowunicode());
        startActivity(bundle, CashOutDetailActivity.class);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
