/*
 * Presenter that requests one page of order records through OrderManagerList and hands the record
 * list to its view. It uses the same aTSchedulers and dialogSchedulers wrapping as the other list
 * presenters here.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.OrderManagerContract;
import com.lorrilia.exhibition.mvp.entity.OrderManagerEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class OrderManagerPresenter extends RxPresenter<OrderManagerContract.View> implements OrderManagerContract.Presenter {


    @Inject
    public OrderManagerPresenter() {
    }

    @Override
    public void getList(int page) {
        // The page number goes to the API unchanged. mContext must be set, because getResources()
        // is called on it while the chain is built.
        NetClient.getInstance(mContext).getNetApi().OrderManagerList(page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<OrderManagerEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderManagerEntity orderManagerEntity) {
                        // Both the entity and its records must be non-null. A response missing
                        // either is dropped, and the view is not updated by this call.
                        if(orderManagerEntity != null && orderManagerEntity.getRecords() != null){
                            List<OrderManagerEntity.RecordsBean> list = orderManagerEntity.getRecords();
                            mView.updateList(list);
                        }
                    }
                });
    }
}
