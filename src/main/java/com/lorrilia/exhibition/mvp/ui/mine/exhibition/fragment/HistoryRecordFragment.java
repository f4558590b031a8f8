/*
 * Shows a paged, pull-to-refresh list of ReleaseEntity records for one of three content kinds,
 * taken from the type in the RouterMyExhibitionMsg extra. statues selects one of three presenter
 * list calls at start, on pull-down, on load-more and on reload. page and isRefresh carry the
 * paging state to updateExhibitionList, which replaces or appends rows and toggles the no-data
 * view. The layout is the same one ExamineingFragment uses, but rows go through
 * YunExhibitionAdapter.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.mvp.contract.HistoryRecordContract;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.mvp.presenter.HistoryRecordPresenter;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter.YunExhibitionAdapter;
import com.lorrilia.exhibition.router.RouterMyExhibitionMsg;

import java.util.ArrayList;
import java.util.List;

public class HistoryRecordFragment extends BaseFragment<HistoryRecordPresenter> implements HistoryRecordContract.View {


    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and are null again after
     * onDestroyView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    @BindView(R.id.no_data)
    RelativeLayout noData;

    /**
     * Any value other than 1, 2 or 4, including 0 when the extra is absent, matches no case in any
     * switch, so no request is ever sent.
     */
    private int statues;//1、会展，2、展览，4、资讯
    private List<ReleaseEntity.RecordsBean> mData;
    private YunExhibitionAdapter adapter;
    /**
     * page is the number of the latest requested page. isRefresh makes the next reply replace
     * mData when true and append to it when false.
     */
    private int page = 1;
    private boolean isRefresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_examineing;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        RouterMyExhibitionMsg extra = getExtra(RouterMyExhibitionMsg.class);
        if (null != extra) {
            statues = extra.getType();
        }
        // The first request uses page 1 with isRefresh true, so its reply replaces the empty list.
        switch (statues) {
            case 1:
                mPresenter.getMeetingList(page);
                break;
            case 2:
                mPresenter.getExhibitionList(page);
                break;
            case 4:
                mPresenter.getInfoList(page);
                break;
        }

        mData = new ArrayList<>();
        adapter = new YunExhibitionAdapter(mContext, R.layout.item_layout_yun_exhibition, mData, 3,statues);
        recyclerView.setAdapter(adapter);
        initRefreshLayout();
    }

    /**
     * A pull-down sets page to 1 and replace mode. A load-more increments page and sets append
     * mode. Example: refresh, then load-more twice, requests pages 1, 2, 3 and appends the last
     * two replies.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                isRefresh = true;
                switch (statues) {
                    case 1:
                        mPresenter.getMeetingList(page);
                        break;
                    case 2:
                        mPresenter.getExhibitionList(page);
                        break;
                    case 4:
                        mPresenter.getInfoList(page);
                        break;
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                isRefresh = false;
                switch (statues) {
                    case 1:
                        mPresenter.getMeetingList(page);
                        break;
                    case 2:
                        mPresenter.getExhibitionList(page);
                        break;
                    case 4:
                        mPresenter.getInfoList(page);
                        break;
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept so onDestroyView can null the views and remove the
        // tv_reload click listener.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void updateExhibitionList(List<ReleaseEntity.RecordsBean> recordsBeans) {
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


    /**
     * Resets page and isRefresh, then asks for page 1, so the result replaces the list.
     */
    @OnClick(R.id.tv_reload)
    public void onViewClicked(View view) {
        // The binding attaches this method only to tv_reload, so the check passes for every call
        // it makes. With an unmatched statues, page is still reset to 1 but nothing is requested.
        if (view.getId() == R.id.tv_reload) {
            page = 1;
            isRefresh = true;
            switch (statues) {
                case 1:
                    mPresenter.getMeetingList(1);
                    break;
                case 2:
                    mPresenter.getExhibitionList(1);
                    break;
                case 4:
                    mPresenter.getInfoList(1);
                    break;
            }
        }
    }

}
