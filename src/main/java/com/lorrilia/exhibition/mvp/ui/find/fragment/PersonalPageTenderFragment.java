/*
 * Lists a member's tender records, ten per page, through the shared list base class, and opens a
 * detail screen when one is tapped. newInstance stores the member code, and initView reads it
 * before the base setup. After that setup, initView attaches a click listener to the adapter.
 * getListData sends the code, the base page counter and a fixed page size to companyTender, and
 * passes the records to onLoadListSuccess. reload sends a remind request with module id 18 instead
 * of fetching again.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListCustomerFragment;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.TenderListEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.TenderServiceDetailActivity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.TenderServiceAdapter2;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PersonalPageTenderFragment extends BaseListCustomerFragment {

    RecyclerView recyclerView;
    TextView tvReload;
    RelativeLayout noData;
    ImageView ivNoContent;
    SmartRefreshLayout refreshLayout;
    LinearLayout llRoot;
    TextView tvNoDataTitle;
    TextView tvNoDataContent;
    Unbinder unbinder;

    /**
     * Member code shared by the tender request and the remind request; null if no arguments were
     * supplied.
     */
    private String unicode;

    public static PersonalPageTenderFragment newInstance(String unicode) {
        Bundle bundle = new Bundle();
        bundle.putString("unicode", unicode);
        PersonalPageTenderFragment fragment = new PersonalPageTenderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter starts empty; rows arrive only through onLoadListSuccess.
        return new TenderServiceAdapter2(new ArrayList<>());
    }

    @Override
    protected void setNoDataContent() {

    }

    @Override
    protected void setNodataTitle() {
        tvNoDataTitle.setText(getString(R.string.zanwuneirong));
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            unicode = getArguments().getString("unicode");
        }

        // The listener is attached after super.initView, so mAdapter must already be non-null once
        // the base setup has finished.
        super.initView();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes the adapter holds only TenderListEntity.RecordsBean items. The
                // detail screen receives the tender's own unicode, not the member code.
                TenderListEntity.RecordsBean recordsBean = (TenderListEntity.RecordsBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("unicode", recordsBean.getUnicode());
                startActivity(bundle, TenderServiceDetailActivity.class);
            }
        });

    }


    @Override
    protected void getListData() {
        // The page size is fixed at 10 per request, while page comes from the base class.
        NetClient.getInstance(mContext).getNetApi()
                .companyTender(unicode, page, 10)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<TenderListEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TenderListEntity responce) {
                        // The page's records are passed to onLoadListSuccess unchecked, so the
                        // base class decides how an empty or null list is handled.
                        List<TenderListEntity.RecordsBean> dataList = responce.getRecords();
                        onLoadListSuccess(dataList);
                    }
                });
    }

    @Override
    protected void reload() {
        // Module id 18 marks the tender section in the remind request.
        remind(18);
    }

    /**
     * Builds a remind body from the module id and the member code and posts it. The response is
     * ignored, and the dialog needs the host to be a SimpleActivity.
     */
    private void remind(int moduleIdInt) {
        RemindBody remindBody = new RemindBody();
        remindBody.setModuleId(moduleIdInt);
        remindBody.setTargetMemberCode(unicode);
        NetClient.getInstance(mContext).getNetApi().remind(remindBody)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse response) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }
}
