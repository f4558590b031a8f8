/*
 * Fetches data for a global exhibition screen: getLocationInfo pulls location banner entries
 * through OperationModel, and getList pages through exhibitions from the network API. Both use the
 * inherited mContext and mView, so these must be set before either method is called. Nothing is
 * returned; results reach the view only through its update callbacks.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.GlobalExhibitionContract;
import com.lorrilia.exhibition.mvp.entity.GlobalExhibitionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.model.OperationModel;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class GlobalExhibitionPresenter extends RxPresenter<GlobalExhibitionContract.View> implements GlobalExhibitionContract.Presenter {

    @Inject
    public GlobalExhibitionPresenter() {
    }

    @Override
    public void getLocationInfo(String areaName, int type) {

        // A new model is built for each call, and the listener is attached before
        // getOperationProject so it is in place when the model reports back. Unlike the Home
        // presenters, areaName goes to the model as given, with no LocationManager lookup.
        OperationModel operationModel = new OperationModel(mContext);
        operationModel.setOperationListener(new OperationModel.OperationListener() {
            @Override
            public void operationProject(List<LocationEntity> locationEntityArrayList) {
                // A null list is dropped, but an empty list still reaches updateLocationBanner.
                if (locationEntityArrayList != null) {
                    mView.updateLocationBanner(locationEntityArrayList);
                }
            }
        });
        operationModel.getOperationProject(mView, areaName, type);
    }

    @Override
    public void getList(int pageNumber, String keyword, String industryPid, String industryId, String year, String month, String continentId, String countryId, String stateId, String cityId) {
        // A fixed 1 is passed as the second argument after pageNumber. No aTSchedulers step comes
        // before dialogSchedulers here, so onNext receives the BaseResponse wrapper and reads
        // getData itself.
        NetClient.getInstance(mContext).getNetApi().onlineExhibition(pageNumber, 1, keyword, industryPid,
                industryId, year, month, continentId, countryId, stateId, cityId)
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<GlobalExhibitionEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<GlobalExhibitionEntity> baseResponse) {
                        // Both data and its records must be non-null; otherwise the view gets no
                        // update for this page. The total from the same response is passed
                        // alongside the page records.
                        if (baseResponse.getData() != null && baseResponse.getData().getRecords() != null) {
                            List<GlobalExhibitionEntity.RecordsBean> recordsBeanList = baseResponse.getData().getRecords();
                            mView.updateList(recordsBeanList, baseResponse.getData().getTotal());
                        }

                    }
                });
    }
}
