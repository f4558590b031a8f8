/*
 * Shows a paged list of exhibits for an identifier that arrives as a sticky EventBus event. It
 * loads page 1 at start and the next page on each load-more. updateList replaces or appends to the
 * shared datas list according to isRefresh, and it records the total reported with each response.
 * Load-more stops requesting once the list holds that many items. Reload goes back to page 1 in
 * replace mode. onCreateView sets up the views and the subscription, and onDestroyView tears them
 * down.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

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
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.mvp.contract.ExhibitsContract;
import com.lorrilia.exhibition.mvp.entity.ExhibitsEntity;
import com.lorrilia.exhibition.mvp.entity.MessageEvent;
import com.lorrilia.exhibition.mvp.presenter.ExhibitsPresenter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.ExhibitsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * Describe:展品列表
 */

public class ExhibitsFragment extends BaseFragment<ExhibitsPresenter> implements ExhibitsContract.View {

    RecyclerView rvExhibits;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noData;
    Unbinder unbinder;
    private List<ExhibitsEntity.RecordsBean> datas;
    private ExhibitsAdapter exhibitsAdapter;
    /**
     * The total from the latest updateList. It is 0 until the first response arrives.
     */
    private int mTotal;
    /**
     * The last page requested. It starts at 1, grows on load-more and goes back to 1 on reload.
     */
    private int page = 1;
    /**
     * Decides whether the next updateList replaces the list or appends to it.
     */
    private boolean isRefresh = true;
    private String unicode;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_exhibits;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        datas = new ArrayList<>();
        exhibitsAdapter = new ExhibitsAdapter(mContext, R.layout.item_layout_exhibits, datas);
        rvExhibits.setAdapter(exhibitsAdapter);
        mPresenter.getList(unicode, page);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With a total of 25 and 25 rows loaded, this only closes the indicator. With 20
                // rows loaded after page 2, it requests page 3 in append mode.
                if (datas.size() == mTotal) {
                    refreshLayout.finishLoadMore();
                } else {
                    page++;
                    isRefresh = false;
                    mPresenter.getList(unicode, page);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registering delivers the latest sticky MessageEvent straight away, which sets unicode.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    //接收列表请求所用的标识
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent messageEvent) {
        // This only stores the value. It is used on the next getList call.
        unicode = messageEvent.getMessage();
    }

    @Override
    public void updateList(List<ExhibitsEntity.RecordsBean> records, int total) {
        // The total is replaced on every response, so the load-more check always compares against
        // the newest figure.
        mTotal = total;
        if (isRefresh) {
            datas.clear();
        }
        datas.addAll(records);
        exhibitsAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The empty state depends on the whole list, not on the page just received.
        if (datas.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                // Reload starts again from page 1 and replaces the list.
                page = 1;
                isRefresh = true;
                mPresenter.getList(unicode, 1);
                break;
        }
    }
}
