/*
 * Shows a RecyclerView that is given a ThreeshowAdapter over an empty list, so the list starts
 * with no rows. initInject asks the fragment component to supply the presenter. onCreateView binds
 * the view fields and keeps the returned Unbinder, and onDestroyView releases that Unbinder after
 * the base class tears the view down.
 */
package com.lorrilia.exhibition.mvp.ui.mine.threed.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.mvp.contract.ThreeDimenContract;
import com.lorrilia.exhibition.mvp.entity.ExhibitsEntity;
import com.lorrilia.exhibition.mvp.presenter.ThreeDimenPresenter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.ThreeshowAdapter;

import java.util.ArrayList;

public class ThreeDimenFragment extends BaseFragment<ThreeDimenPresenter> implements ThreeDimenContract.View {


    @BindView(R.id.rv_3d)
    RecyclerView rv3d;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        // The adapter is backed by a new empty list, and neither the list nor the adapter is
        // stored in a field of this fragment.
        ArrayList<ExhibitsEntity.RecordsBean> recordsBeans = new ArrayList<>();
        ThreeshowAdapter adapter = new ThreeshowAdapter(mContext, R.layout.item_layout_three_show, recordsBeans);
        rv3d.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view inflated by the base class, so it runs after super.onCreateView.
        // The Unbinder is kept so onDestroyView can clear the fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls rv3d and refreshLayout. Calling unbind a second time on the same
        // Unbinder throws IllegalStateException, as ThreeDimenFragment_ViewBinding shows.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_three_show;
    }
}
