/*
 * Presenter that fetches card information through the myCardInfo API and hands the result to its
 * view. It depends on mContext and mView from RxPresenter being set before getMyCardInfo is
 * called.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.MyBusinessCardContract;
import com.lorrilia.exhibition.mvp.entity.MyCardInfoEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MyBusinessCardPresenter extends RxPresenter<MyBusinessCardContract.View> implements MyBusinessCardContract.Presenter {


    @Inject
    public MyBusinessCardPresenter() {
    }

    @Override
    public void getMyCardInfo() {
        // No arguments are sent. The chain runs through RxUtil.aTSchedulers and then
        // dialogSchedulers with the view and R.string.jiazaizhong, and mContext must be non-null
        // because getResources() is called on it.
        NetClient.getInstance(mContext).getNetApi().myCardInfo()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<MyCardInfoEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyCardInfoEntity entity) {
                        // A null entity leaves the view untouched, and updateInfo is the only way
                        // the result reaches it.
                        if(entity != null){
                            mView.updateInfo(entity);
                        }
                    }
                });
    }
}
