/*
 * Forwards the recommend screen's requests to three models: location banners through
 * OperationModel, live detail through LiveDetailModel and card exchange through ExchangeCardModel.
 * Each call builds a new model from mContext, so the calls share no state. Only the location
 * request sends a result back through this presenter, calling mView.updateLocationBanner with the
 * type the caller passed.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.manager.LocationManager;
import com.lorrilia.exhibition.mvp.contract.RecommendContract;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.model.ExchangeCardModel;
import com.lorrilia.exhibition.mvp.model.LiveDetailModel;
import com.lorrilia.exhibition.mvp.model.OperationModel;

import java.util.List;

import javax.inject.Inject;

public class RecommendPresenter extends RxPresenter<RecommendContract.View> implements RecommendContract.Presenter {

    @Inject
    public RecommendPresenter() {
    }

    @Override
    public void getLocationInfo(String name, final int type) {
        // An unknown name leaves code empty, and the request is still sent with that empty code.
        LocaltionEntity entity = LocationManager.getInstance().query(name);
        String code = "";
        if (entity!= null) {
            code = entity.getCode();
        }
        OperationModel operationModel = new OperationModel(mContext);
        // The listener is set before getOperationProject runs, so a reply has somewhere to go. The
        // final type is captured and handed back, so the view can tell which banner the list is
        // for.
        operationModel.setOperationListener(new OperationModel.OperationListener() {
            @Override
            public void operationProject(List<LocationEntity> collection) {
                // A null collection is ignored, and the view is not updated.
                if (collection!= null) {
                    mView.updateLocationBanner(collection,type);
                }
            }
        });
        operationModel.getOperationProject(mView,code,type);
    }

    @Override
    public void getLiveDetail(int type, String unicode) {
        LiveDetailModel liveDetailModel = new LiveDetailModel(mContext);
        // No listener is attached here, so this presenter sees nothing of the result.
        liveDetailModel.getDetail(type,unicode);
    }

    @Override
    public void chackCardInfo(String cardNumber, CardInfoBean cardInfoBean) {
        ExchangeCardModel exchangeCardModel = new ExchangeCardModel(mContext);
        // Both callbacks are empty, so the exchange reports nothing through this presenter; the
        // mView passed to exeChangerCard is its only path to the view.
        exchangeCardModel.setFilterListener(new ExchangeCardModel.ExchangeCardListener() {
            @Override
            public void beginChangerCard() {

            }

            @Override
            public void exeChangerCard() {

            }
        });
        exchangeCardModel.exeChangerCard(mView,cardNumber,cardInfoBean);
    }
}
