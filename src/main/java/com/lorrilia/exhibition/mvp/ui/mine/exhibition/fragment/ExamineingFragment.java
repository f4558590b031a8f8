/*
 * Shows a paged, pull-to-refresh list of ExamineingEntity records for one content kind, taken from
 * the type in the RouterMyExhibitionMsg extra. initView stores that type in statues, sends the
 * first page request, and wires up the adapter, the reload text and the refresh layout. Every
 * later request runs through the same statues switch to one of five presenter list calls. Results
 * return through updateExhibitionList, which reads the shared page and isRefresh fields to decide
 * whether to replace or append rows. Row actions open detail screens, show an edit notice, or ask
 * for confirmation before calling the presenter's enablePulish.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.mvp.contract.ExamineingContract;
import com.lorrilia.exhibition.mvp.entity.ExamineingEntity;
import com.lorrilia.exhibition.mvp.presenter.ExamineingPresenter;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter.ExamineingAdapter;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterExhibitionDetail;
import com.lorrilia.exhibition.router.RouterGoodsDetail;
import com.lorrilia.exhibition.router.RouterMeetingDetail;
import com.lorrilia.exhibition.router.RouterModleDetail;
import com.lorrilia.exhibition.router.RouterMyExhibitionMsg;
import com.lorrilia.exhibition.router.RouterYunExhibitionDetail;
import com.lorrilia.exhibition.router.RouterYunExhibitionNewDetail;
import com.lorrilia.exhibition.router.RrouterReallyTimeInfoDetail;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;
import com.lorrilia.exhibition.widget.dialog.TwoBtnDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the presenter's view and as the click listener for tvReload, so onClick below
 * handles only the reload text.
 */
public class ExamineingFragment extends BaseFragment<ExamineingPresenter> implements
        ExamineingContract.View, View.OnClickListener {


    /**
     * These view fields are filled when ButterKnife.bind runs in onCreateView, and they are null
     * again after onDestroyView unbinds them.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.no_data)
    RelativeLayout noData;

    /**
     * Picks the presenter call in every switch. It stays 0 when the extra is absent; then no case
     * matches, no request is sent and the list stays empty.
     */
    private int statues;//1、会展，2、展览，4、资讯，5、产品，6、模型展厅
    /**
     * Holds the rows on screen. It is the list passed to the adapter's constructor and is cleared
     * or extended only in updateExhibitionList.
     */
    private List<ExamineingEntity.RecordsBean> mData;
    private ExamineingAdapter adapter;
    Unbinder unbinder;
    /**
     * page is the page number of the latest request and starts at 1. isRefresh tells
     * updateExhibitionList whether the incoming rows replace mData (true) or are appended (false).
     */
    private int page =1;
    private boolean isRefresh = true;


    @Override
    protected void initView() {
        RouterMyExhibitionMsg extra = getExtra(RouterMyExhibitionMsg.class);
        if(null != extra) {
            statues = extra.getType();
        }
        // Sends the page-1 request for the chosen kind. page and isRefresh still hold 1 and true
        // here, so the reply replaces the list.
        switch (statues){
            case 1:
                mPresenter.getMeetingList(page);
                break;
            case 2:
                mPresenter.getExhibitionList(page);
                break;
            case 4:
                mPresenter.getInfoList(page);
                break;
            case 5:
                mPresenter.getProductList(page);
                break;
            case 6:
                mPresenter.getModelList(page);
                break;

        }

        mData = new ArrayList<>();
        adapter = new ExamineingAdapter(mContext, R.layout.item_layout_examineing, mData,4, statues);
        recyclerView.setAdapter(adapter);

        adapter.setOnExamineListen(new ExamineingAdapter.OnExamineListener() {
            @Override
            public void onDetailOnClick(int type, String uuid, String refresh) {
                // The route is chosen by statues, not by the type argument, except for statues 2.
                // There, type 1 and any other type go to two different exhibition detail routes,
                // both with 2 and true. A statues value without a case does nothing.
                switch (statues){
                    case 5:  //产品
                        Router.navigation(new RouterGoodsDetail(uuid, 69, true));
                        break;
                    case 1: //会展
                        Router.navigation(new RouterMeetingDetail(uuid, 1));
                        break;
                    case 2:
                        if(type ==1){//2:类型  （线下展）
                            Router.navigation(new RouterExhibitionDetail(uuid,2,true));
                        }else  {  //2:类型  （虚拟展）
                            Router.navigation(new RouterYunExhibitionDetail(uuid,2,true));
                        }
                        break;
                    case 4: //资讯
                        Router.navigation(new RrouterReallyTimeInfoDetail(uuid, 4));
                        break;

                    case 6: //模型展厅
                        Router.navigation(new RouterModleDetail(uuid,6));
                        break;
                }
            }

            @Override
            public void onEditOnClick() {
                showEditDialog();
            }

            @Override
            public void onEnablePulish(String id, int position) {
                // enablePulish is called only if the user confirms, carrying the row's id and its
                // adapter position. Dismissing the dialog sends nothing.
                TwoBtnDialog dialog = new TwoBtnDialog(mContext);
                dialog.setOnTwoBtnDialogListener(new TwoBtnDialog.OnTwoBtnDialogListener() {
                    @Override
                    public void onConfirmOnClick() {
                        mPresenter.enablePulish(id, position);
                    }
                });
                dialog.setTextTitle(getString(R.string.zhongzhitijiaotishi));
                dialog.setBtnConfirm(getString(R.string.queding));
                dialog.setTextContent(getString(R.string.quedingzhongzhima));
                dialog.show();
            }
        });
        tvReload.setOnClickListener(this);
        initRefreshLayout();

    }

    /**
     * A pull-down resets page to 1 in replace mode. A load-more advances page in append mode. Both
     * then repeat the list call for statues. Example: a refresh followed by two load-mores
     * requests pages 1, 2 and 3, and only the page-1 reply clears mData.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                isRefresh = true;
                switch (statues){
                    case 5:  //产品
                        mPresenter.getProductList(page);
                        break;
                    case 1: //会展
                        mPresenter.getMeetingList(page);
                        break;
                    case 2: //展览
                        mPresenter.getExhibitionList(page);
                        break;
                    case 4: //资讯
                        mPresenter.getInfoList(page);
                        break;
                    case 6:
                        mPresenter.getModelList(page);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incrementing before the call makes the request ask for the next page; for
                // example, page 1 becomes 2.
                page++;
                isRefresh = false;
                switch (statues){
                    case 5:  //产品
                        mPresenter.getProductList(page);
                        break;
                    case 1: //会展
                        mPresenter.getMeetingList(page);
                        break;
                    case 2: //展览
                        mPresenter.getExhibitionList(page);
                        break;
                    case 4: //资讯
                        mPresenter.getInfoList(page);
                        break;
                    case 6:
                        mPresenter.getModelList(page);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_examineing;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds to the view returned by the base implementation. The Unbinder is kept
        // for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null. A second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    protected void initInject() {
        // Fills mPresenter, which every list call in this class dereferences.
        getFragmentComponent().inject(this);
    }

    @Override
    public void updateExhibitionList(List<ExamineingEntity.RecordsBean> recordsBeans) {
        if(isRefresh){
            mData.clear();
        }
        mData.addAll(recordsBeans);
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if(mData.size()==0){
            noData.setVisibility(View.VISIBLE);
        }else {
            noData.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateEndablePulsh(int position) {
        adapter.removeData(position);
    }

    @Override
    public void getExhibition(int type, String ID) {
         // Type 1 opens RouterExhibitionDetail with 2 and no third flag. Any other type opens
         // RouterYunExhibitionNewDetail, a different route from the row-click path's
         // RouterYunExhibitionDetail.
         if(type ==1){  //1:类型  （线下展）
            Router.navigation(new RouterExhibitionDetail(ID,2));
        }else {
            Router.navigation(new RouterYunExhibitionNewDetail(ID, 2)); //2:类型  （虚拟展）
        }
    }

    /**
     * No listener is attached to this dialog, so the fragment gets no callback when it is
     * confirmed.
     */
    private void showEditDialog(){
        ExamineDialog dialog = new ExamineDialog(mContext);
        dialog.setTextTitle("编辑提示");
        dialog.setTextContent("编辑展览内容，请到PC官网进行操作！");
        dialog.setBtnConfirm("好的");
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (statues){
            case 1:
                mPresenter.getMeetingList(page);
                break;
            case 2:
                mPresenter.getExhibitionList(page);
                break;
            case 4:
                mPresenter.getInfoList(page);
                break;
            case 5:
                mPresenter.getProductList(page);
                break;
            case 6:
                mPresenter.getModelList(page);
                break;

        }
    }
}
