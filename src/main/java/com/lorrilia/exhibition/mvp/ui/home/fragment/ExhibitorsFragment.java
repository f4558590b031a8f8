/*
 * Shows a paged list of exhibitors for an identifier that arrives as a sticky EventBus event. It
 * asks the presenter for page 1 at start and for the next page on each load-more. The presenter
 * answers through updateList, which either replaces or extends the shared datas list depending on
 * isRefresh, then notifies the adapter and toggles the empty-state layout. Tapping reload goes
 * back to page 1 in replace mode. onCreateView binds the views and subscribes to EventBus, and
 * onDestroyView undoes both.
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
import com.lorrilia.exhibition.mvp.contract.ExhibitorsContract;
import com.lorrilia.exhibition.mvp.entity.ExhibitorEntity;
import com.lorrilia.exhibition.mvp.entity.MessageEvent;
import com.lorrilia.exhibition.mvp.presenter.ExhibitorsPresenter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.ExhibitorsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * Describe:参展商列表
 */

public class ExhibitorsFragment extends BaseFragment<ExhibitorsPresenter> implements ExhibitorsContract.View {

    RecyclerView rvExhibitors;
    Unbinder unbinder;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noData;
    /**
     * This is the same list instance that the adapter is given. updateList changes it in place and
     * then notifies, so the field must not be reassigned after initView.
     */
    private List<ExhibitorEntity.RecordsBean> datas;
    private ExhibitorsAdapter exhibitorsAdapter;
    /**
     * page is the last page requested. It starts at 1, grows on load-more and goes back to 1 on
     * reload. isRefresh decides whether the next updateList replaces the list or appends to it.
     */
    private int page = 1;
    private boolean isRefresh = true;
    /**
     * The request identifier from the latest MessageEvent. It stays null until an event is
     * delivered.
     */
    private String unicode;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_exhibitors;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        datas = new ArrayList<>();
        exhibitorsAdapter = new ExhibitorsAdapter(mContext, R.layout.item_layout_exhibitors, datas);
        rvExhibitors.setAdapter(exhibitorsAdapter);
        // The first request is page 1 in replace mode, which matches the starting values of page
        // and isRefresh.
        mPresenter.getList(unicode, 1);
        // Pull-to-refresh is turned off, so only load-more and the reload button trigger requests.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load-more asks for the next page; after pages 1 and 2 it requests 3. It
                // also switches to append mode, until a reload sets isRefresh back to true.
                page++;
                isRefresh = false;
                mPresenter.getList(unicode, page);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Registering delivers the latest sticky MessageEvent straight away, which sets unicode.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregistering stops events from reaching a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void updateList(List<ExhibitorEntity.RecordsBean> records) {
        // After a reload, isRefresh is true, so the page 1 results replace the list. After a
        // load-more it is false, so page 3 results are appended to pages 1 and 2.
        if (isRefresh) {
            datas.clear();
        }
        datas.addAll(records);
        exhibitorsAdapter.notifyDataSetChanged();
        // Both finish calls are made, so whichever of load-more or refresh is pending stops its
        // indicator.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The empty state depends on the whole list, not the page just received, so an empty later
        // page keeps the earlier rows visible.
        if (datas.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    //接收列表请求所用的标识
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent messageEvent) {
        // This only stores the value. It is used on the next getList call and does not start a
        // fetch on its own.
        unicode = messageEvent.getMessage();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicks on iv_no_content also reach this switch but match no case, so they do
            // nothing.
            case R.id.tv_reload:
                page = 1;
                isRefresh = true;
                mPresenter.getList(unicode, 1);
                break;
        }
    }
}
