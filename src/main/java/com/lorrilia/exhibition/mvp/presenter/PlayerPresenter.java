/*
 * Gives the player screen its live detail and an exhibition's live flag. getLiveDetail delegates
 * to a new LiveDetailModel and forwards its updateData callback to updateDetail. getDatailData
 * chooses a language argument from MultiLanguageUtil.isZh, requests getAllExhibitionDetail, and
 * hands the info's live flag to getExhibition.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.PlayerContract;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;
import com.lorrilia.exhibition.mvp.model.LiveDetailModel;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PlayerPresenter extends RxPresenter<PlayerContract.View> implements PlayerContract.Presenter {

    @Inject
    public PlayerPresenter() {
        super();
    }


    @Override
    public void getLiveDetail(int type, String liveUnicode) {
        LiveDetailModel liveDetailModel = new LiveDetailModel(mContext);
        // The listener is set before getDetail so that the model's result can reach updateDetail;
        // the data is forwarded without a null check.
        liveDetailModel.setFilterListener(new LiveDetailModel.OnLiveDetailModel() {
            @Override
            public void updateData(ExhibitionDetailEntity data) {
                mView.updateDetail(data);
            }
        });
        liveDetailModel.getDetail(type, liveUnicode);
    }

    @Override
    public void getDatailData(String id) {
        String exhibitionLanguage = "";
        // The argument is set to "1" when isZh returns false and stays empty when it returns true.
        if (!MultiLanguageUtil.isZh(mContext)) {
            exhibitionLanguage = "1";
        } else {
            exhibitionLanguage = "";
        }
        NetClient.getInstance(mContext).getNetApi()
                .getAllExhibitionDetail(id, exhibitionLanguage)
                .compose(RxUtil.<BaseResponse<YunExhiDetailEntity>>dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<YunExhiDetailEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<YunExhiDetailEntity> data) {
                        // Only a response whose getData is non-null reaches the view; getLiveFlag
                        // is read from the getInfo result of that data.
                        if(data.getData()!=null){
                            YunExhiDetailEntity.InfoBean info = data.getData().getInfo();
                            mView.getExhibition(info.getLiveFlag());

                        }
                    }
                });
    }
}
