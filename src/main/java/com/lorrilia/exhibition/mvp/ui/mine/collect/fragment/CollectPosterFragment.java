/*
 * Lists the user's collected posters in a two-column grid, 10 records per page, filtered by
 * moduleId. A row click opens the poster detail for the record's bizUnicode. A click on the
 * collect icon removes the entry from the collection and, on success, reloads the current page
 * through getListData. moduleId comes from the arguments set by newInstance and is read before the
 * base initView runs.
 */
package com.lorrilia.exhibition.mvp.ui.mine.collect.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.MyCollectListBean;
import com.lorrilia.exhibition.mvp.ui.mine.collect.adapter.CollectPosterAdapter;
import com.lorrilia.exhibition.netBody.CollectBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterPosterDetail;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 画报区 ---> 画报
 */
public class CollectPosterFragment extends BaseListFragment {

    /**
     * Read from the arguments. It is sent both to load the list and, parsed as an int, to remove
     * an entry.
     */
    private String moduleId;

    public static CollectPosterFragment newInstance(String moduleId) {
        Bundle args = new Bundle();
        args.putString("moduleId", moduleId);
        CollectPosterFragment fragment = new CollectPosterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // moduleId is set before super.initView() in case the base setup already requests data.
        // Both listeners below need mAdapter, which is only used after the super call.
        if (getArguments() != null) {
            moduleId = getArguments().getString("moduleId");
        }
        super.initView();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the collect icon reacts. The record's bizUnicode identifies the entry to
                // remove.
                MyCollectListBean.RecordsBean bean = (MyCollectListBean.RecordsBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_collect:
                        // 取消收藏
                        unCollect(bean.getBizUnicode());
                        break;
                }

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyCollectListBean.RecordsBean bean = (MyCollectListBean.RecordsBean) adapter.getItem(position);

                // Every row opens the detail with its bizUnicode and the same second argument, 0.
                Router.navigation(new RouterPosterDetail(bean.getBizUnicode(), 0));
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, so a full page of 10 records fills five rows.
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new CollectPosterAdapter();
    }

    @Override
    protected void getListData() {
        // Requests the base class's current page, 10 records per page. The context is cast to
        // IBaseView for dialogSchedulers, which throws ClassCastException if the host does not
        // implement it.
        NetClient.getInstance(mContext)
                .getNetApi()
                .myCollectList(moduleId, page, 10)
                .compose(RxUtil.<MyCollectListBean>aTSchedulers())
                .compose(RxUtil.<MyCollectListBean>dialogSchedulers((IBaseView) mContext, ""))
                .subscribe(new MyObserver<MyCollectListBean>(mContext) {
                    @Override
                    public void onNext(MyCollectListBean myCollectListBean) {
                        List<MyCollectListBean.RecordsBean> records = myCollectListBean
                                .getRecords();

                        // The records list is passed on as received. Paging and the empty state
                        // are left to onLoadListSuccess.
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
            // Integer.valueOf turns "12" into 12. A null or non-numeric moduleId throws
            // NumberFormatException before any request is sent.
            body.setModuleId(Integer.valueOf(moduleId));
            NetClient.getInstance(mContext)
                    .getNetApi()
                    .unCollec(body)
                    .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // After a successful removal the same page is fetched again, so the
                            // grid reflects the server's list.
                            getListData();
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }
                    });
    }
}
