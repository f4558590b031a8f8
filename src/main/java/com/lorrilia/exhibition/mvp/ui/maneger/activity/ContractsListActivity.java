/*
 * Shows one of several contract lists for a unicode, and picks the presenter request from the
 * integer type in the RouterContractsList extra. initView builds the adapter over the shared mData
 * list and asks for page 1. The refresh and load-more listeners reset or advance page and set
 * isRefresh, then repeat the same request. The presenter replies through updateContractsList,
 * which reads isRefresh to decide whether the new rows replace mData or extend it. page, isRefresh
 * and type are fields shared by all these callbacks, so their values at reply time decide how the
 * rows are merged.
 */
package com.lorrilia.exhibition.mvp.ui.maneger.activity;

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
import com.lorrilia.exhibition.mvp.contract.ContractsListContract;
import com.lorrilia.exhibition.mvp.entity.MineContractsEntity;
import com.lorrilia.exhibition.mvp.presenter.ContractsListPresenter;
import com.lorrilia.exhibition.mvp.ui.maneger.adapter.ContractsMsgAdapter;
import com.lorrilia.exhibition.router.RouterContractsList;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.ArrayList;
import java.util.List;

public class ContractsListActivity extends BaseActivity<ContractsListPresenter> implements ContractsListContract.View {

    BlackStyleBackTitleBar topToolbar;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noData;
    private ContractsMsgAdapter adapter;
    /**
     * Backing list handed to the adapter. It is only cleared and appended in place, never
     * reassigned after initView, so the adapter keeps seeing the same list.
     */
    private List<MineContractsEntity.RecordsBean> mData;
    private String unicode;
    /**
     * Selects the request in every switch. Values other than 1, 2, 3, 7, 8 and 9 match no case,
     * and nothing is requested; that includes 0, which is what type holds when no extra arrives.
     */
    private int type;
    /**
     * Page number sent with each request, starting at 1. Load-more increments it before asking,
     * and refresh puts it back to 1.
     */
    private int page = 1;
    /**
     * Read by updateContractsList: true means the reply replaces the rows, false means it is
     * appended. It starts true so the first load from initView replaces the empty list.
     */
    private boolean isRefresh = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_contracts;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Without the extra, unicode stays null and type stays 0.
        RouterContractsList data = getExtra(RouterContractsList.class);
        if (data != null){
            unicode = data.getUnicode();
            type = data.getType();
        }
        mData = new ArrayList<>();
        adapter = new ContractsMsgAdapter(mContext,R.layout.item_layout_contracts,mData,type);
        recyclerView.setAdapter(adapter);
        // Each case sets the title and fires the first page; case 2 leaves the title as the layout
        // has it.
        switch (type) {
            case 1:
                topToolbar.setTitle("展厅搭建列表");
                mPresenter.getMeetingBuildContracts(unicode,page);
                break;
            case 2:
                mPresenter.getOnLineExhibitor(unicode,page);
                break;
            case 3:
                topToolbar.setTitle("参观商列表");
                mPresenter.getVisitorContracts(unicode,page);
                break;
            case 7:
                topToolbar.setTitle("赞助商列表");
                mPresenter.getMeetingSponsorContracts(unicode,page);
                break;
            case 8:
                topToolbar.setTitle("展厅搭建列表");
                mPresenter.getExhibitorBuildContracts(unicode,page);
                break;
            case 9:
                topToolbar.setTitle("参会商列表");
                mPresenter.getMeetingContracts(unicode,page);
                break;
        }

        //下拉刷新分页加载

        initRefreshLayout();

    }

    /**
     * Both listeners repeat the initView switch and differ only in how page and isRefresh are set
     * before the call. Example: after two load-mores page is 3; a pull-down sets it back to 1, and
     * the reply clears mData.
     */
    private void initRefreshLayout(){
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                switch (type) {
                    case 1:
                        mPresenter.getMeetingBuildContracts(unicode,page);
                        break;
                    case 2:
                        mPresenter.getOnLineExhibitor(unicode,page);
                        break;
                    case 3:
                        mPresenter.getVisitorContracts(unicode,page);
                        break;
                    case 7:
                        mPresenter.getMeetingSponsorContracts(unicode,page);
                        break;
                    case 8:
                        mPresenter.getExhibitorBuildContracts(unicode,page);
                        break;
                    case 9:
                        mPresenter.getMeetingContracts(unicode,page);
                        break;
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so page 1 becomes 2, and the reply is appended
                // because isRefresh is now false.
                page ++;
                isRefresh = false;
                switch (type) {
                    case 1:
                        mPresenter.getMeetingBuildContracts(unicode,page);
                        break;
                    case 2:
                        mPresenter.getOnLineExhibitor(unicode,page);
                        break;
                    case 3:
                        mPresenter.getVisitorContracts(unicode,page);
                        break;
                    case 7:
                        mPresenter.getMeetingSponsorContracts(unicode,page);
                        break;
                    case 8:
                        mPresenter.getExhibitorBuildContracts(unicode,page);
                        break;
                    case 9:
                        mPresenter.getMeetingContracts(unicode,page);
                        break;
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void updateContractsList(List<MineContractsEntity.RecordsBean> contracts) {
        // Only a refresh reply clears the old rows and ends the pull-down animation; a load-more
        // reply just appends.
        if (isRefresh){
            mData.clear();
            refreshLayout.finishRefresh();
        }
        mData.addAll(contracts);
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishLoadMore();
        // The empty view follows the merged list, not this reply alone, so an empty load-more page
        // leaves the existing rows showing.
        if (mData.size() != 0){
            noData.setVisibility(View.GONE);
        }else {
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reached through the click binding on tv_reload. It repeats the request for the current page
     * and leaves isRefresh untouched, so the reply is merged by whatever the last refresh or
     * load-more set.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                switch (type) {
                    case 1:
                        mPresenter.getMeetingBuildContracts(unicode,page);
                        break;
                    case 2:
                        mPresenter.getOnLineExhibitor(unicode,page);
                        break;
                    case 3:
                        mPresenter.getVisitorContracts(unicode,page);
                        break;
                    case 7:
                        mPresenter.getMeetingSponsorContracts(unicode,page);
                        break;
                    case 8:
                        mPresenter.getExhibitorBuildContracts(unicode,page);
                        break;
                    case 9:
                        mPresenter.getMeetingContracts(unicode,page);
                        break;
                }
                break;
        }
    }
}
