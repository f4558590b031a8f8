/*
 * Loads a poster's detail for display and records tracking events. getDetail requests
 * getPosterDetail through aTSchedulers and dialogSchedulers and passes a non-null entity to
 * updateDetail. trackSave posts a TrackSaveBody through bTSchedulers alone and ignores the
 * response. The two requests share no state and can be made in either order.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.PosterDetailContract;
import com.lorrilia.exhibition.mvp.entity.PosterDetailEntity;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PosterDetailPresenter extends RxPresenter<PosterDetailContract.View> implements PosterDetailContract.Presenter {

    @Inject
    public PosterDetailPresenter() {
        super();
    }

    @Override
    public void getDetail(String posterId) {
        NetClient.getInstance(mContext)
                .getNetApi()
                .getPosterDetail(posterId)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<PosterDetailEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PosterDetailEntity entity) {
                        // A null entity is skipped, so updateDetail only receives a loaded poster.
                        if (entity != null) {
                            mView.updateDetail(entity);
                        }
                    }
                });
    }

    @Override
    public void trackSave(TrackSaveBody trackSaveBody) {
        // No dialogSchedulers step is applied and onNext is empty, so a tracking call changes
        // nothing the view can see.
        NetClient.getInstance(mContext)
                .getNetApi()
                .trackSave(trackSaveBody)
                .compose(RxUtil.bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }
}
