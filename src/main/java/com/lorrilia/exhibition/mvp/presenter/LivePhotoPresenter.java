/*
 * Loads paged photo records for a unicode and uploads a new photo, reporting both results to
 * mView. getList follows the same chain as LivePhotoFPresenter but calls getLivePhotoList and does
 * not override onFaile, so MyObserver's default failure handling stays in place. upLoadLivePhoto
 * posts a LivePhotoBody through the dialog wrapper alone, without aTSchedulers.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.LivePhotoContract;
import com.lorrilia.exhibition.mvp.entity.LivePhotoEntity;
import com.lorrilia.exhibition.netBody.LivePhotoBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LivePhotoPresenter extends RxPresenter<LivePhotoContract.View> implements LivePhotoContract.Presenter {

    @Inject
    public LivePhotoPresenter() {
    }

    @Override
    public void getList(String unicode, int page) {

        // The unicode and page go to getLivePhotoList unchanged, and the order of the two compose
        // calls matches the fragment presenter.
        NetClient.getInstance(mContext)
                .getNetApi()
                .getLivePhotoList(unicode, page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<LivePhotoEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LivePhotoEntity livePhotoEntity) {
                        // A null entity ends the request silently. Otherwise getRecords() is
                        // forwarded without a null check.
                        if (null != livePhotoEntity) {
                            mView.getListSuccess(livePhotoEntity.getRecords());
                        }
                    }

                });
    }

    /**
     * The body is sent as given and is not changed here.
     */
    @Override
    public void upLoadLivePhoto(LivePhotoBody body) {

        // Only code 0 counts as a successful upload. The data is not inspected.
        NetClient.getInstance(mContext).getNetApi().livePhoto(body)
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Any other code, for example 1, ends the request with no view callback
                        // and no toast from this method.
                        if (baseResponse.getCode() == 0) {
                            mView.uploadPhotoSuccess();
                        }
                    }
                });
    }
}
