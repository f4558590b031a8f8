/*
 * Loads data for the 3D file tab. getThreedList requests one page of 3D files filtered by name and
 * category, then passes the ThirddfileEntity to FindThreedContract.View. getLocationInfo looks up
 * a location code by place name and loads banner entries through OperationModel, which delivers
 * them to the view through a listener.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.LocationManager;
import com.lorrilia.exhibition.mvp.contract.FindThreedContract;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.ThirddfileEntity;
import com.lorrilia.exhibition.mvp.model.OperationModel;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Describe:3D文件 Presenter
 */
public class FindThreedPresenter extends RxPresenter<FindThreedContract.View>
        implements FindThreedContract.Presenter {

    @Inject
    public FindThreedPresenter() {
    }

    @Override
    public void getThreedList(int page, String name, String categoryPid, String categoryId) {
        MultiLanguageUtil.isZh(mContext);

        // Unlike the news and poster presenters, no aTSchedulers step is composed here; only
        // dialogSchedulers wraps the request, with the view and the jiazaizhong string.
        NetClient.getInstance(mContext)
                .getNetApi()
                .thirddfile(page, name, categoryPid, categoryId)
                .compose(RxUtil.<BaseResponse<ThirddfileEntity>>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<ThirddfileEntity>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<ThirddfileEntity> data) {
                        // The view gets the whole ThirddfileEntity, not only a record list, and
                        // only when the response's data is non-null.
                        if (data.getData() != null) {
                            mView.update3dList(data.getData());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void getLocationInfo(String name, final int type) {
        LocaltionEntity entity = LocationManager.getInstance().query(name);
        // Falls back to the empty string when the name is unknown; the request is still sent.
        String code = "";
        if (entity != null) {
            code = entity.getCode();
        }

        OperationModel model = new OperationModel(mContext);
        // Registered before the request so results reach it; null lists are dropped.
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
