/*
 * Lists tailor applications in a RecyclerView. initView creates an empty backing list and a
 * TailorApplayAdapter over it with the pending-examine item layout, then asks the presenter to
 * load the records, which come back through updateList. The adapter holds the same list instance,
 * so new records reach the screen by adding them to mData and notifying the adapter.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.mvp.contract.TailorApplayContract;
import com.lorrilia.exhibition.mvp.entity.TailorApplayEntity;
import com.lorrilia.exhibition.mvp.presenter.TailorApplayPresenter;
import com.lorrilia.exhibition.mvp.ui.maneger.adapter.TailorApplayAdapter;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.ArrayList;
import java.util.List;

public class TailorApplayActivity extends BaseActivity<TailorApplayPresenter> implements TailorApplayContract.View {

    BlackStyleBackTitleBar topToolbar;
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;

    private TailorApplayAdapter applayAdapter;
    /**
     * The same list instance is shared with the adapter, so it must be changed in place and never
     * reassigned after initRecyclerView.
     */
    private List<TailorApplayEntity.RecordsBean> mData;


    @Override
    protected void initView() {
        // The adapter and mData must exist before the request, because updateList writes into
        // both.
        initRecyclerView();
        mPresenter.getApplayList();
    }

    private void initRecyclerView() {
        mData = new ArrayList<>();
        applayAdapter = new TailorApplayAdapter(mContext,R.layout.item_layout_pending_examine,mData);
        recyclerview.setAdapter(applayAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_model_tailor_apply;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void updateList(List<TailorApplayEntity.RecordsBean> recordsBeanList) {
        // Appends rather than replaces, so each call adds its records after those already shown;
        // notifyDataSetChanged then redraws the whole list.
        mData.addAll(recordsBeanList);
        applayAdapter.notifyDataSetChanged();
    }

}
