/*
 * Drives a home card screen. getLocationInfo turns a location name into a cached code through
 * LocationManager and asks OperationModel for banner entries of the given type. chackCardInfo
 * hands member and card data to ExchangeCardModel. Results go back through mView, which must be
 * set, with mContext, before either call.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.manager.LocationManager;
import com.lorrilia.exhibition.mvp.contract.HomeCardContract;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.model.ExchangeCardModel;
import com.lorrilia.exhibition.mvp.model.OperationModel;

import java.util.List;

import javax.inject.Inject;

public class HomeCardPresenter extends RxPresenter<HomeCardContract.View> implements HomeCardContract.Presenter {

    @Inject
    public HomeCardPresenter() {
    }

    @Override
    public void getLocationInfo(String location, int type) {

        // Starts empty, so a location with no cached entry still yields a request: query returns
        // null, languageCode stays "", and the model is called with that empty code.
        String languageCode = "";
        //本地缓存城市名称对应的code

        LocaltionEntity localtionEntity = LocationManager.getInstance().query(location);

        if (localtionEntity != null) {
            languageCode = localtionEntity.getCode();
        }

        OperationModel operationModel = new OperationModel(mContext);
        operationModel.setOperationListener(new OperationModel.OperationListener() {
            @Override
            public void operationProject(List<LocationEntity> locationEntityArrayList) {
                // Null lists are skipped. The type from the call is passed back with the list, so
                // one view callback serves every banner type.
                if (locationEntityArrayList != null) {
                    mView.updateLocationBanner(locationEntityArrayList, type);
                }
            }
        });
        operationModel.getOperationProject(mView, languageCode, type);
    }

    @Override
    public void chackCardInfo(String memberUnicode, CardInfoBean cardInfoBean) {
        ExchangeCardModel exchangeCardModel = new ExchangeCardModel(mContext);
        // Both callbacks are empty; the model receives mView directly and handles the exchange
        // through it.
        exchangeCardModel.setFilterListener(new ExchangeCardModel.ExchangeCardListener() {
            @Override
            public void beginChangerCard() {

            }

            @Override
            public void exeChangerCard() {

            }
        });
        exchangeCardModel.exeChangerCard(mView, memberUnicode, cardInfoBean);
    }
}
