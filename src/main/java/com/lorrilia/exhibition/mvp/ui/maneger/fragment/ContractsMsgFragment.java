/*
 * Shows a paged, pull-to-refresh list of contract records for the item whose unicode arrives in a
 * RouterMyRealInfoMsg extra. initView reads that extra and the fragment arguments, sends the first
 * request through the presenter and attaches the adapter over mData. The refresh and load-more
 * listeners set page and isRefresh before they request again. The presenter answers through
 * updateContractsList, which uses isRefresh to either replace or append rows and then switches
 * between the list and the empty view. The state code sent with each request is 1, 0 or 2,
 * depending on which argument key is non-zero.
 */
package com.lorrilia.exhibition.mvp.ui.maneger.fragment;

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
import com.lorrilia.exhibition.mvp.contract.ContractsMsgContract;
import com.lorrilia.exhibition.mvp.entity.MineContractsEntity;
import com.lorrilia.exhibition.mvp.presenter.ContractsMsgPresenter;
import com.lorrilia.exhibition.mvp.ui.maneger.adapter.ContractsMsgAdapter;
import com.lorrilia.exhibition.router.RouterMyRealInfoMsg;

import java.util.ArrayList;
import java.util.List;

public class ContractsMsgFragment extends BaseFragment<ContractsMsgPresenter> implements ContractsMsgContract.View {

    /**
     * Set by ContractsMsgFragment_ViewBinding when onCreateView binds the layout, and set back to
     * null by unbind in onDestroyView.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noData;
    Unbinder unbinder;

    /**
     * Rows shown by the adapter, which receives this list in initView; updateContractsList changes
     * it in place and then notifies the adapter.
     */
    private List<MineContractsEntity.RecordsBean> mData;

    /**
     * Page number sent to the presenter, starting at 1; refresh resets it to 1 and each load-more
     * adds one.
     */
    private int page = 1;

    /**
     * True when the next response should replace mData, false when it should be appended.
     */
    private boolean isRefresh = true;

    private Bundle arguments;

    /**
     * Stays null when no router extra is present, and is then passed unchanged to every request.
     */
    private String unicode;

    private ContractsMsgAdapter adapter;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_pending_examine;
    }

    @Override
    protected void initView() {
        mData = new ArrayList<>();
        RouterMyRealInfoMsg extra = getExtra(RouterMyRealInfoMsg.class);
        if (extra != null) {
            unicode = extra.getUnicode();
        }
        arguments = getArguments();
        // the "will", "ing" and "end" arguments choose which contract state is requested
        if (arguments != null) {
            // Bundle.getInt yields 0 for a missing key, so only keys with a non-zero value send a
            // request; each key that is set sends its own request.
            if (arguments.getInt("will") != 0) {
                mPresenter.getOnLineExhibitor(unicode, page, 1);
            }
            if (arguments.getInt("ing") != 0) {
                mPresenter.getOnLineExhibitor(unicode, page, 0);
            }
            if (arguments.getInt("end") != 0) {
                mPresenter.getOnLineExhibitor(unicode, page, 2);
            }
        }
        adapter = new ContractsMsgAdapter(mContext, R.layout.item_layout_contracts, mData, 0);
        recyclerView.setAdapter(adapter);
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and marks the coming response as a replacement for
                // the current rows.
                page = 1;
                isRefresh = true;
                if (arguments != null) {
                    if (arguments.getInt("will") != 0) {
                        mPresenter.getOnLineExhibitor(unicode, page, 1);
                    }
                    if (arguments.getInt("ing") != 0) {
                        mPresenter.getOnLineExhibitor(unicode, page, 0);
                    }
                    if (arguments.getInt("end") != 0) {
                        mPresenter.getOnLineExhibitor(unicode, page, 2);
                    }
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so the first load-more after the
                // initial load asks for page 2, and its rows are appended.
                page += 1;
                isRefresh = false;
                if (arguments != null) {
                    if (arguments.getInt("will") != 0) {
                        mPresenter.getOnLineExhibitor(unicode, page, 1);
                    }
                    if (arguments.getInt("ing") != 0) {
                        mPresenter.getOnLineExhibitor(unicode, page, 0);
                    }
                    if (arguments.getInt("end") != 0) {
                        mPresenter.getOnLineExhibitor(unicode, page, 2);
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the inflated view to the fields and to the reload click; the Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if this binding has already been cleared, so it must run once per
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public void updateContractsList(List<MineContractsEntity.RecordsBean> list) {
        // Stops both spinners whichever listener started the request; skipped once the views have
        // been unbound.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Example: after a refresh, a 10-row response replaces the old rows; after a load-more the
        // same 10 rows are appended, giving 20.
        if (isRefresh)
            mData.clear();
        // An empty page leaves mData as it is, apart from the clear on refresh, and skips the
        // adapter notification.
        if (list.size() != 0) {
            mData.addAll(list);
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Visibility follows the whole list, not the last page, so an empty load-more still shows
        // the rows loaded earlier.
        if (mData.size() != 0) {
            noData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reached through the reload-click binding; it asks again for the current page with the same
     * state code and leaves page and isRefresh unchanged.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                if (arguments != null) {
                    if (arguments.getInt("will") != 0) {
                        mPresenter.getOnLineExhibitor(unicode, page, 1);
                    }
                    if (arguments.getInt("ing") != 0) {
                        mPresenter.getOnLineExhibitor(unicode, page, 0);
                    }
                    if (arguments.getInt("end") != 0) {
                        mPresenter.getOnLineExhibitor(unicode, page, 2);
                    }
                }
                break;
        }
    }

}
