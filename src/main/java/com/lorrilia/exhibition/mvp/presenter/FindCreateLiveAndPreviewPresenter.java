/*
 * Handles one live session. It loads its detail through LiveDetailModel, submits edited live info,
 * and checks whether starting a live is allowed. The two network calls keep the BaseResponse
 * wrapper after cTSchedulers so they can branch on its code. Code 0 means success in both. For the
 * start check, codes 1001 and 1014 post a re_login event on the default EventBus, and any other
 * code shows the message and reports a failure to the view.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.event.common.MessageEventEntity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.FindCreateLiveAndPreviewContract;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.model.LiveDetailModel;
import com.lorrilia.exhibition.netBody.ModifyLiveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FindCreateLiveAndPreviewPresenter extends RxPresenter<FindCreateLiveAndPreviewContract.View> implements FindCreateLiveAndPreviewContract.Presenter {

    @Inject
    public FindCreateLiveAndPreviewPresenter() {
    }

    @Override
    public void getLiveDetail(int type, String liveCode) {
        // A new model is built on each call, and only a non-null detail is forwarded to the view.
        LiveDetailModel model = new LiveDetailModel(mContext);
        model.setFilterListener(new LiveDetailModel.OnLiveDetailModel() {
            @Override
            public void updateData(ExhibitionDetailEntity detailEntity) {
                if (detailEntity != null) {
                    mView.updateDetail(detailEntity);
                }
            }
        });
        model.getDetail(type, liveCode);
    }

    @Override
    public void modifyLiveInfo(ModifyLiveBody modifyLiveBody) {
        // dialogSchedulers gets an empty message here, unlike the list loaders. A response with
        // any code other than 0 produces no view callback from this observer.
        NetClient.getInstance(mContext).getNetApi().modifyLiveinfo(modifyLiveBody)
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Only code 0 counts as success. Other codes end silently at this level.
                        if (baseResponse.getCode() == 0) {
                            mView.modifySuccess();
                        }
                    }
                });
    }

    @Override
    public void weatherEnable() {
        NetClient.getInstance(mContext).getNetApi().wetherEnable()
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The branches are checked in order: 0 starts the live, 1001 or 1014
                        // broadcasts re_login without telling the view, and every other code both
                        // shows a toast and calls onStartLiveFail with the same message.
                        if (baseResponse.getCode() == 0) {
                            mView.startLive();
                        } else if (baseResponse.getCode() == 1001 || baseResponse.getCode() == 1014) {
                            EventBus.getDefault().post(new MessageEventEntity("re_login"));
                        } else {
                            ToastUitl.show(baseResponse.getMsg(), 3);
                            mView.onStartLiveFail(baseResponse.getMsg());
                        }
                    }
                });
    }
}
