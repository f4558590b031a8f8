/*
 * Shows ModelEntity records for the id given as the "unicode" argument, loaded page by page.
 * newInstance packs that id into the arguments. initView builds the adapter and load-more listener
 * before requesting page 1. Load-more keeps asking for the next page until mData reaches the total
 * from the last updateList. A tap on tv_reload asks for page 1 again.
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
import com.lorrilia.exhibition.mvp.contract.PersonalModelContract;
import com.lorrilia.exhibition.mvp.entity.ModelEntity;
import com.lorrilia.exhibition.mvp.presenter.PersonalModelPresenter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalModelAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonalModelFragment extends BaseFragment<PersonalModelPresenter> implements PersonalModelContract.View {

    RecyclerView rvPublishExhibition;
    RelativeLayout noData;
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    private List<ModelEntity.RecordsBean> mData;
    private PersonalModelAdapter adapter;
    private String unicode;
    /**
     * Last requested page; 1 matches the initial request in initView.
     */
    private int page = 1;
    private int mTotal;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Stores unicode under the "unicode" key that initView reads; a fragment built without
     * arguments never loads.
     */
    public static PersonalModelFragment newInstance(String unicode) {
        Bundle bundle = new Bundle();
        bundle.putString("unicode", unicode);
        PersonalModelFragment personalModelFragment = new PersonalModelFragment();
        personalModelFragment.setArguments(bundle);
        return personalModelFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_publish_exhibition;
    }

    @Override
    protected void initView() {
        // The adapter and listener are set up before the first request, so mData exists when
        // updateList arrives.
        initRecyclerView(rvPublishExhibition);
        initRefreshLayout();
        Bundle arguments = getArguments();
        if (arguments != null) {
            unicode = arguments.getString("unicode");
            mPresenter.getList(unicode, 1);
        }
    }

    private void initRecyclerView(RecyclerView rvPublishExhibition) {
        mData = new ArrayList<>();
        // Receives the mData list that updateList appends to.
        adapter = new PersonalModelAdapter(mContext, R.layout.list_item_hall, mData,"2");
        rvPublishExhibition.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // e.g. with total 30 and 10 loaded, page goes from 1 to 2 and is requested; at 30
                // loaded the spinner just stops. A total of 0 with no rows also stops.
                if (mData.size() == mTotal) {
                    refreshLayout.finishLoadMore();
                } else {
                    page++;
                    mPresenter.getList(unicode, page);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                // Asks for page 1 with the stored unicode; the page counter is not touched.
                mPresenter.getList(unicode, 1);
                break;
        }
    }

    @Override
    public void updateList(List<ModelEntity.RecordsBean> records, int total) {
        // Refreshed on every page, so the load-more check uses the latest count.
        mTotal = total;
        mData.addAll(records);
        adapter.notifyDataSetChanged();
        // Stops the load-more and refresh indicators together.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // noData shows only while no record has arrived from any page.
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }
}
