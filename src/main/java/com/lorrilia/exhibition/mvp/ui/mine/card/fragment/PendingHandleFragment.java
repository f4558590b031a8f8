/*
 * Lists pending card requests (status 0) with pull-to-refresh, load-more and per-row agree and
 * refuse buttons. The injected presenter fetches pages and answers through the
 * PendingHandleContract callbacks: updateList fills the shared list, and isRefresh decides whether
 * to replace it or append to it. An agree or refuse tap stores the row position and sends an
 * ExchangeCardBody; updateCardStatus then removes that row and posts a sticky CardEvent. The views
 * are bound in onCreateView and unbound in onDestroyView.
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
import com.lorrilia.exhibition.mvp.ui.mine.card.adapter.PendingHandleAdapter;
import com.lorrilia.exhibition.netBody.ExchangeCardBody;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 待处理Fragment
 */

public class PendingHandleFragment extends BaseFragment<PendingHandlePresenter> implements PendingHandleContract.View {

    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noData;
    Unbinder unbinder;

    private PendingHandleAdapter adapter;
    /**
     * Backing list given to the adapter; it is cleared and appended in place so the adapter keeps
     * seeing the same list.
     */
    private List<CardStatusEntity.RecordsBean> mData;
    private int page = 1;
    /**
     * When true, the next updateList replaces the rows; when false, it appends them.
     */
    private boolean isRefresh = true;
    private static final int STATUS_PENDING_HANDLE = 0;//待处理
    /**
     * Only the last tapped position is kept, and updateCardStatus removes that row.
     */
    private int removePosition;

    @Override
    protected void initInject() {
        // Injection provides mPresenter, which initView uses at once.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        mPresenter.getCardApplyList(1, STATUS_PENDING_HANDLE);
        mData = new ArrayList<>();
        adapter = new PendingHandleAdapter(mContext, R.layout.item_layout_personal_contracts, mData);
        recyclerview.setAdapter(adapter);
        adapter.setOnPendingHandlerListener(new PendingHandleAdapter.OnPendingHandlerListener() {
            @Override
            public void onRefuseOnClick(int cardId, int position) {
                removePosition = position;
                // Refuse sends code 2 and agree sends code 1, both through the same cardAgree
                // call.
                ExchangeCardBody body = new ExchangeCardBody(cardId, 2);
                mPresenter.cardAgree(body);
            }

            @Override
            public void onAgreeOnClick(int cardId, int position) {
                removePosition = position;
                ExchangeCardBody body = new ExchangeCardBody(cardId, 1);
                mPresenter.cardAgree(body);
            }
        });

        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                isRefresh = true;
                mPresenter.getCardApplyList(page, STATUS_PENDING_HANDLE);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is increased before the request: after the first page, successive loads ask
                // for 2, then 3; a refresh resets it to 1.
                page++;
                isRefresh = false;
                mPresenter.getCardApplyList(page, STATUS_PENDING_HANDLE);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, which inflates the view the fields are found in.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings created in onCreateView after the base teardown.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_pending_handle;
    }

    @Override
    public void updateList(List<CardStatusEntity.RecordsBean> data) {
        // Example: a refresh returning 5 rows leaves 5; a later load-more with 3 gives 8; an empty
        // refresh leaves 0 and shows noData.
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(data);
        adapter.notifyDataSetChanged();
        // Both finish calls run on every result, since either a refresh or a load-more may be in
        // progress.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }

    }

    @Override
    public void updateCardStatus() {
        adapter.removeData(removePosition);
        // Sticky, so a subscriber that registers later still receives the latest CardEvent.
        EventBus.getDefault().postSticky(new CardEvent(true));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                // Reload resets paging exactly as a pull-to-refresh does.
                page = 1;
                isRefresh = true;
                mPresenter.getCardApplyList(page, STATUS_PENDING_HANDLE);
                break;
        }
    }
}
