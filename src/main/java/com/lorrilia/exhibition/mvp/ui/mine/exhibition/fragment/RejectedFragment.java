/*
 * Shows a paged, pull-to-refresh list of rejected records for one category, which initView reads
 * from the RouterMyExhibitionMsg extra into statues. Every request path (first load, pull-down,
 * load-more, reload) dispatches on statues to one of five presenter list calls. Each path sets
 * page and isRefresh first, and updateExhibitionList reads isRefresh to decide whether the result
 * replaces or extends mData. Clicking a reason on an item asks the presenter, by the same category
 * switch, for the rejection text, and showReasonDialog displays it.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment;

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
import com.lorrilia.exhibition.mvp.contract.RejectedContract;
import com.lorrilia.exhibition.mvp.entity.ExamineingEntity;
import com.lorrilia.exhibition.mvp.presenter.RejectedPresenter;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter.ExamineingAdapter;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterExhibitionDetail;
import com.lorrilia.exhibition.router.RouterMyExhibitionMsg;
import com.lorrilia.exhibition.router.RouterYunExhibitionNewDetail;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 已驳回
 */
public class RejectedFragment extends BaseFragment<RejectedPresenter> implements RejectedContract.View {

    /**
     * refreshLayout, recyclerView and noData are assigned by RejectedFragment_ViewBinding, so they
     * are null before binding and again after unbind.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    /**
     * Handed to the adapter at construction and afterwards only cleared or appended to, never
     * reassigned.
     */
    private List<ExamineingEntity.RecordsBean> mData;
    private ExamineingAdapter adapter;//适配器
    Unbinder unbinder;
    /**
     * Page of the latest request: starts at 1, set back to 1 by refresh and reload, and raised by
     * one on each load-more.
     */
    private int page = 1;
    /**
     * True when the next result must replace the list rather than append to it; set just before
     * every request and read in updateExhibitionList.
     */
    private boolean isRefresh = true;
    /**
     * Category type: 1, 2, 4, 5 and 6 each select a presenter call, and any other value, including
     * the default 0 when there is no extra, matches no case, so no request is made.
     */
    private int statues;
    RelativeLayout noData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_rejected;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        // With no extra, statues keeps its default of 0.
        RouterMyExhibitionMsg extra = getExtra(RouterMyExhibitionMsg.class);
        if (extra != null) {
            statues = extra.getType();
        }

        // First load asks for page 1; isRefresh starts true, so this result replaces the empty
        // list.
        switch (statues) {
            case 2://展位
                mPresenter.getExhibitionList(page);
                break;
            case 1://参会人员
                mPresenter.getMeetingList(page);
                break;
            case 4://云资讯
                mPresenter.getInfoList(page);
                break;
            case 5://云展品
                mPresenter.getProductList(page);
                break;
            case 6://云展位
                mPresenter.getModelList(page);
                break;
        }

        mData = new ArrayList<>();
        // The adapter receives the same category value used for the presenter calls.
        adapter = new ExamineingAdapter(mContext, R.layout.item_layout_examineing, mData, 3,statues);
        recyclerView.setAdapter(adapter);

        // onReasonClick forwards the item's msg to the reject*Reason call for this category;
        // onEditOnClick only shows a fixed notice dialog.
        adapter.setOnExamineListen(new ExamineingAdapter.OnExamineListener() {
            @Override
            public void onReasonClick(String msg) {
                switch (statues) {
                    case 2://展位
                        mPresenter.rejectExhibitonReason(msg);
                        break;
                    case 1://参会人员
                        mPresenter.rejectMeetingReason(msg);
                        break;
                    case 4://云资讯
                        mPresenter.rejectInfoReason(msg);
                        break;
                    case 5://云展品
                        mPresenter.rejectProductReason(msg);
                        break;
                    case 6://云展位
                        mPresenter.rejectMoxingReason(msg);
                        break;
                }
            }

            @Override
            public void onEditOnClick() {
                showEditDialog();
            }

            @Override
            public void onDetailOnClick(int id, String title, String picPath) {

            }
        });

        initRefreshLayout();
    }

    /**
     * 刷新
     */
    private void initRefreshLayout() {
        // Pull-down resets to page 1 in replace mode; for example, after pages 1 to 3 are loaded,
        // a refresh requests page 1 and its reply clears all three pages' items before adding the
        // new ones.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                switch (statues) {
                    case 2://展位
                        mPresenter.getExhibitionList(page);
                        break;
                    case 1://参会人员
                        mPresenter.getMeetingList(page);
                        break;
                    case 4://云资讯
                        mPresenter.getInfoList(page);
                        break;
                    case 5://云展品
                        mPresenter.getProductList(page);
                        break;
                    case 6://云展位
                        mPresenter.getModelList(page);
                        break;
                }
            }
        });

        // page is raised before the request, so after the first load the first load-more asks for
        // page 2, and isRefresh false makes its reply append.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                isRefresh = false;
                switch (statues) {
                    case 2://展位
                        mPresenter.getExhibitionList(page);
                        break;
                    case 1://参会人员
                        mPresenter.getMeetingList(page);
                        break;
                    case 4://云资讯
                        mPresenter.getInfoList(page);
                        break;
                    case 5://云展品
                        mPresenter.getProductList(page);
                        break;
                    case 6://云展位
                        mPresenter.getModelList(page);
                        break;
                }
            }
        });
    }

    /**
     * 修改提示弹窗
     */
    private void showEditDialog() {
        // Text-only notice with a confirm label; no click handling is attached here.
        ExamineDialog examineDialog = new ExamineDialog(mContext);
        examineDialog.setTextTitle(getString(R.string.bianjitishi));
        examineDialog.setTextContent(getString(R.string.bianjizhanlandaoguanwang));
        examineDialog.setBtnConfirm(getString(R.string.haode));
        examineDialog.show();
    }

    //将View绑定到Fragment
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    //在Fragment中view解绑
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void updateExhibitionList(List<ExamineingEntity.RecordsBean> list) {
        // Replace or append: with 10 items shown, a load-more reply of 10 gives 20, while a
        // refresh reply of 10 gives 10.
        if (isRefresh) {
            mData.clear();
        }

        mData.addAll(list);
        adapter.notifyDataSetChanged();

        // Both indicators are stopped because this method does not track which gesture started the
        // request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // The empty state depends on the whole list, not the latest page, so an empty load-more
        // page keeps the existing items and leaves noData hidden.
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    @Override
    public void showReasonDialog(String msg) {
        ExamineDialog examineDialog = new ExamineDialog(mContext);
        examineDialog.setTextTitle(getString(R.string.bohuiyuanyin));
        examineDialog.setTextContent(msg);
        examineDialog.show();
    }

    @Override
    public void getExhibition(int displayMode, String displayId) {
        // displayMode 1 opens RouterExhibitionDetail; every other value opens
        // RouterYunExhibitionNewDetail.
        if (displayMode == 1) {
            Router.navigation(new RouterExhibitionDetail(displayId, 2));
        } else {
            //点击跳转到云展详情
            Router.navigation(new RouterYunExhibitionNewDetail(displayId, 2));
        }
    }

    /**
     * Bound to tv_reload. It always asks for page 1 and resets page and isRefresh so the result replaces the list.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_reload) {
            page = 1;
            isRefresh = true;
            // Same category dispatch as initView, so an unknown statues requests nothing.
            switch (statues) {
                case 2://展位
                    mPresenter.getExhibitionList(1);
                    break;
                case 1://参会人员
                    mPresenter.getMeetingList(1);
                    break;
                case 4://云资讯
                    mPresenter.getInfoList(1);
                    break;
                case 5://云展品
                    mPresenter.getProductList(1);
                    break;
                case 6://云展位
                    mPresenter.getModelList(1);
                    break;
            }
        }
    }
}
