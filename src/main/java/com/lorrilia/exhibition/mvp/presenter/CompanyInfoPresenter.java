/*
 * Fetches upload information for a bizkey and passes the host and the dir from its para part to
 * the view's getPathSuccess. It follows the same NetApi, aTSchedulers and MyObserver path as the
 * other presenters, with mContext and mView taken from RxPresenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.CompanyInfoContract;
import com.lorrilia.exhibition.mvp.entity.UploadPathEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Presenter that asks the server where a file for bizkey should be uploaded.
 */
public class CompanyInfoPresenter extends RxPresenter<CompanyInfoContract.View> implements CompanyInfoContract.Presenter {
    @Inject
    public CompanyInfoPresenter() {
    }

    @Override
    public void getUploadPath(String bizkey) {
        // An empty string is passed to dialogSchedulers here, whereas the other presenters pass
        // the R.string.jiazaizhong text.
        NetClient.getInstance(mContext).getNetApi()
                .getUploadPath(bizkey)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, ""))
                .subscribe(new MyObserver<UploadPathEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UploadPathEntity entity) {
                        // A null entity is ignored. When the entity is present, its para must be
                        // non-null, because getDir is called on it directly.
                        if (entity != null) {
                            mView.getPathSuccess(entity.getHost(), entity.getPara().getDir());
                        }
                    }
                });
    }
}
