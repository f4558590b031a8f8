/*
 * Lists live photos for an exhibition whose code comes from the arguments set by newInstance, and
 * pages further as the user scrolls. initView requests page 1, sets up the adapter over mData and
 * disables pull-to-refresh. The presenter returns pages through getListSuccess, which appends them
 * and toggles the empty view. initView also sets the user manager's show-delete flag to false.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.LivePhotoFContract;
import com.lorrilia.exhibition.mvp.entity.LivePhotoEntity;
import com.lorrilia.exhibition.mvp.presenter.LivePhotoFPresenter;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter.LivePhotoAdapter;

import java.util.ArrayList;
import java.util.List;

public class LivePhotoFragment extends BaseFragment<LivePhotoFPresenter> implements LivePhotoFContract.View {

    TextView tvReload;
    RelativeLayout noData;
    RecyclerView rvExhibitors;
    SmartRefreshLayout refreshLayout;

    /**
     * Shared with the adapter, so rows appear by appending here and notifying.
     */
    private List<LivePhotoEntity.RecordsBean> mData;
    private int page = 1;
    private boolean isRefresh = true;
    Unbinder unbinder;
    private LivePhotoAdapter adapter;
    private String unicode;
    ImageView ivNoContent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_exhibitors;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments no first request is made and unicode stays null.
            unicode = arguments.getString("unicode");
            mPresenter.getList(unicode,1);
        }
        initRecyclerView();
        initRefreshLayout();
        UserManager.getInstance().setShowDelete(false);
    }

    private void initRecyclerView() {
        mData = new ArrayList<>();
        adapter = new LivePhotoAdapter(mContext, R.layout.item_layout_live_photo, mData);
        rvExhibitors.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before requesting, so the first scroll to the end asks for page 2;
                // page is never reset in this class.
                page++;
                isRefresh = false;
                mPresenter.getList(unicode, page);
            }
        });
    }

    @Override
    public void getListSuccess(List<LivePhotoEntity.RecordsBean> list) {
        // Appends each result, so page n's rows follow page n-1's; the empty view shows only when
        // nothing has been loaded at all.
        mData.addAll(list);
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (mData.size()!=0){
            noData.setVisibility(View.GONE);
        }else{
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the code under "unicode", the key initView reads it back from.
     */
    public static LivePhotoFragment newInstance(String unicode) {
        Bundle args = new Bundle();
        args.putString("unicode", unicode);
        LivePhotoFragment fragment = new LivePhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Requests page 1 again only when a non-empty code is known; the results are appended to the
     * rows already shown.
     */
    public void onViewClicked() {
        if (unicode!=null && !TextUtils.isEmpty(unicode)){
            mPresenter.getList(unicode,1);
        }

    }
}
