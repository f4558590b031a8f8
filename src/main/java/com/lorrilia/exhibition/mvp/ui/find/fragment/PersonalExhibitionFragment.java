/*
 * Pages through PesonalJoinExhibitionEntity records for the id passed as the "unicode" argument.
 * initView builds the adapter over mData and asks the presenter for page 1 when arguments exist.
 * It then installs a load-more listener that requests the next page until mData holds mTotal
 * items. Results come back through the contract callback updateList, which appends records, stores
 * the total and stops the indicators.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.mvp.contract.PersonalExhibitionContract;
import com.lorrilia.exhibition.mvp.entity.PesonalJoinExhibitionEntity;
import com.lorrilia.exhibition.mvp.presenter.PersonalExhibitionPresenter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalExhibitionAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonalExhibitionFragment extends BaseFragment<PersonalExhibitionPresenter> implements PersonalExhibitionContract.View{


    Unbinder unbinder;
    RecyclerView rvPublishExhibition;
    RelativeLayout noData;
    SmartRefreshLayout refreshLayout;
    private PersonalExhibitionAdapter adapter;
    /**
     * Grows only by appending; nothing in this class clears it, so it accumulates every page
     * loaded.
     */
    private List<PesonalJoinExhibitionEntity.RecordsBean> mData;
    private String unicode;
    /**
     * Index of the last requested page, starting at 1 to match the first getList call in initView.
     */
    private int page = 1;
    /**
     * Total record count from the last updateList; 0 until the first response.
     */
    private int mTotal;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_publish_exhibition;
    }

    @Override
    protected void initView() {
        initRecyclerView(rvPublishExhibition);
        Bundle arguments = getArguments();
        if (arguments != null) {
            unicode = arguments.getString("unicode");
            mPresenter.getList(unicode,1);
        }
        initRefreshLayout();
    }

    private void initRecyclerView(RecyclerView rvPublishExhibition) {
        mData = new ArrayList<>();
        adapter = new PersonalExhibitionAdapter(mContext,R.layout.item_layout_delegate_exhibition,mData);
        rvPublishExhibition.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        // Only load-more is enabled; pull-to-refresh is switched off.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops once every record is loaded; e.g. with total 25 and 10 rows shown, page
                // moves from 1 to 2 and is requested, while with 25 rows shown the spinner just
                // ends.
                if (mData.size() == mTotal) {
                    refreshLayout.finishLoadMore();
                } else {
                    page++;
                    mPresenter.getList(unicode,page);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_reload:
                break;
        }
    }

    @Override
    public void updateList(List<PesonalJoinExhibitionEntity.RecordsBean> records,int total) {
        mTotal = total;
        mData.addAll(records);
        adapter.notifyDataSetChanged();
        // Both finish calls run so that whichever indicator started the request is stopped.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // noData is shown only when no page has delivered any record.
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }
}
