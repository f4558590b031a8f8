/*
 * Shows one tab of a paged, pull-to-refresh list of release records, chosen by the "currentpage"
 * argument: 1 requests pages through getModelList, 2 through getHistroyList. The initial load,
 * refresh, load-more and the reload click each set page and isRefresh before asking the presenter.
 * updateExhibitionList then uses isRefresh to replace or append to mData, the list the adapter
 * shows. A take-down click opens a confirm dialog; confirming stores outlinePosition and calls
 * outline, and updateList later removes that row. The bound view fields are set in onCreateView
 * and cleared in onDestroyView.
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
import com.lorrilia.exhibition.mvp.contract.ModelMsgContract;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.mvp.presenter.ModelMsgPresenter;
import com.lorrilia.exhibition.mvp.ui.maneger.adapter.ModelMsgAdapter;
import com.lorrilia.exhibition.widget.dialog.TwoBtnDialog;

import java.util.ArrayList;
import java.util.List;

public class ModelMsgFragment extends BaseFragment<ModelMsgPresenter> implements ModelMsgContract.View {

    RecyclerView recyclerView;
    Unbinder unbinder;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noData;
    /**
     * Passed to the adapter in initView; updateExhibitionList changes it in place and then
     * notifies the adapter, so the field is never reassigned after that.
     */
    private List<ReleaseEntity.RecordsBean> mData;
    /**
     * Holds only the position of the most recent up or down click. updateList removes the row
     * whose take-down was last confirmed, held in outlinePosition.
     */
    private int removePosition;
    /**
     * Set only when a take-down is confirmed in the dialog, from the position of the row whose
     * dialog was opened.
     */
    private int outlinePosition;
    private ModelMsgAdapter adapter;
    private int currentpage;//1:模板，2:历史
    /**
     * Number of the next page to request: 1 at start and after refresh or reload, increased by one
     * on each load-more.
     */
    private int page = 1;
    /**
     * Tells updateExhibitionList whether to clear mData before adding the result (true) or to
     * append to it (false).
     */
    private boolean isRefresh = true;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_examineing;
    }


    @Override
    protected void initView() {
        mData = new ArrayList<>();
        // Without arguments currentpage stays 0, so neither list is requested, here or on refresh
        // and load-more.
        Bundle arguments = getArguments();
        if (arguments != null) {
            currentpage = arguments.getInt("currentpage");
        }
        if (currentpage == 1) {
            mPresenter.getModelList(page);
        }
        if (currentpage == 2) {
            mPresenter.getHistroyList(page);
        }
        adapter = new ModelMsgAdapter(mContext, R.layout.item_layout_goods_line, mData, currentpage);
        recyclerView.setAdapter(adapter);
        adapter.setOnModelMsgListener(new ModelMsgAdapter.OnModelMsgListener() {
            @Override
            public void onUpGoodsOnClick(int position, String unicode) {
                removePosition = position;
            }

            @Override
            public void onOutGoodsOnClick(int position, String unicode) {
                removePosition = position;
                TwoBtnDialog twoBtnDialog = new TwoBtnDialog(mContext);
                twoBtnDialog.setOnTwoBtnDialogListener(new TwoBtnDialog.OnTwoBtnDialogListener() {
                    @Override
                    public void onConfirmOnClick() {
                        // Uses the position captured for this dialog rather than removePosition,
                        // which a later up or down click may change before confirmation.
                        outlinePosition = position;
                        mPresenter.outline(unicode);
                    }
                });
                twoBtnDialog.setTextTitle(mContext.getString(R.string.xiajiatishi));
                twoBtnDialog.setTextContent(mContext.getString(R.string.quedingyaoxiajiama));
                twoBtnDialog.show();
            }
        });
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and marks the result to replace the list, so earlier
                // pages are dropped.
                page = 1;
                isRefresh = true;
                if (currentpage == 1) {
                    mPresenter.getModelList(page);
                }
                if (currentpage == 2) {
                    mPresenter.getHistroyList(page);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 shown, page becomes 3 and its records are appended
                // after the existing ones.
                page++;
                isRefresh = false;
                if (currentpage == 1) {
                    mPresenter.getModelList(page);
                }
                if (currentpage == 2) {
                    mPresenter.getHistroyList(page);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Sets recyclerView, refreshLayout, noData and the reload click handler; unbinder releases
        // them in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void updateExhibitionList(List<ReleaseEntity.RecordsBean> list) {
        // Example: a refresh returning 10 records leaves exactly those 10; a load-more returning
        // none leaves the list unchanged.
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(list);
        adapter.notifyDataSetChanged();
        // Both finish calls are made whichever action started the request, so the running
        // indicator ends either way.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The empty view depends on the whole list, so an empty later page does not show it while
        // earlier rows remain.
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateList() {
        // Removes the row stored when the take-down was confirmed. Later up or down clicks on
        // other rows do not change it.
        adapter.removdata(outlinePosition);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reload goes back to page 1 and marks the result to replace the list.
            case R.id.tv_reload:
                page = 1;
                isRefresh = true;
                if (currentpage == 1) {
                    mPresenter.getModelList(1);
                }
                if (currentpage == 2) {
                    mPresenter.getHistroyList(1);
                }
                break;
        }
    }
}
