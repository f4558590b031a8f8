/*
 * Presenter for the purchase-detail screen. Each method that sends a request gets the NetApi from
 * NetClient, chains it through RxUtil's scheduler and dialog transformers, and passes the result
 * to the view through a MyObserver. It reads mContext and mView, which come from RxPresenter, so
 * both must be set before any call. onError is not overridden here, so failures are left to
 * MyObserver.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.BuyDetailedListContract;
import com.lorrilia.exhibition.mvp.entity.PurchaseDetailEntity;
import com.lorrilia.exhibition.netBody.PurchaseOrderBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class BuyDetailedListPresenter extends RxPresenter<BuyDetailedListContract.View> implements BuyDetailedListContract.Presenter {
    @Inject
    public BuyDetailedListPresenter() {
    }

    //生成采购订单
    @Override
    public void generatePurchaseOrder(PurchaseOrderBody body) {
        // This chain uses RxUtil.bTSchedulers, while getPurchaseDetail uses aTSchedulers. Both
        // pass the R.string.jiazaizhong text to dialogSchedulers, and the chain is subscribed
        // within this call.
        NetClient.getInstance(mContext).getNetApi()
                .generatePurchaseOrder(body)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    // The Disposable is not stored, so this presenter holds no handle to the
                    // request once it is subscribed.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                        // Only code 0 counts as success and calls generateSuccess. Any other code,
                        // such as 1, shows the server's msg in a toast, and the view gets no
                        // callback.
                        if (baseResponse.getCode() == 0) {
                            mView.generateSuccess();
                        } else {
                            ToastUitl.show(baseResponse.getMsg(), 2);
                        }
                    }
                });
    }

    @Override
    public void submitOrder(String OrderId) {

    }

    @Override
    public void getPurchaseDetail(String type, String purchaseId) {
        // type picks the endpoint: "1" calls customerPurchaseDetail and "2" calls
        // mypurchaseDetail. Any other value sends no request and never calls the view. type must
        // not be null, because equals is called on it.
        if (type.equals("1")) {
            NetClient.getInstance(mContext).getNetApi()
                    .customerPurchaseDetail(purchaseId)
                    .compose(RxUtil.aTSchedulers())
                    .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<PurchaseDetailEntity>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(PurchaseDetailEntity entity) {
                            // A null entity is dropped without telling the view. Both branches
                            // deliver to the same getDetailSuccess, so the view cannot tell which
                            // endpoint answered.
                            if (entity != null) {
                                mView.getDetailSuccess(entity);
                            }
                        }
                    });
        } else if (type.equals("2")) {
            NetClient.getInstance(mContext).getNetApi()
                    .mypurchaseDetail(purchaseId)
                    .compose(RxUtil.aTSchedulers())
                    .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<PurchaseDetailEntity>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(PurchaseDetailEntity entity) {
                            if (entity != null) {
                                mView.getDetailSuccess(entity);
                            }
                        }
                    });
        }

    }
}
