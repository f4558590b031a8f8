/*
 * Lists account-flow consumption records page by page and opens the order detail screen for a
 * tapped row. Requests go out through the presenter's getList. Rows come back in updateList, which
 * clears or extends the shared mData depending on isRefresh, so every request path sets page and
 * isRefresh first. Pull-to-refresh and the reload button restart at page 1, while load-more asks
 * for the next page.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.mvp.contract.AccountFlowConsumeContract;
import com.lorrilia.exhibition.mvp.entity.AccountFlowConsumeEntity;
import com.lorrilia.exhibition.mvp.presenter.AccountFlowConsumePresenter;
import com.lorrilia.exhibition.mvp.ui.mine.order.activity.OrderDetailActivity;
import com.lorrilia.exhibition.mvp.ui.mine.order.adapter.AccountFlowConsumeAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 明细
 */
public class TransactionFragment extends BaseFragment<AccountFlowConsumePresenter>
        implements AccountFlowConsumeContract.View, MultiItemTypeAdapter.OnItemClickListener {
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noData;
    private List<AccountFlowConsumeEntity.RecordsBean> mData;
    private AccountFlowConsumeAdapter adapter;
    private int page = 1;
    /**
     * True makes the next updateList replace all rows; false makes it append.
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

    private void initRecyclerView() {
        mData = new ArrayList<>();
        adapter = new AccountFlowConsumeAdapter(mContext, R.layout.item_list_order, mData);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // mPresenter must already be injected here; this first load relies on isRefresh starting
        // true, so its rows replace the empty list.
        mPresenter.getList(1);

    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                mPresenter.getList(page);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Bumped before the request: after pages 1 and 2 have loaded, the next swipe asks
                // for page 3 and its rows are appended.
                page = page + 1;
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
    public void updateList(List<AccountFlowConsumeEntity.RecordsBean> data) {
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(data);
        adapter.notifyDataSetChanged();

        // Both are finished whichever gesture started the request, so no spinner is left running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Tested on the merged list, so an empty load-more page keeps earlier rows visible and the
        // empty view hidden.
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {

            noData.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                page = 1;
                isRefresh = true;
                mPresenter.getList(1);
                break;
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // position indexes mData directly, which holds because the adapter renders that same list.
        AccountFlowConsumeEntity.RecordsBean bean = mData.get(position);

        Bundle bundle = new Bundle();
        // The row's unique order code travels under the key "orderId".
        bundle.putString("orderId", bean.getOrderunicode());
        startActivity(bundle, OrderDetailActivity.class);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
