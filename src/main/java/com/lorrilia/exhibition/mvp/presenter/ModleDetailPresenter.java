/*
 * Loads a ModelDetailEntity for a model detail screen, either by number through
 * getMoxingInfoDetail or through examineDetailModel. Any non-null result goes to the view's
 * updateInfo. Both detail calls compose aTSchedulers and then dialogSchedulers with the view and
 * the jiazaizhong string, so they share one display path. trackSave posts a tracking body and
 * drops the reply.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.ModleDetailContract;
import com.lorrilia.exhibition.mvp.entity.ModelDetailEntity;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ModleDetailPresenter extends RxPresenter<ModleDetailContract.View> implements ModleDetailContract.Presenter {
    @Inject
    public ModleDetailPresenter() {
    }
    /**
     * 模型编号查询模型详情
     */
    @Override
    public void getInfoDetail(String id) {
        // The entity arrives unwrapped rather than inside a BaseResponse, so the null check is on
        // the entity itself, not on getData.
        NetClient.getInstance(mContext).getNetApi().getMoxingInfoDetail(id)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ModelDetailEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ModelDetailEntity modelDetailEntity) {
                        if (modelDetailEntity != null) {
                            mView.updateInfo(modelDetailEntity);
                        }
                    }
                });
    }

    /**
     * 我的申请-模型详情
     */
    @Override
    public void getModelDeTail(String id) {
        // Handled the same way as getInfoDetail apart from the endpoint. This call reads the
        // string through getResources, which yields the same text as mContext.getString.
        NetClient.getInstance(mContext).getNetApi().examineDetailModel(id)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ModelDetailEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ModelDetailEntity modelDetailEntity) {
                        if (modelDetailEntity != null) {
                            mView.updateInfo(modelDetailEntity);
                        }
                    }
                });
    }

    /**
     * 埋点
     */
    @Override
    public void trackSave(TrackSaveBody trackSaveBody) {
        // Uses bTSchedulers only, with no dialog, and ignores the reply, so tracking never changes
        // what the view shows.
        NetClient.getInstance(mContext).getNetApi().trackSave(trackSaveBody)
                .compose(RxUtil.bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                });
    }
}
