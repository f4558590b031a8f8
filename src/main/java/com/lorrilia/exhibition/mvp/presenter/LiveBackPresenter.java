/*
 * Loads one page of records from the mybacklist endpoint and passes them to the view. It also
 * starts a detail lookup through LiveDetailModel. Both methods use mContext and mView, which this
 * class never assigns, so both must be set before either method is called.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.LiveBackContract;
import com.lorrilia.exhibition.mvp.entity.LiveBackEntity;
import com.lorrilia.exhibition.mvp.model.LiveDetailModel;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class LiveBackPresenter extends RxPresenter<LiveBackContract.View> implements LiveBackContract.Presenter {

    /**
     * Takes no arguments and keeps no fields, so the injector has nothing to supply.
     */
    @Inject
    public LiveBackPresenter() {

    }

    @Override
    public void getLiveBackList(int page) {
        NetClient.getInstance(mContext).getNetApi().mybacklist(page)
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<LiveBackEntity>>(mContext) {
                    // Left empty, so the Disposable is not kept anywhere in this class.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<LiveBackEntity> liveBackEntityBaseResponse) {
                        // The view is called only when both the data and its records list are
                        // non-null. An empty but non-null list is still forwarded.
                        if(liveBackEntityBaseResponse.getData() !=null &&liveBackEntityBaseResponse.getData().getRecords()!=null) {
                            List<LiveBackEntity.RecordsBean> records = liveBackEntityBaseResponse.getData().getRecords();
                            mView.updateBackList(records);
                        }

                    }
                });

    }

    @Override
    public void getLiveDetail(int type, String unicode) {
        // Each call builds its own LiveDetailModel from mContext.
        LiveDetailModel liveDetailModel = new LiveDetailModel(mContext);
        liveDetailModel.getDetail(type, unicode);
    }
}
