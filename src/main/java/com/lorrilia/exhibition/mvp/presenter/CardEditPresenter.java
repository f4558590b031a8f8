/*
 * Sends an edited card to the mycardEdit endpoint and tells the view once a response arrives. It
 * relies on the mContext and mView inherited from RxPresenter, which must be set before
 * postEditCard is called.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.CardEditContract;
import com.lorrilia.exhibition.netBody.EditCardBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CardEditPresenter extends RxPresenter<CardEditContract.View> implements CardEditContract.Presenter {
    @Inject
    public CardEditPresenter() {
    }

    @Override
    public void postEditCard(EditCardBody body) {
        // Uses bTSchedulers, and reads the R.string.jiazaizhong text through getResources() for
        // dialogSchedulers.
        NetClient.getInstance(mContext).getNetApi().mycardEdit(body)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // No response code is checked here. Any BaseResponse that reaches onNext calls
                    // postSuccess, and errors stay with MyObserver.
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.postSuccess();
                    }
                });
    }
}
