/*
 * Lists goods for one shelf state in a paged, pull-to-refresh list and lets the user put items up
 * or take them down. The "currentpage" argument is read once in initView and goes with every list
 * request and to the adapter. Tapping an item's up or down action records its position and, if the
 * dialog is confirmed, sends a GoodsMsgBody with 1 or -1. The presenter then calls updatlist,
 * which removes the recorded row. updateExhibitionList receives list pages and replaces or appends
 * rows according to isRefresh, which the listeners set.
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
import com.lorrilia.exhibition.mvp.contract.GoodsUnlineContract;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.mvp.presenter.GoodsUnlinePresenter;
import com.lorrilia.exhibition.mvp.ui.maneger.adapter.GoodsUnlineAdapter;
import com.lorrilia.exhibition.netBody.GoodsMsgBody;
import com.lorrilia.exhibition.widget.dialog.TwoBtnDialog;

import java.util.ArrayList;
import java.util.List;

public class GoodsUnlineFragment extends BaseFragment<GoodsUnlinePresenter> implements GoodsUnlineContract.View {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noData;
    Unbinder unbinder;

    private int page = 1;

    /**
     * Filter value from the "currentpage" argument, 0 when the argument is absent; it is separate
     * from the page counter.
     */
    private int currentpage;

    private boolean isRefresh = true;

    /**
     * Adapter position of the item whose up or down action was tapped last; only the latest tap is
     * kept.
     */
    private int removePosition;

    private List<ReleaseEntity.RecordsBean> mData;

    private GoodsUnlineAdapter adapter;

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
        Bundle arguments = getArguments();
        if (arguments != null) {
            currentpage = arguments.getInt("currentpage");
        }
        mData = new ArrayList<>();
        adapter = new GoodsUnlineAdapter(mContext, R.layout.item_layout_goods_line, mData, currentpage);
        recyclerView.setAdapter(adapter);
        adapter.setOnGoodsUnlineListener(new GoodsUnlineAdapter.OnGoodsUnlineListener() {
            @Override
            public void onUpGoodsOnClick(int position, final String unicode) {
                // The position is stored at tap time, but a request is sent only if the user
                // confirms the dialog.
                removePosition = position;
                TwoBtnDialog twoBtnDialog = new TwoBtnDialog(mContext);
                twoBtnDialog.setOnTwoBtnDialogListener(new TwoBtnDialog.OnTwoBtnDialogListener() {
                    @Override
                    public void onConfirmOnClick() {
                        // Confirming sends action 1 together with the unicode taken from the
                        // tapped row.
                        GoodsMsgBody body = new GoodsMsgBody(1, unicode);
                        mPresenter.mangerGoods(body);
                    }
                });
                twoBtnDialog.setTextTitle(mContext.getString(R.string.shangjiashangpin));
                twoBtnDialog.setTextContent(mContext.getString(R.string.quedingyaoshangjiashangpin));
                twoBtnDialog.show();
            }

            @Override
            public void onOutGoodsOnClick(int position, final String unicode) {
                removePosition = position;

                TwoBtnDialog twoBtnDialog = new TwoBtnDialog(mContext);
                twoBtnDialog.setOnTwoBtnDialogListener(new TwoBtnDialog.OnTwoBtnDialogListener() {
                    @Override
                    public void onConfirmOnClick() {
                        // The only difference from onUpGoodsOnClick is the action value, -1 here.
                        GoodsMsgBody body = new GoodsMsgBody(-1, unicode);
                        mPresenter.mangerGoods(body);
                    }
                });
                twoBtnDialog.setTextTitle(mContext.getString(R.string.xiajiashangpin));
                twoBtnDialog.setTextContent(mContext.getString(R.string.quedingyaoxiajiama));
                twoBtnDialog.show();
            }
        });
        // The first load asks for page 1, matching the starting value of page; isRefresh starts
        // true, so the response replaces the empty list.
        mPresenter.getGoodList(1, currentpage);
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets to page 1 and marks the coming response as a replacement.
                page = 1;
                isRefresh = true;
                mPresenter.getGoodList(page, currentpage);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after the initial page 1, the first load-more asks for page 2, and its
                // rows are appended.
                page += 1;
                isRefresh = false;
                mPresenter.getGoodList(page, currentpage);
            }
        });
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

    @Override
    public void updateExhibitionList(List<ReleaseEntity.RecordsBean> list) {
        // Unlike ContractsMsgFragment, an empty page still calls notifyDataSetChanged, and only
        // noData changes visibility, not the recycler.
        if (isRefresh)
            mData.clear();
        mData.addAll(list);
        adapter.notifyDataSetChanged();
        // Both spinners are stopped because either listener may have started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    @Override
    public void updatlist() {
        // Called by the presenter after a goods action; it removes the row at the position saved
        // by the last up or down tap.
        adapter.removeData(removePosition);
    }

    /**
     * Reload asks again for the current page and filter and leaves isRefresh as it was.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                mPresenter.getGoodList(page, currentpage);
                break;
        }
    }
}
