/*
 * Shows the user's collected records for one module as a paged list on top of BaseListFragment.
 * The module id arrives in the argument bundle set by newInstance. initView reads it, and it is
 * sent with each list request and with each uncollect request. Tapping a row opens the detail
 * route for that record's bizUnicode. Tapping the iv_collect child view sends an uncollect
 * request, and when that succeeds getListData runs again so the list reloads.
 */
package com.lorrilia.exhibition.mvp.ui.mine.collect.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.MyCollectListBean;
import com.lorrilia.exhibition.mvp.ui.home.adapter.NewsAdapter;
import com.lorrilia.exhibition.netBody.CollectBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RrouterReallyTimeInfoDetail;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class NewsFragment extends BaseListFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.no_data)
    RelativeLayout noData;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Held as a string but parsed with Integer.valueOf in unCollect, so it must be a decimal
     * integer such as "5"; a null or non-numeric value makes the uncollect tap throw
     * NumberFormatException.
     */
    private String moduleId;

    /**
     * Stores the id under "moduleId", the same key initView reads; a fragment built without this
     * factory has null arguments, and initView would then throw NullPointerException.
     */
    public static NewsFragment newInstance(String moduleId) {
        Bundle args = new Bundle();
        args.putString("moduleId", moduleId);

        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // Keeps the base layout, which must contain every id bound in NewsFragment_ViewBinding.
        return super.getLayoutId();
    }

    @Override
    protected void initView() {
        // Set before super.initView() runs, so any getListData call made during base setup already
        // sees the module id rather than null.
        moduleId = getArguments().getString("moduleId");
        super.initView();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because onLoadListSuccess is only fed
                // MyCollectListBean.RecordsBean lists from getListData.
                MyCollectListBean.RecordsBean item = (MyCollectListBean.RecordsBean) adapter.getItem(position);
                Router.navigation(new RrouterReallyTimeInfoDetail(item.getBizUnicode()));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyCollectListBean.RecordsBean item = (MyCollectListBean.RecordsBean) adapter.getItem(position);
                // Only iv_collect is handled; other child clicks fall through and do nothing.
                switch (view.getId()) {
                    case R.id.iv_collect:
                        unCollect(item.getBizUnicode());
                        break;
                }
            }
        });
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // NewsAdapter is given the collect-specific row layout, which is where the iv_collect
        // child view comes from.
        return new NewsAdapter(mContext, R.layout.list_item_news_collect);
    }

    @Override
    protected void getListData() {
        // Asks for the inherited page number with a page size of 10; the base class decides how
        // onLoadListSuccess merges the records into the list.
        NetClient.getInstance(mContext).getNetApi().myCollectList(moduleId, page, 10)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(((IBaseView) mContext), ""))
                .subscribe(new MyObserver<MyCollectListBean>(mContext) {
                    // This empty override replaces MyObserver's own onSubscribe, and the
                    // Disposable is not kept.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }


                    @Override
                    public void onNext(MyCollectListBean myCollectListBean) {
                        List<MyCollectListBean.RecordsBean> records = myCollectListBean.getRecords();
                        onLoadListSuccess(records);
                    }

                });
    }

    /**
     * The request body carries the record's bizUnicode and the numeric module id; on success the
     * list is reloaded at the current page value.
     */
    private void unCollect(String bizUnicode) {
        CollectBody body = new CollectBody();
        body.setBizUnicode(bizUnicode);
        body.setModuleId(Integer.valueOf(moduleId));
        // Shows a dialog with the R.string.jiazaizhong text while the request is running.
        NetClient.getInstance(mContext).getNetApi().unCollec(body)
                .compose(RxUtil.dialogSchedulers(((IBaseView) mContext), mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        //刷新页面
                        getListData();
                    }
                });
    }
}
