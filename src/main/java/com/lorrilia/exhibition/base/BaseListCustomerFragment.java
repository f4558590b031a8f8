/*
 * Paged list base for profile pages. initView builds the adapter and list, wires pull-to-refresh
 * to page 1 and load-more to the next page, then asks for page 1. Subclasses fetch through
 * getListData using page and pageSize and hand results to onLoadListSuccess. That method either
 * replaces or appends items and tells the refresh layout whether more pages remain. An empty first
 * page swaps the list for the no-data view, whose button calls reload.
 */
package com.lorrilia.exhibition.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;

import java.util.List;

/**
 * 个人主页/企业主页列表基类: 分页加载, 无数据时显示可自定义的提示和"提醒"按钮
 */
public abstract class BaseListCustomerFragment extends SimpleFragment {

    protected BaseQuickAdapter mAdapter;

    /**
     * Page index starting at 1: reset by refresh, raised by load-more.
     */
    protected int page = 1;

    /**
     * A page shorter than this is taken as the last page.
     */
    public static final int pageSize = 10;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.no_data)
    RelativeLayout noData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list_customer;
    }

    protected abstract BaseQuickAdapter createAdapter();

    protected abstract void getListData();

    /**
     * 无数据时点击按钮 (提醒对方完善资料)
     */
    protected abstract void reload();

    /**
     * 设置无数据提示标题
     */
    protected abstract void setNodataTitle();

    /**
     * 设置无数据提示内容
     */
    protected abstract void setNoDataContent();

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    /**
     * Subclasses read their arguments first, then call super.initView, which starts page 1.
     */
    @Override
    protected void initView() {
        mAdapter = createAdapter();
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {   //刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before fetching, so onLoadListSuccess treats the reply as a fresh first
                // page.
                page = 1;
                getListData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {  //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the fetch, so getListData reads the page being requested; for
                // example, after page 2 is shown, load-more asks for page 3.
                page++;
                getListData();
            }
        });
        getListData();
    }

    /**
     * Fills page 1 or appends a later page; an empty first page shows the no-data view.
     */
    protected void onLoadListSuccess(List list) {
        // refreshLayout is null once the view binding's unbind has cleared it, so a reply that
        // arrives after that is dropped.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        if (page == 1) {
            if (list == null || list.isEmpty()) {
                showEmptyView();
                return;
            }
            noData.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            // setNewData replaces the earlier items, so a refresh does not stack on top of the old
            // list.
            mAdapter.setNewData(list);
        } else if (list != null) {
            mAdapter.addData(list);
        }
        // A short or missing page ends paging. With pageSize 10, a reply of 7 items stops
        // load-more, while 10 items leaves it open even if nothing follows.
        if (list == null || list.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    public void showEmptyView() {
        refreshLayout.setVisibility(View.GONE);
        noData.setVisibility(View.VISIBLE);
        setNodataTitle();
        setNoDataContent();
    }

    @OnClick(R.id.tv_reload)
    public void onViewClicked() {
        reload();
    }
}
