/*
 * Lists the user's collected items for one module in a two-column grid, 10 records per page, and
 * sends a row click to the detail screen that matches moduleId. moduleId is read from the
 * arguments before super.initView(), and createAdapter passes it to ExhibitionAdapter together
 * with the collect row layout. A click on the collect icon sends an un-collect request with
 * moduleId parsed as an int and, on success, reloads the current page through getListData.
 */
package com.lorrilia.exhibition.mvp.ui.mine.collect.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.lorrilia.exhibition.mvp.ui.mine.collect.adapter.ExhibitionAdapter;
import com.lorrilia.exhibition.netBody.CollectBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterExhibitionDetail;
import com.lorrilia.exhibition.router.RouterGoodsDetail;
import com.lorrilia.exhibition.router.RouterMeetingDetail;
import com.lorrilia.exhibition.router.RouterModleDetail;
import com.lorrilia.exhibition.router.RouterYunExhibitionNewDetail;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ExhibitionFragment extends BaseListFragment {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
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
    /**
     * Set only from the arguments in initView. It drives the adapter, the list request, the click
     * routing and the un-collect body.
     */
    private String moduleId;
    private int page = 1;
    private int total;
    private boolean isRefresh = true;


    public static ExhibitionFragment newInstance(String moduleId) {
        Bundle args = new Bundle();
        args.putString("moduleId", moduleId);
        ExhibitionFragment fragment = new ExhibitionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the base layout unchanged. That layout must contain every id
     * ExhibitionFragment_ViewBinding looks up, including ll_root.
     */
    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected void initView() {
        // getArguments() is not null-checked, so the fragment must come from newInstance or this
        // throws NullPointerException. The value is set before super.initView() so it is ready if
        // the base setup calls createAdapter.
        moduleId = getArguments().getString("moduleId");
        super.initView();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyCollectListBean.RecordsBean bean = (MyCollectListBean.RecordsBean) adapter.getItem(position);

                // "3" splits on liveFlag: 1 opens RouterExhibitionDetail and any other value opens
                // RouterYunExhibitionNewDetail. "4", "5" and "10" each open one detail screen. Any
                // other id, e.g. "7", ignores the click. A null moduleId throws here.
                if (moduleId.equals("3")) {
                    if (bean.getLiveFlag() == 1) {//线下
                        Router.navigation(new RouterExhibitionDetail(bean.getBizUnicode()));
                    } else {
                        Router.navigation(new RouterYunExhibitionNewDetail(bean.getBizUnicode()));
                    }
                } else if (moduleId.equals("4")) {
                    Router.navigation(new RouterMeetingDetail(bean.getBizUnicode()));
                } else if (moduleId.equals("5")) {
                    Router.navigation(new RouterModleDetail(bean.getBizUnicode()));
                } else if (moduleId.equals("10")) {
                    Router.navigation(new RouterGoodsDetail(bean.getBizUnicode()));
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyCollectListBean.RecordsBean bean = (MyCollectListBean.RecordsBean) adapter.getItem(position);
                // Only iv_collect triggers removal. Clicks on other child views of the row do
                // nothing.
                switch (view.getId()) {
                    case R.id.iv_collect:
                        // 取消收藏

                        unCollect(bean.getBizUnicode());
                        break;
                }

            }
        });
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter receives moduleId as initView read it, so moduleId must be set before this
        // method runs.
        return new ExhibitionAdapter(mContext,
                R.layout.list_item_exhibition_collect, moduleId);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, so a full page of 10 records fills five rows.
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    protected void getListData() {
        // super.page is the base class's page counter. This class's own private page field has the
        // same name and hides it, so a plain page here would read that field instead.
        NetClient.getInstance(mContext)
                .getNetApi()
                .myCollectList(moduleId, super.page, 10)
                .compose(RxUtil.<MyCollectListBean>aTSchedulers())
                .compose(RxUtil.<MyCollectListBean>dialogSchedulers((IBaseView)
                        mContext, ""))
                .subscribe(new MyObserver<MyCollectListBean>(mContext) {
                    @Override
                    public void onNext(MyCollectListBean myCollectListBean) {
                        List<MyCollectListBean.RecordsBean> records =
                                myCollectListBean.getRecords();

                        // Records are passed unchanged. Paging and the empty state are left to
                        // onLoadListSuccess.
                        onLoadListSuccess(records);
                    }

                    // Empty override: the Disposable is not kept, and any onSubscribe logic in
                    // MyObserver is replaced.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    private void unCollect(String bizUnicode) {
            CollectBody body = new CollectBody();
            body.setBizUnicode(bizUnicode);
            // "3" becomes 3. A non-numeric moduleId throws NumberFormatException before any
            // request is sent.
            body.setModuleId(Integer.valueOf(moduleId));
            NetClient.getInstance(mContext)
                    .getNetApi()
                    .unCollec(body)
                    .compose(RxUtil.dialogSchedulers(
                            (IBaseView) mContext,
                            mContext.getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // A successful removal refetches the same page, so the removed item
                            // leaves the grid once the new result arrives.
                            getListData();
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }
                    });
    }
}
