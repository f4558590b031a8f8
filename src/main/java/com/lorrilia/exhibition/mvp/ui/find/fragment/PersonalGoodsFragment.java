/*
 * Lists PersonalGoodsEntity records for the id passed as the "unicode" argument, one page at a
 * time. initView requests page 1 from the presenter, sets up load-more, and then creates the
 * adapter over mData. Each load-more increments page and requests it. updateList appends each
 * result and toggles the empty view.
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
import com.lorrilia.exhibition.mvp.contract.PersonalGoodsContract;
import com.lorrilia.exhibition.mvp.entity.PersonalGoodsEntity;
import com.lorrilia.exhibition.mvp.presenter.PersonalGoodsPresenter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonalGoodsFragment extends BaseFragment<PersonalGoodsPresenter> implements PersonalGoodsContract.View {
    RecyclerView rvPublishExhibition;
    RelativeLayout noData;
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    private List<PersonalGoodsEntity.RecordsBean> mData;
    private PersonalGoodsAdapter adapter;
    /**
     * Starts at 0 and is set to 1 only when arguments exist; without arguments the first load-more
     * asks for page 1.
     */
    private int page;
    private String unicode;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_publish_exhibition;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments!=null){
            page = 1;
            unicode = arguments.getString("unicode");
            mPresenter.getList(unicode,page);
        }
        initRefreshLayout();
        initRecyclerView(rvPublishExhibition);
    }

    private void initRecyclerView(RecyclerView rvPublishExhibition) {
        mData = new ArrayList<>();
        adapter = new PersonalGoodsAdapter(mContext, R.layout.item_layout_exhibits, mData);
        rvPublishExhibition.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        // Pull-to-refresh is disabled; only scrolling to the end triggers loading.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // e.g. after page 1 the first load-more sets page to 2 and requests it, and the
                // next asks for 3.
                page++;
                mPresenter.getList(unicode,page);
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

    /**
     * Called by the view binding for taps on iv_no_content and tv_reload, which are told apart by
     * view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_no_content:
                break;
            case R.id.tv_reload:
                break;
        }
    }

    @Override
    public void updateList(List<PersonalGoodsEntity.RecordsBean> records) {
        // Appends rather than replaces, so pages accumulate in load order; an empty page leaves
        // mData unchanged.
        mData.addAll(records);
        adapter.notifyDataSetChanged();
        // Both indicators are stopped regardless of which one began the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The empty view shows only if nothing has been loaded across all pages.
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }
}
