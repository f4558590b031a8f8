/*
 * Paged list screen on top of the base fragment: a subclass supplies an adapter and a getListData
 * that fetches the current page, then reports back through onLoadListSuccess or onLoadListFail.
 * Pull-to-refresh sets page back to 1 and load-more increments it, each posted with a delay before
 * getListData runs. The success handler uses page and the result size to decide whether to replace
 * or append adapter data, whether more pages remain, or whether to show the empty view. The
 * failure handler rolls page back so a retry asks for the same page, and this shared page counter
 * ties the steps together.
 */
package com.lorrilia.exhibition.base;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;

import java.util.List;

/**
 * 列表基类
 */
public abstract class BaseListFragment extends SimpleFragment {

    /**
     * Created in initRefreshLayout from createAdapter; the result callbacks that touch it assume
     * initView has already run.
     */
    protected BaseQuickAdapter mAdapter;

    /**
     * One-based page index that the subclass reads in getListData; 1 means a first or refreshed
     * load, and any larger value means a page to append.
     */
    protected int page = 1;
    /**
     * Delay in milliseconds that the swipe listeners pass to doRefresh and doLoadMore; 0 runs the
     * fetch on the next pass of the UI message loop.
     */
    protected int refresh_time = 0;
    protected int loading_more_time = 0;
    /**
     * A page returning fewer than this many items is taken as the last page.
     */
    public static final int pageSize = 10;
    public static final int pageNo = 1;

    private LinearLayoutManager mLayoutManager;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_reload)
    TextView tvReload;

    @BindView(R.id.no_data)
    RelativeLayout noData;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    Unbinder unbinder;
    Unbinder unbinder1;

    /**
     * Called once per view creation, before any data arrives; the returned adapter receives both
     * setNewData and addData calls.
     */
    protected abstract BaseQuickAdapter createAdapter();

    /**
     * Must fetch the page held in page and finish by calling onLoadListSuccess or onLoadListFail,
     * since only those stop the refresh or load-more spinner; the reload click also calls it.
     */
    protected abstract void getListData();

    protected boolean setEnableRefresh() {
        return true;
    }

    protected boolean setEnableLoadMore() {
        return true;
    }

    protected GridLayoutManager setGridLayoutManager() {
        return null;
    }

    /**
     * Subclasses override this to supply a grid or other layout manager; it is applied once, in
     * initRefreshLayout.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    /**
     * The adapter and listeners must be in place before the first getListData so that its callback
     * finds mAdapter non-null.
     */
    protected void initView() {
        initRefreshLayout();
        //加载数据
        getListData();
    }

    protected void initRefreshLayout() {
        mAdapter = createAdapter();
        // These overridable flags also gate re-enabling in the success handler, because
        // hideTipView turns both gestures off.
        refreshLayout.setEnableRefresh(setEnableRefresh());
        refreshLayout.setEnableLoadMore(setEnableLoadMore());
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {   //刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doRefresh(refresh_time);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {  //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                doLoadMore(loading_more_time);
            }
        });
    }

    /**
     * Sets page back to 1 inside the posted runnable, so the following getListData requests the
     * first page; returns silently once unbinding has set refreshLayout to null.
     */
    public void doRefresh(int delayMillis) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                getListData();
            }
        }, delayMillis);
    }

    /**
     * Advances page before fetching; if that fetch fails, onLoadListFail decrements it, so a
     * failed page 3 returns the counter to 2 and the next load-more retries 3.
     */
    protected void doLoadMore(int delayMillis) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {

                page++;
                getListData();


            }
        }, delayMillis);
    }

    /**
     * Hops to the UI thread through the host activity, so it can be called from any thread;
     * returns early once the fragment has no activity or its views are unbound.
     */
    protected void onLoadListSuccess(final Object data) {
        if (mContext == null) {
            return;
        }
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout == null) {
                    return;
                }
                // instanceof is false for null, so a null result also ends here with the empty
                // view.
                if (!(data instanceof List)) {
                    showEmptyView();
                    return;
                }
                List list = (List) data;
                // An empty first page stops only the refresh spinner when the adapter has a
                // header, so the header stays visible; without a header the empty view replaces
                // the list.
                if (list == null || list.size() == 0) {
                    if (page == 1) {
                        if (mAdapter.getHeaderLayoutCount() == 0) {
                            showEmptyView();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                        return;
                    } else {
                        // An empty later page switches the footer to its no-more-data state;
                        // execution then continues into the append path below with the empty list.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                int sizePer = list.size();
                // hideTipView disables both gestures and hides the list and the empty view, so the
                // lines after it must show the list again and re-enable the gestures.
                hideTipView();
                refreshLayout.setVisibility(View.VISIBLE);
                // Example: on page 1, a result of 7 items replaces the data and marks no more data
                // since 7 < 10, while 10 items leave load-more open.
                if (page == 1) {
                    if (setEnableRefresh()) {
                        refreshLayout.setEnableRefresh(true);
                    }
                    if (setEnableLoadMore()) {
                        refreshLayout.setEnableLoadMore(true);
                    }
                    mAdapter.setNewData(list);
                    refreshLayout.finishRefresh();
                    if (sizePer < pageSize) {
                        refreshLayout.setNoMoreData(true);
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.setNoMoreData(false);
                    }
                } else {
                    if (setEnableRefresh()) {
                        refreshLayout.setEnableRefresh(true);
                    }
                    if (setEnableLoadMore()) {
                        refreshLayout.setEnableLoadMore(true);
                    }
                    // Appends the page; with pageSize 10, a later page of 4 items ends loading,
                    // while 10 items keep load-more available for the next page.
                    mAdapter.addData(list);
                    if (sizePer < pageSize) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        });

    }

    /**
     * Neither message nor data is read; only the spinner state and the page counter are restored.
     */
    public void onLoadListFail(String message, final Object data) {
        if (mContext == null) {
            return;
        }
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout == null) {
                    return;
                }
                if (page == 1) {
                    refreshLayout.finishRefresh(false);
                } else {
                    // Undoes the increment made in doLoadMore so that the failed page is requested
                    // again.
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });

    }

    public void showEmptyView() {
        hideTipView();
        if (noData != null) {
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dereferences refreshLayout without a null check, so it may run only while the views are
     * bound.
     */
    public void hideTipView() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setVisibility(View.GONE);
        if (noData != null) {
            noData.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this class's own annotated views onto the inflated layout; unbinder1 is released
        // in onDestroyView after the superclass releases its binding.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets refreshLayout to null, which the posted runnables and UI-thread callbacks
        // check before touching the destroyed view.
        unbinder1.unbind();
    }

    /**
     * Retries with the current page value, which a failed load-more has already rolled back.
     */
    @OnClick(R.id.tv_reload)
    public void onViewClicked() {
        getListData();
    }
}
