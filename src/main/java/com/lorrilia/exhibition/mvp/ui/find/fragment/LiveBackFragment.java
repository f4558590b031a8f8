/*
 * Shows a paged list of live-replay records as the View side of LiveBackContract. initView does
 * all setup only when a user is logged in: adapter, item callbacks, refresh listeners and the
 * first page request. Replies arrive in updateBackList, where the shared isRefresh flag chooses
 * between replacing and appending. Item callbacks either open the comment screen or ask the
 * presenter for a record's details.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.LiveBackContract;
import com.lorrilia.exhibition.mvp.entity.LiveBackEntity;
import com.lorrilia.exhibition.mvp.presenter.LiveBackPresenter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.LiveBackAdapter;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterComment;

import java.util.ArrayList;
import java.util.List;

public class LiveBackFragment extends BaseFragment<LiveBackPresenter> implements LiveBackContract.View {

    RecyclerView rlPreview;

    SmartRefreshLayout refreshLayout;

    Unbinder unbinder;

    RelativeLayout noData;

    private LiveBackAdapter adapter;
    /**
     * Backing list shared with the adapter, changed in place and then signalled with
     * notifyDataSetChanged.
     */
    private List<LiveBackEntity.RecordsBean> ListData;

    /**
     * One-based page last requested; load-more increments it first.
     */
    private int page = 1;
    /**
     * Starts true, so the reply to the first request replaces the list.
     */
    private boolean isRefresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        if (UserManager.getInstance().isLogin()) {
            initRecycerView();
            initRefreshLayout();
        }
    }

    private void initRefreshLayout() {
        // Pull-to-refresh resets to page 1 in replace mode; load-more asks for the next page in
        // append mode.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                mPresenter.getLiveBackList(page);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                isRefresh = false;
                mPresenter.getLiveBackList(page);
            }
        });


    }

    private void initRecycerView() {
        ListData = new ArrayList<>();

        adapter = new LiveBackAdapter(mContext, R.layout.item_live_back, ListData);
        rlPreview.setAdapter(adapter);
        adapter.setpreviewViewAdapterListener(new LiveBackAdapter.previewViewAdapterListener() {
            @Override
            public void seeComment(String id)
            {
                // Opens the comment screen for the record id.
                Router.navigation(new RouterComment(id));
            }
            @Override
            public void beginVideo(String id) {
                // Asks the presenter for the record's details by id, passing the fixed value 324.
                mPresenter.getLiveDetail(324, id);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // First request for page 1, made after the adapter is attached so the reply has somewhere
        // to go.
        mPresenter.getLiveBackList(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void updateBackList(List<LiveBackEntity.RecordsBean> data) {
        if (isRefresh)
            ListData.clear();

        if (data != null && data.size() != 0) {
            ListData.addAll(data);
        }
        adapter.notifyDataSetChanged();

        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        if (ListData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    /**
     * Reload requests the current page again without resetting page or isRefresh, so the reply is
     * merged the same way as the last request.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                mPresenter.getLiveBackList(page);
                break;

            default:
        }
    }

}
