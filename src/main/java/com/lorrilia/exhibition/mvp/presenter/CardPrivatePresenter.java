/*
 * Posts an EditCardBody to the same mycardEdit endpoint as CardEditPresenter, but reports the
 * outcome with a toast instead of a view callback. The request uses bTSchedulers and
 * dialogSchedulers, with mContext and mView from RxPresenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.CardPrivateContract;
import com.lorrilia.exhibition.netBody.EditCardBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CardPrivatePresenter extends RxPresenter<CardPrivateContract.View> implements CardPrivateContract.Presenter {
    @Inject
    public CardPrivatePresenter() {
    }

    @Override
    public void postEditCard(EditCardBody body) {
        NetClient.getInstance(mContext).getNetApi().mycardEdit(body)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse o) {


                        // The toast text is the response's data, cast to String. No response code
                        // is checked, and the view is never called from here.
                        ToastUitl.show((String) o.getData(), 2);
                    }
                });
    }
}
