/*
 * Requests one page of records from getLivePhotoFragment and forwards the records list to mView.
 * The stream is passed through RxUtil.aTSchedulers first and then through the dialog wrapper that
 * uses the jiazaizhong string. Because onFaile is overridden, MyObserver's own failure handling
 * does not apply to this request.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.LivePhotoFContract;
import com.lorrilia.exhibition.mvp.entity.LivePhotoEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Loads paged photo records for a unicode. Failures produce no view callback.
 */
public class LivePhotoFPresenter extends RxPresenter<LivePhotoFContract.View> implements
        LivePhotoFContract.Presenter {
    @Inject
    public LivePhotoFPresenter() {
    }

    @Override
    public void getList(String unicode, int page) {

        // The unicode and page number reach the endpoint unchanged.
        NetClient.getInstance(mContext)
                .getNetApi()
                .getLivePhotoFragment(unicode, page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<LivePhotoEntity>(mContext) {
                    // Empty, so the Disposable is not stored and the presenter holds no handle on
                    // the request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LivePhotoEntity livePhotoEntity) {
                        // A null entity produces no callback. A non-null one passes getRecords()
                        // through as is, even if that value is null.
                        if (null != livePhotoEntity) {
                            mView.getListSuccess(livePhotoEntity.getRecords());
                        }
                    }


                    // super.onFaile is not called, so whatever MyObserver does on failure is
                    // skipped for this request.
                    @Override
                    public void onFaile(int code, String msg) {

                    }
                });
    }
}
