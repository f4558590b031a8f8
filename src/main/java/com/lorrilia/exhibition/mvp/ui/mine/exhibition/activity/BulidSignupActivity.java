/*
 * Shows a paged, pull-to-refresh list of ReleaseEntity records from the presenter's
 * getControlTower, with a reload button. initView reads type from the RouterBulidSignup extra,
 * builds the adapter over mData with that type and requests page 1. Refresh, load-more and reload
 * set page and isRefresh before each request. updateList then replaces or appends, finishes both
 * indicators and toggles the empty view.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity;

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
import com.lorrilia.exhibition.mvp.contract.BulidSignupContract;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.mvp.presenter.BulidSignupPresenter;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter.BulidSignupAdapter;
import com.lorrilia.exhibition.router.RouterBulidSignup;

import java.util.ArrayList;
import java.util.List;

public class BulidSignupActivity extends BaseActivity<BulidSignupPresenter> implements BulidSignupContract.View {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noData;

    private BulidSignupAdapter adapter;
    private List<ReleaseEntity.RecordsBean> mData;
    private int page = 1;
    /**
     * Read by updateList: true replaces mData, false appends; it starts true so the first response
     * replaces.
     */
    private boolean isRefresh = true;

    /**
     * Stays 0 when no extra is present; the adapter receives it only once, at construction.
     */
    private int type;

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_bulid_signup;
    }

    @Override
    protected void initView() {
        mData = new ArrayList<>();
        // The extra must be read before the adapter is built, or the adapter would be given the
        // default 0.
        RouterBulidSignup router = getExtra(RouterBulidSignup.class);
        if (router != null) {
            type = router.getType();
        }
        adapter = new BulidSignupAdapter(mContext, R.layout.item_layout_build_sign, mData, type);
        recyclerView.setAdapter(adapter);
        mPresenter.getControlTower(1);
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                isRefresh = true;
                mPresenter.getControlTower(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Page goes up before the request, e.g. from 1 to 2, and isRefresh false makes
                // updateList append it.
                page++;
                isRefresh = false;
                mPresenter.getControlTower(page);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public void updateList(List<ReleaseEntity.RecordsBean> records) {
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(records);
        adapter.notifyDataSetChanged();
        // Both indicators are finished regardless of which gesture started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The empty view follows the merged list, so an empty extra page leaves earlier rows
        // visible.
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                // Same reset as pull-to-refresh: back to page 1 in replace mode.
                page = 1;
                isRefresh = true;
                mPresenter.getControlTower(page);
                break;
        }
    }




}
