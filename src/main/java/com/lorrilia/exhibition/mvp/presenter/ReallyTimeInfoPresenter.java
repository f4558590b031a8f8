/*
 * Loads an information detail by one of two routes and records tracking events. getInfoList calls
 * examineDetailInfo with a trends id, and getAllDetail calls infomationDetail with an id. Both use
 * aTSchedulers and dialogSchedulers and deliver the InfomationEntity to the same updateDetail, so
 * the view cannot tell which route produced it. trackSave posts a TrackSaveBody through
 * bTSchedulers and ignores the reply.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.ReallyTimeInfoContract;
import com.lorrilia.exhibition.mvp.entity.InfomationEntity;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ReallyTimeInfoPresenter extends RxPresenter<ReallyTimeInfoContract.View> implements ReallyTimeInfoContract.Presenter {

    @Inject
    public ReallyTimeInfoPresenter() {
        super();
    }


    @Override
    public void getInfoList(String trendsId) {
        NetClient.getInstance(mContext)
                .getNetApi()
                .examineDetailInfo(trendsId)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<InfomationEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(InfomationEntity entity) {
                        // The entity is forwarded without a null check, as it is in getAllDetail.
                        mView.updateDetail(entity);

                    }
                });
    }



    @Override
    public void getAllDetail(String _id) {
        // Same transformers and view callback as getInfoList; only the endpoint and its id
        // argument differ.
        NetClient.getInstance(mContext).getNetApi().infomationDetail(_id)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<InfomationEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InfomationEntity entity) {
                        mView.updateDetail(entity);
                    }
                });
    }

    @Override
    public void trackSave(TrackSaveBody trackSaveBody) {
        // Tracking uses bTSchedulers without a dialog, and the empty onNext means the reply is
        // never read.
        NetClient.getInstance(mContext)
                .getNetApi()
                .trackSave(trackSaveBody)
                .compose(RxUtil.bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }
}
