/*
 * Shows a member's posters as a list that grows page by page. newInstance stores the member code,
 * and initView builds the adapter over a shared list, sets up load-more and asks the presenter for
 * page 1. The presenter answers through updateList, which appends rows, records the server total
 * and toggles the empty view. Each load-more pull compares rows held with that total to decide
 * whether to request the next page or just close the indicator.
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
import com.lorrilia.exhibition.mvp.contract.PersonalPosterContract;
import com.lorrilia.exhibition.mvp.entity.PosterEntity;
import com.lorrilia.exhibition.mvp.presenter.PersonalPosterPresenter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPosterAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonalPosterFragment extends BaseFragment<PersonalPosterPresenter> implements PersonalPosterContract.View {

    RecyclerView rvPublishExhibition;
    Unbinder unbinder;
    RelativeLayout noData;
    SmartRefreshLayout refreshLayout;
    /**
     * Page number of the most recent request; it starts at 1 to match the first request in
     * initView and is only ever incremented by load-more.
     */
    private int page = 1;
    private PersonalPosterAdapter adapter;
    /**
     * This list is handed to the adapter by reference, so appending here and calling
     * notifyDataSetChanged is what updates the screen.
     */
    private List<PosterEntity.RecordsBean> mData;
    private String unicode;
    /**
     * Total record count from the latest response; load-more stops requesting once mData.size()
     * equals it.
     */
    private int mTotal;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * The code is stored under the "unicode" key that initView reads back.
     */
    public static PersonalPosterFragment newInstance(String code) {
        Bundle args = new Bundle();
        args.putString("unicode", code);
        PersonalPosterFragment fragment = new PersonalPosterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_publish_exhibition;
    }

    @Override
    protected void initView() {
        initRecyclerView(rvPublishExhibition);
        initRefreshLayout();
        // The adapter and listener are ready before the request goes out, so the first updateList
        // callback finds mData and refreshLayout set; without arguments no request is made.
        Bundle arguments = getArguments();
        if (arguments != null) {
            unicode = arguments.getString("unicode");
            mPresenter.getList(unicode, 1);
        }
    }

    private void initRefreshLayout() {
        // Only pull-up load-more is active; pull-down refresh is switched off.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // everything already loaded
                if (mData.size() == mTotal) {
                    // Example: with mTotal 25 and 25 rows held, a pull just closes the indicator;
                    // with 20 held, page moves from 2 to 3 and page 3 is requested.
                    refreshLayout.finishLoadMore();
                    return;
                }
                page++;
                mPresenter.getList(unicode, page);
            }
        });
    }

    private void initRecyclerView(RecyclerView rv) {
        mData = new ArrayList<>();
        // Builds the adapter with the poster row layout, the shared mData list and the literal
        // "2", then attaches it.
        adapter = new PersonalPosterAdapter(mContext, R.layout.list_item_poster, mData, "2");
        rv.setAdapter(adapter);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds fields after the base class has inflated the view; the returned Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A binding may be released only once; calling unbind again throws.
        unbinder.unbind();
    }


    /**
     * Reached through the binding's debounced click listener on tv_reload; it asks the presenter
     * for page 1 with the stored code.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                mPresenter.getList(unicode, 1);
                break;
        }
    }

    @Override
    public void updateList(List<PosterEntity.RecordsBean> data, int total) {
        // Each response overwrites the total and appends its rows; both indicators are finished so
        // whichever one is running closes.
        mTotal = total;
        mData.addAll(data);
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The empty view shows only when no rows have arrived at all, e.g. a first page of zero
        // records.
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }
}
