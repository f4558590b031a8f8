/*
 * Shows a paged list of orders. On start it asks the presenter for page 1; pull-to-refresh and the
 * reload view ask for page 1 again, and load-more asks for the next page. The presenter answers
 * through updateList, which checks the isRefresh flag set just before each request to decide
 * whether the rows replace the mData list shown by the adapter or are appended to it. Tapping a
 * row opens the order detail screen with that row's order code.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.mvp.contract.OrderManagerContract;
import com.lorrilia.exhibition.mvp.entity.OrderManagerEntity;
import com.lorrilia.exhibition.mvp.presenter.OrderManagerPresenter;
import com.lorrilia.exhibition.mvp.ui.mine.order.adapter.OrderRvAdapter;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单页面
 */

public class OrderManagementActivity extends BaseActivity<OrderManagerPresenter> implements OrderManagerContract.View, MultiItemTypeAdapter.OnItemClickListener {

    BlackStyleBackTitleBar topToolbar;

    RecyclerView recyclerview;

    SmartRefreshLayout refreshLayout;

    RelativeLayout noData;

    private OrderRvAdapter adapter;
    private List<OrderManagerEntity.RecordsBean> mData;
    /**
     * Page of the latest request. Refresh and reload reset it to 1, and load-more increments it,
     * so two load-mores after a refresh request pages 2 and 3.
     */
    private int page = 1;

    /**
     * Set before each request so updateList knows whether to replace the rows (true) or append
     * them (false). It starts as true so the first page, requested in initRecyclerView, replaces
     * the empty list.
     */
    private boolean isRefresh = true;


    public static void open(Context context) {
        IntentUtil.startActivity(context, OrderManagementActivity.class);
    }

    @Override
    protected void initView() {
        initRecyclerView();
        initRefreshLayout();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * The adapter is handed mData itself, and updateList then changes mData in place and calls
     * notifyDataSetChanged instead of supplying a new list.
     */
    private void initRecyclerView() {
        mData = new ArrayList<>();
        adapter = new OrderRvAdapter(mContext, R.layout.item_list_order, mData);
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
        // Fetches page 1 at once. page and isRefresh already hold 1 and true, so the result fills
        // the empty list.
        mPresenter.getList(1);
    }

    private void initRefreshLayout() {
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                isRefresh = true;
                mPresenter.getList(1);
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The increment happens before the request, so page always names the page being
                // loaded.
                page++;
                isRefresh = false;
                mPresenter.getList(page);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_management;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and attaches the tv_reload click handler through ButterKnife.
        ButterKnife.bind(this);
    }


    @Override
    public void updateList(List<OrderManagerEntity.RecordsBean> mData) {
        // Refresh and reload drop the old rows. Load-more keeps them and adds the new ones after,
        // so 10 rows plus a 10-row page 2 gives 20.
        if (isRefresh) {
            this.mData.clear();
        }
        this.mData.addAll(mData);
        adapter.notifyDataSetChanged();

        // Both finish calls run whatever kind of request it was, so whichever indicator is showing
        // stops.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // The empty view depends on the total row count, not on this response, so an empty page 3
        // after 20 rows keeps noData hidden.
        if (this.mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    /**
     * The view binding wires this to tv_reload; it reloads page 1 in the same way pull-to-refresh
     * does.
     */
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
        // position indexes mData directly, the same list the adapter shows, and the order code
        // travels under the key orderId.
        OrderManagerEntity.RecordsBean data = mData.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", data.getOrderCode());
        startActivity(bundle, OrderDetailActivity.class);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }

}
