/*
 * Shows a paged, pull-to-refresh list of card holder records, with a panel shown when the list is
 * empty. The presenter's getCardList(page, "") is called on first display, on pull-to-refresh, on
 * load-more and from the reload button, and the presenter answers through updateList. page and
 * isRefresh are set before each request so updateList knows whether to replace or append the
 * records it receives.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.mvp.contract.CardHolderContract;
import com.lorrilia.exhibition.mvp.entity.CardHolderEntity;
import com.lorrilia.exhibition.mvp.presenter.CardHolderPresenter;
import com.lorrilia.exhibition.mvp.ui.mine.card.adapter.CardHolderAdapter;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.ArrayList;
import java.util.List;

public class CardHolderActivity extends BaseActivity<CardHolderPresenter> implements CardHolderContract.View {
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.no_data)
    RelativeLayout noData;

    private CardHolderAdapter adapter;
    /**
     * Backing list shared with the adapter; updateList changes it in place and notifies the
     * adapter instead of replacing it.
     */
    private List<CardHolderEntity.RecordsBean> mData;
    /**
     * Next page to request; starts at 1 and goes back to 1 on every refresh or reload.
     */
    private int page = 1;
    private boolean isRefresh = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_card_holder;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // The first load asks for page 1 while page and isRefresh already hold 1 and true, so its
        // reply replaces the list.
        mPresenter.getCardList(1, "");
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        mData = new ArrayList<>();
        adapter = new CardHolderAdapter(mContext, R.layout.item_layout_personal_contracts, mData);
        recyclerview.setAdapter(adapter);
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                isRefresh = true;
                mPresenter.getCardList(page, "");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after pages 1 and 2 are shown, a load-more asks for page 3 with
                // isRefresh false, and its records are appended.
                page++;
                isRefresh = false;
                mPresenter.getCardList(page, "");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void updateList(List<CardHolderEntity.RecordsBean> recordsBeans) {
        // Replace on refresh, append on load-more. Both finish calls run because the reply does
        // not say which gesture started it. The empty panel reflects the whole list, so an empty
        // load-more page after earlier data leaves it hidden.
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(recordsBeans);
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_reload)
    public void onViewClicked(View view) {
        // Only tv_reload is bound to this handler; it restarts from page 1 like a refresh.
        switch (view.getId()) {
            case R.id.tv_reload:
                page = 1;
                isRefresh = true;
                mPresenter.getCardList(page, "");
                break;
        }
    }
}
