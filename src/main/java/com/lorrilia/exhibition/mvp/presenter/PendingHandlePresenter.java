/*
 * Loads a paged list of card requests and sends a card exchange reply, handing the results to
 * PendingHandleContract.View. Both calls go through NetClient's API and RxUtil's scheduler
 * composer, then a loading-dialog composer bound to mView. Each ends in a MyObserver whose onNext
 * updates the view, and failures fall to MyObserver's own handling. Neither call keeps its
 * Disposable, because both onSubscribe hooks are empty and addSubscribe is never called.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.PendingHandleContract;
import com.lorrilia.exhibition.mvp.entity.CardStatusEntity;
import com.lorrilia.exhibition.netBody.ExchangeCardBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class PendingHandlePresenter extends RxPresenter<PendingHandleContract.View> implements PendingHandleContract.Presenter {

    @Inject
    public PendingHandlePresenter() {
    }

    /**
     * Requests one page of a fixed size of 10, filtered by status. Both numbers pass straight to
     * myCardApplyList, so page 3 with status 1 sends (3, 10, 1).
     */
    @Override
    public void getCardApplyList(int page, int status) {
        NetClient.getInstance(mContext).getNetApi().myCardApplyList(page, 10, status)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<CardStatusEntity>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CardStatusEntity bean) {
                        // Only a response with a non-null records list reaches the view. A null
                        // bean or a null list leaves the view untouched, so it gets no empty
                        // update to clear an old list.
                        if (bean != null && bean.getRecords() != null) {
                            List<CardStatusEntity.RecordsBean> records = bean.getRecords();
                            mView.updateList(records);
                        }
                    }
                });
    }
    @Override
    public void cardAgree(ExchangeCardBody cardBody) {
        NetClient.getInstance(mContext).getNetApi().myexchangecard(cardBody)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse data) {
                        // Signals the view for any delivered response without reading the
                        // response's code or message, and passes no data along with the signal.
                        mView.updateCardStatus();
                    }
                });
    }
}
