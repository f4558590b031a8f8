/*
 * Shows a list of items awaiting review, with pull-to-refresh and a "no data" panel. initView
 * wires a LinearLayoutManager and a PendingExamineAdapter over mData, then calls showList.
 * Pull-to-refresh and taps on the two reload views also go through showList, so the list, the
 * refresh spinner and the empty panel are updated in one place. The recyclerView, refreshLayout
 * and noData fields must be bound before initView runs.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.mvp.contract.PendingExamineContract;
import com.lorrilia.exhibition.mvp.presenter.PendingExaminePresenter;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter.PendingExamineAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 待审核列表. PendingExamineContract 没有加载接口, 所以列表保持为空并显示无数据提示
 */
public class PendingExamineFragment extends BaseFragment<PendingExaminePresenter> implements
        PendingExamineContract.View {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noData;
    /**
     * Passed to the adapter in initView; showList checks only whether it is empty, so any change
     * to it must be followed by showList.
     */
    private List<String> mData = new ArrayList<>();
    private PendingExamineAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_pending_examine;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PendingExamineAdapter(mContext, R.layout.item_layout_pending_examine, mData);
        recyclerView.setAdapter(adapter);
        // A pull does not fetch anything; it re-runs showList, which ends the refresh animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showList();
            }
        });
        // Called once at start so the empty panel shows or hides correctly before any user action.
        showList();
    }

    private void showList() {
        adapter.notifyDataSetChanged();
        // Ends a running pull-to-refresh; without it the refresh header would stay open after
        // onRefresh.
        refreshLayout.finishRefresh();
        // An empty list makes the panel VISIBLE; one item or more sets it to GONE, so it takes no
        // layout space.
        noData.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * iv_no_content 和 tv_reload 都重新显示列表
     */
    public void onViewClicked(View view) {
        // Both ids fall through to the same reload; taps on any other id do nothing.
        switch (view.getId()) {
            case R.id.iv_no_content:
            case R.id.tv_reload:
                showList();
                break;
        }
    }
}
