/*
 * Loads data for the news tab. getList fetches one page of information records filtered by
 * keyword, industry and category, then passes the total and the records to FindNewsContract.View.
 * getLocationInfo turns a place name into a location code and loads banner entries through
 * OperationModel's listener.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.LocationManager;
import com.lorrilia.exhibition.mvp.contract.FindNewsContract;
import com.lorrilia.exhibition.mvp.entity.FindNewsEntity;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.model.OperationModel;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Describe:资讯pesenter
 */
public class FindNewsPresenter extends RxPresenter<FindNewsContract.View> implements FindNewsContract.Presenter {

    @Inject
    public FindNewsPresenter() {
    }

    @Override
    public void getList(int page, String keyword, String industryId, String categoryId) {
        // The response is FindNewsEntity itself, not wrapped in BaseResponse, so records and total
        // are read straight off it; aTSchedulers is composed before dialogSchedulers.
        NetClient
                .getInstance(mContext)
                .getNetApi()
                .informationList(page, keyword, industryId, categoryId)
                .compose(RxUtil.<FindNewsEntity>aTSchedulers())
                .compose(RxUtil.<FindNewsEntity>dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<FindNewsEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindNewsEntity data) {
                        // A null entity or null records skips the update, so the view is not
                        // called with an empty page.
                        if (data != null && data.getRecords() != null) {
                            List<FindNewsEntity.RecordsBean> records = data.getRecords();
                            mView.updateList(data.getTotal(), records);
                        }
                    }
                });
    }

    @Override
    public void getLocationInfo(String name, final int type) {
        LocaltionEntity entity = LocationManager.getInstance().query(name);
        // Stays the empty string when the name is not found in LocationManager; the banner request
        // is made either way.
        String code = "";
        if (entity != null) {
            code = entity.getCode();
        }

        OperationModel model = new OperationModel(mContext);
        // Registered before the request is issued so the result reaches it; null lists are
        // ignored.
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
