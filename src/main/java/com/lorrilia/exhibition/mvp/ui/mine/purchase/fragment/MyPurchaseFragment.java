/*
 * Shows a paged list of purchase records in a RecyclerView inside a pull-to-refresh layout, for a
 * query type read from the fragment arguments. Requests go through the injected presenter's
 * getList(type, page). The answers come back in updateList, which replaces or extends mData, the
 * list the adapter reads. The page and isRefresh fields carry state from a request to its answer:
 * refresh and reload ask for page 1 and replace the rows, while load-more advances the page and
 * appends. The view fields are filled by MyPurchaseFragment_ViewBinding.
 */
package com.lorrilia.exhibition.mvp.ui.mine.purchase.fragment;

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
import com.lorrilia.exhibition.mvp.contract.MyPurchaseContract;
import com.lorrilia.exhibition.mvp.entity.PurchaseEntity;
import com.lorrilia.exhibition.mvp.presenter.MyPurchasePresenter;
import com.lorrilia.exhibition.mvp.ui.mine.purchase.adapter.MyPurchaseAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPurchaseFragment extends BaseFragment<MyPurchasePresenter> implements MyPurchaseContract.View, MultiItemTypeAdapter.OnItemClickListener {


    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noData;
    private MyPurchaseAdapter adapter;
    private List<PurchaseEntity.RecordsBean> mData;
    /**
     * Page number sent with the next request. It starts at 1, so after two load-mores it is 3.
     */
    private int page = 1;
    /**
     * True when the pending answer should replace the rows rather than be appended. It starts
     * true, so the first load from initRecyclerView replaces.
     */
    private boolean isRefresh = true;
    private String mType;
    /**
     * Stores the query type under the "type" key, the same key initView reads back.
     */
    public static MyPurchaseFragment newInstance(String queryType) {
        Bundle args = new Bundle();
        MyPurchaseFragment fragment = new MyPurchaseFragment();
        args.putString("type",queryType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mypurchase;
    }


    @Override
    protected void initView() {
        // The type must be read before the adapter and the first request are set up, since both
        // use it.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
        }
        initRecyclerView();
        initRefreshLayout();
    }

    private void initRecyclerView() {
        mData = new ArrayList<>();
        // The adapter holds this same list instance, so updateList changes it in place and then
        // notifies the adapter.
        adapter = new MyPurchaseAdapter(mContext, R.layout.item_layout_purchase, mData,mType);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Only types "1" and "2" send a request here, always for page 1. Refresh, load-more and
        // reload follow the same rule, so any other type never loads.
        if (mType.equals("1")) {
            mPresenter.getList("1",1);
        } else if (mType.equals("2")) {
            mPresenter.getList("2",1);
        }

    }

    private void initRefreshLayout() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                if (mType.equals("1")) {
                    mPresenter.getList("1",page);
                } else if (mType.equals("2")) {
                    mPresenter.getList("2",page);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request so that it names the next unseen page.
                // isRefresh false makes updateList append.
                page++;
                isRefresh = false;
                if (mType.equals("1")) {
                    mPresenter.getList("1",page);
                } else if (mType.equals("2")) {
                    mPresenter.getList("2",page);
                }
            }
        });

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void updateList(List<PurchaseEntity.RecordsBean> list) {
        // Receives one page of records. After a refresh or reload the old rows are cleared first;
        // after a load-more they are kept.
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(list);
        adapter.notifyDataSetChanged();

        // Both indicators are finished whichever one started the request, so neither spinner is
        // left running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // The empty view depends on the total row count, so an empty extra page after earlier
        // pages does not show it.
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reload starts again from page 1 and marks the result to replace the current rows,
            // as pull-to-refresh does.
            case R.id.tv_reload:
                page = 1;
                isRefresh = true;
                if (mType.equals("1")) {
                    mPresenter.getList("1",1);
                } else if (mType.equals("2")) {
                    mPresenter.getList("2",1);
                }
                break;
        }
    }


}
