/*
 * Shows a paged list of card records in a pull-to-refresh list, asking the injected presenter for
 * pages and receiving them back in updateList. Pull-to-refresh, the reload button and a sticky
 * CardEvent all reset page to 1 and set isRefresh, while load-more increments page and clears
 * isRefresh. updateList reads that flag to decide whether to replace the list or append to it, so
 * page and isRefresh must be set before each presenter request.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.event.CardEvent;
import com.lorrilia.exhibition.mvp.contract.PendingHandleContract;
import com.lorrilia.exhibition.mvp.entity.CardStatusEntity;
import com.lorrilia.exhibition.mvp.presenter.PendingHandlePresenter;
import com.lorrilia.exhibition.mvp.ui.mine.card.adapter.HandlerCardAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HandleCardFragment extends BaseFragment<PendingHandlePresenter> implements PendingHandleContract.View {

    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noData;
    Unbinder unbinder;

    /**
     * Page number for the next request; starts at 1 and only load-more moves it forward.
     */
    private int page = 1;

    /**
     * True when the pending response should replace the list instead of extending it.
     */
    private boolean isRefresh = true;

    private HandlerCardAdapter adapter;

    /**
     * Changed in place by updateList; the adapter is built over this list in initView.
     */
    private List<CardStatusEntity.RecordsBean> mData;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {

        // Page 1 with isRefresh still at its initial true, so the reply replaces the empty list.
        mPresenter.getCardApplyList(1, 3);

        mData = new ArrayList<>();
        adapter = new HandlerCardAdapter(mContext, R.layout.item_layout_personal_contracts, mData);
        recyclerview.setAdapter(adapter);
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                mPresenter.getCardApplyList(page, 3);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, two load-mores move page from 1 to 2 to 3, and each reply is
                // appended after the existing rows.
                page ++;
                isRefresh = false;
                mPresenter.getCardApplyList(page, 3);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can clear the view fields bound here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_exchange_card;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws IllegalStateException, so this must run once per bind.
        unbinder.unbind();
    }

    @Override
    public void updateCardStatus() {

    }

    @Override
    public void updateList(List<CardStatusEntity.RecordsBean> data) {
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(data);
        adapter.notifyDataSetChanged();

        // Both indicators are finished whichever request ran, so the active one always stops.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // Checks the accumulated list rather than the incoming page, so an empty load-more page
        // keeps existing rows and hides the empty view.
        if (mData.size() == 0){
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    /**
     * Sticky, so a CardEvent posted before this fragment subscribed is still delivered once it
     * subscribes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateUser(CardEvent event) {
        if (event.isRefresh()) {
            page = 1;
            isRefresh = true;
            mPresenter.getCardApplyList(1, 3);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reload acts like pull-to-refresh: back to page 1, replacing the list.
            case R.id.tv_reload:
                page = 1;
                isRefresh = true;
                mPresenter.getCardApplyList(1, 3);
                break;
        }
    }
}
