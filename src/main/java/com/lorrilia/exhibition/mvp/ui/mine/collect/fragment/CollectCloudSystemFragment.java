/*
 * Shows the user's collected cloud-system entries as a paged list and lets a tap on a row's
 * collect icon remove the entry. newInstance stores moduleId in the arguments Bundle, and initView
 * reads it back before the base setup runs. getListData asks for the current page of 10 records
 * for that moduleId and hands them to onLoadListSuccess. A click on iv_collect runs unCollect, and
 * when that succeeds it calls getListData again, which reloads the current page.
 */
package com.lorrilia.exhibition.mvp.ui.mine.collect.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.lorrilia.exhibition.mvp.entity.CloudSystemEntity;
import com.lorrilia.exhibition.mvp.ui.mine.collect.adapter.CollectCloudSystemAdapter;
import com.lorrilia.exhibition.netBody.CollectBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

/**
 * 我的收藏 ---> 云系统
 */
public class CollectCloudSystemFragment extends BaseListFragment implements BaseQuickAdapter.OnItemChildClickListener {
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
     * Module id used only for the list request. It stays null when the fragment has no arguments.
     */
    private String moduleId;

    /**
     * Use this instead of the constructor so that moduleId travels in the arguments Bundle and
     * comes back if the fragment is recreated.
     */
    public static CollectCloudSystemFragment newInstance(String moduleId) {
        Bundle args = new Bundle();
        args.putString("moduleId", moduleId);
        CollectCloudSystemFragment fragment = new CollectCloudSystemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // moduleId is read before super.initView(), so it is already set if the base setup loads
        // the first page. mAdapter is only touched after the super call returns.
        if (getArguments() != null) {
            moduleId = getArguments().getString("moduleId");
        }
        super.initView();
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new CollectCloudSystemAdapter();
    }

    @Override
    protected void getListData() {
        // Requests the base class's current page, 10 records per page. The context is cast to
        // IBaseView, which throws ClassCastException if the host does not implement it.
        NetClient.getInstance(mContext)
                .getNetApi()
                .myCloudSystemCollectList(moduleId, page, 10)
                .compose(RxUtil.<CloudSystemEntity>aTSchedulers())
                .compose(RxUtil.<CloudSystemEntity>dialogSchedulers((IBaseView) mContext, ""))
                .subscribe(new MyObserver<CloudSystemEntity>(mContext) {
                    @Override
                    public void onNext(CloudSystemEntity cloudSystemEntities) {
                        onLoadListSuccess(cloudSystemEntities.getRecords());
                    }

                    // Empty override: the Disposable is not kept, and any onSubscribe logic in
                    // MyObserver is replaced.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only iv_collect is handled, so a click on any other child view of the row does nothing.
        CloudSystemEntity.RecordsBean bean = (CloudSystemEntity.RecordsBean) adapter.getItem(position);
        switch (view.getId()) {
            // The record's company unicode is what gets sent as the collect body's bizUnicode.
            case R.id.iv_collect:
                // 取消收藏
                unCollect(bean.getCompanyUnicode());
                break;
        }

    }

    private void unCollect(String bizUnicode) {
            CollectBody body = new CollectBody();
            body.setBizUnicode(bizUnicode);
            // The module id here is the fixed value 206, not the moduleId used to load the list.
            body.setModuleId(206);
            NetClient.getInstance(mContext)
                    .getNetApi()
                    .unCollec(body)
                    .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // On success the same page is requested again, so the removed record
                            // drops out once onLoadListSuccess receives the new result.
                            getListData();
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }
                    });
    }
}
