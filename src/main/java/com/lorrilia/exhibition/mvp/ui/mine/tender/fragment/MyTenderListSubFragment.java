/*
 * One page of the tender list, whose sub-type argument picks both the adapter and the request.
 * Sub-types "1" and "2" load myTenderList with status 1 and -1 into MyTenderListAdapter. Sub-types
 * "3" and "4" load myTenderRecordList with status 1 and 2 into MyTenderRecordAdapter. Each
 * response's records go to onLoadListSuccess, with the inherited page and a page size of 10.
 * Tapping tv_take_down in a row opens a confirm dialog; confirming toggles that row's status on
 * the server and reloads the list.
 */
package com.lorrilia.exhibition.mvp.ui.mine.tender.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.MyTenderListEntity;
import com.lorrilia.exhibition.mvp.entity.MyTenderRecordEntity;
import com.lorrilia.exhibition.mvp.ui.mine.tender.adapter.MyTenderListAdapter;
import com.lorrilia.exhibition.mvp.ui.mine.tender.adapter.MyTenderRecordAdapter;
import com.lorrilia.exhibition.netBody.TakeDownBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.dialog.TwoBtnDialog;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 我的标列表-子   记录 or 线上
 */

public class MyTenderListSubFragment extends BaseListFragment {

    /**
     * Read from the "subType" argument. If it is null, createAdapter returns null and getListData
     * sends no request.
     */
    private String mSubType;

    public static final String ONLINE_TENDER_TYPE = "1";    //线上标  在线
    public static final String OFFLINE_TENDER_TYPE = "2";   //线上标  已下架

    public static final String AUDIT_TENDER_TYPE = "3";    //记录   审核中
    public static final String REJECTED_TENDER_TYPE = "4";   //记录  拒绝的

    public static MyTenderListSubFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("subType", type);
        MyTenderListSubFragment fragment = new MyTenderListSubFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mSubType = getArguments().getString("subType");
        }
        // mSubType is set before this call, so any call it makes to createAdapter or getListData
        // already sees the sub-type. mAdapter is used right after it.
        super.initView();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyTenderListEntity.RecordsBean recordsBean = (MyTenderListEntity.RecordsBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_take_down: //下架
                        TwoBtnDialog dialog = new TwoBtnDialog(mContext);
                        // Dialog text follows the row's getAllStatus: 1 gets take-down text and -1
                        // gets put-back text. Any other value shows the dialog without setting
                        // either, yet confirming still calls takeDwon.
                        if (1 == recordsBean.getAllStatus()) {//线上标   下架提示
                            dialog.setTextTitle(getString(R.string.xiajiatishi));
                            dialog.setTextContent(getString(R.string.xiajiatishi));
                            dialog.setBtnConfirm(getString(R.string.queding));
                        } else if (-1 == recordsBean.getAllStatus()) { //已下架标   上架提示
                            dialog.setTextTitle(getString(R.string.shangjiatishi));
                            dialog.setTextContent(getString(R.string.quedingyaoshangjiama));
                            dialog.setBtnConfirm(getString(R.string.queding));
                        }
                        dialog.setOnTwoBtnDialogListener(new TwoBtnDialog.OnTwoBtnDialogListener() {
                            @Override
                            public void onConfirmOnClick() {
                                // Passes the row's current status; takeDwon sends the opposite
                                // one.
                                takeDwon(recordsBean.getUnicode(), recordsBean.getAllStatus());
                            }
                        });
                        dialog.show();
                        break;
                }
            }
        });

    }


    /**
     * Maps the current status to the new one: -1 becomes 1, 1 becomes -1, and anything else is
     * sent as 0. For example, an online row with status 1 is sent with -1. After success
     * getListData reloads the current sub-type, so the toggled row drops out of a list filtered by
     * the old status.
     */
    private void takeDwon(String unicode, int status) {
        int statusTemp = 0;
        if (-1 == status) {//当前已下架
            statusTemp = 1;
        } else if (1 == status) {
            statusTemp = -1;
        }
        TakeDownBody takeDownBody = new TakeDownBody();
        takeDownBody.setUnicode(unicode);
        takeDownBody.setStatus(statusTemp);
        // The host is cast to IBaseView for RxUtil.dialogSchedulers along with the jiazaizhong
        // string. The cast throws ClassCastException unless mContext implements IBaseView.
        NetClient.getInstance(mContext).getNetApi().takeDown(takeDownBody)
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        getListData();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                });


    }

    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {


        // Online and offline share MyTenderListAdapter; audit and rejected share
        // MyTenderRecordAdapter; only the request status differs. An unknown or null sub-type
        // returns null.
        if (ONLINE_TENDER_TYPE.equals(mSubType)) {
            return new MyTenderListAdapter();
        } else if (OFFLINE_TENDER_TYPE.equals(mSubType)) {
            return new MyTenderListAdapter();
        } else if (AUDIT_TENDER_TYPE.equals(mSubType)) {
            return new MyTenderRecordAdapter();
        } else if (REJECTED_TENDER_TYPE.equals(mSubType)) {
            return new MyTenderRecordAdapter();
        }
        return null;
    }

    @Override
    protected void getListData() {
        // Status sent per sub-type: "1"→1, "2"→-1, "3"→1, "4"→2. The tender list and the record
        // list use different codes for their second tab.
        if (ONLINE_TENDER_TYPE.equals(mSubType)) {
            loadTenderList(1);
        } else if (OFFLINE_TENDER_TYPE.equals(mSubType)) {
            loadTenderList(-1);
        } else if (AUDIT_TENDER_TYPE.equals(mSubType)) {
            loadRecord(1);
        } else if (REJECTED_TENDER_TYPE.equals(mSubType)) {
            loadRecord(2);
        }
    }

    private void loadTenderList(final int status) {
        // page is inherited state; the page size here is fixed at 10.
        NetClient.getInstance(mContext).getNetApi().myTenderList(page, 10, status)
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<MyTenderListEntity>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<MyTenderListEntity> baseResponse) {
                        MyTenderListEntity data = baseResponse.getData();
                        // When data is null, onLoadListSuccess is not called, so the list is left
                        // unchanged for that request.
                        if (data != null) {
                            List<MyTenderListEntity.RecordsBean> recordsBeanList = data.getRecords();
                            onLoadListSuccess(recordsBeanList);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                });
    }

    private void loadRecord(final int status) {
        NetClient.getInstance(mContext).getNetApi().myTenderRecordList(page, 10, status)
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<MyTenderRecordEntity>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<MyTenderRecordEntity> baseResponse) {
                        MyTenderRecordEntity data = baseResponse.getData();
                        // Same null handling as the tender list, applied to record rows.
                        if (data != null) {
                            List<MyTenderRecordEntity.RecordsBean> recordsBeanList = data.getRecords();
                            onLoadListSuccess(recordsBeanList);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                });
    }

}
