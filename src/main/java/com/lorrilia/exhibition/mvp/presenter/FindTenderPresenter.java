/*
 * Loads data for the tender and procurement tab. getTenderList requests one page of tenders using
 * keyword, industry, type and region filters, then hands the resulting TenderListEntity to
 * FindTenderContract.View. getLocationInfo resolves a place name to a location code and loads
 * banner entries through OperationModel's listener callback.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.LocationManager;
import com.lorrilia.exhibition.mvp.contract.FindTenderContract;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.TenderListEntity;
import com.lorrilia.exhibition.mvp.model.OperationModel;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Describe:招标采购Presenter
 */
public class FindTenderPresenter extends RxPresenter<FindTenderContract.View> implements FindTenderContract.Presenter{

    @Inject
    public FindTenderPresenter() {
    }
    /**
     *
     * @param page
     * @param keyword 关键词检索
     * @param industryPid 行业检索:一级行业
     * @param industryId 行业检索:二级行业
     * @param type 类别检索
     * @param continentId 地区检索:洲
     * @param countryId 地区检索:国家
     * @param stateId 地区检索:省/州
     * @param cityId 地区检索:城市
     * */
    @Override
    public void getTenderList(int page, String keyword, String industryPid, String industryId,
                              String type, String continentId, String countryId, String stateId, String cityId) {
        // Page size is fixed at 10 and comes right after page; the filter arguments follow in the
        // same order as the parameters.
        NetClient.getInstance(mContext)
                .getNetApi()
                .tenderList(page, 10, keyword, industryPid, industryId,
                        type, continentId, countryId, stateId, cityId)
                .compose(RxUtil.<BaseResponse<TenderListEntity>>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<TenderListEntity>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<TenderListEntity> data) {
                        // When the response carries no data the view is not called.
                        if (data.getData() != null) {
                            mView.updateTenderList(data.getData());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void getLocationInfo(String name, int type) {
        LocaltionEntity entity = LocationManager.getInstance().query(name);
        // Remains the empty string when LocationManager finds no entry for the name; the banner
        // request still goes out.
        String code = "";
        if (entity != null) {
            code = entity.getCode();
        }

        OperationModel model = new OperationModel(mContext);
        // Set before getOperationProject so the callback exists when results come back; a null
        // list is ignored.
        model.setOperationListener(new OperationModel.OperationListener() {
            @Override
            public void operationProject(List<LocationEntity> list) {
                if (list != null) {
                    mView.updateLocationBanner(list);
                }
            }
        });
        model.getOperationProject(mView, code, type);
    }
}
