/*
 * Backs the preview screen with live detail, a goods list and tracking. getLiveDetail and
 * getGoodsList each build a fresh model, register a listener that forwards results to the view,
 * and then start the model's request. trackSave posts a TrackSaveBody through bTSchedulers and
 * ignores the reply.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.PreviewDetailContract;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.entity.LiveGoodsEntity;
import com.lorrilia.exhibition.mvp.model.InLiveGoodModel;
import com.lorrilia.exhibition.mvp.model.LiveDetailModel;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class PreviewDetailPresenter extends RxPresenter<PreviewDetailContract.View> implements PreviewDetailContract.Presenter {

    @Inject
    public PreviewDetailPresenter() {
        super();
    }

    @Override
    public void getLiveDetail(int type, String liveUnicode) {
        LiveDetailModel liveDetailModel = new LiveDetailModel(mContext);
        // Unlike PlayerPresenter's listener, this one drops null data, so updateDatalive only sees
        // a loaded entity.
        liveDetailModel.setFilterListener(new LiveDetailModel.OnLiveDetailModel() {
            @Override
            public void updateData(ExhibitionDetailEntity data) {
                if (data != null) {
                    mView.updateDatalive(data);
                }
            }
        });
        liveDetailModel.getDetail(type, liveUnicode);
    }

    @Override
    public void getGoodsList(int page, String liveUnicode) {
        InLiveGoodModel inLiveGoodModel = new InLiveGoodModel(mContext);
        // The goods callback passes the records and total straight to updateListDailog; the view
        // is also handed to getLiveGoods itself, along with page and liveUnicode.
        inLiveGoodModel.setFilterListener(new InLiveGoodModel.OnInLiveGoodModel() {
            @Override
            public void getGoodsLive(List<LiveGoodsEntity.RecordsBean> data, int total) {
                mView.updateListDailog(data, total);
            }
        });
        inLiveGoodModel.getLiveGoods(mView, page, liveUnicode);
    }

    @Override
    public void trackSave(TrackSaveBody trackSaveBody) {
        // There is no dialog transformer, and onNext is empty, so a successful reply leaves the
        // view unchanged.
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
