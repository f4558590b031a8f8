/*
 * Presenter that loads one page of purchase records and passes the record list to its view. The
 * status string chooses which of two list endpoints is queried. Both branches share the same
 * scheduling and the same handling of the result.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.MyPurchaseContract;
import com.lorrilia.exhibition.mvp.entity.PurchaseEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class MyPurchasePresenter extends RxPresenter<MyPurchaseContract.View> implements MyPurchaseContract.Presenter {


    @Inject
    public MyPurchasePresenter() {
    }

    @Override
    public void getList(String status,int page) {
        // status must not be null, because equals is called on it. Only "1" and "2" are matched;
        // any other value sends no request and leaves the view unchanged. For example,
        // getList("2", 3) calls mypurchaseList(3).
        if(status.equals("1")){
            // Status "1" uses the customerPurchaseList endpoint, with the page number passed
            // through unchanged.
            NetClient.getInstance(mContext).getNetApi().customerPurchaseList(page)
                    .compose(RxUtil.aTSchedulers())
                    .compose(RxUtil.dialogSchedulers(mView,mContext.getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<PurchaseEntity>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(PurchaseEntity purchaseEntity) {
                            // Both the entity and its records must be non-null. Otherwise the
                            // response is dropped and updateList is not called.
                            if(purchaseEntity != null && purchaseEntity.getRecords() != null){
                                List<PurchaseEntity.RecordsBean> list = purchaseEntity.getRecords();
                                mView.updateList(list);
                            }
                        }
                    });
        }else if(status.equals("2")){
            NetClient.getInstance(mContext).getNetApi().mypurchaseList(page)
                    .compose(RxUtil.aTSchedulers())
                    .compose(RxUtil.dialogSchedulers(mView,mContext.getResources().getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<PurchaseEntity>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(PurchaseEntity purchaseEntity) {
                            // This is the same handling as the status "1" branch: only a non-null
                            // record list reaches updateList.
                            if(purchaseEntity != null && purchaseEntity.getRecords() != null){
                                List<PurchaseEntity.RecordsBean> list = purchaseEntity.getRecords();
                                mView.updateList(list);
                            }
                        }
                    });
        }

    }
}
