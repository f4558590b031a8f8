/*
 * Presenter that fetches a page of model listings over the network and turns a location name into
 * banner data, sending both results to its view. Both methods read mContext and mView from
 * RxPresenter at once, so these must be set before either is called.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.LocationManager;
import com.lorrilia.exhibition.mvp.contract.ModleContract2;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.ModelEntity;
import com.lorrilia.exhibition.mvp.model.OperationModel;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ModlePresenter2 extends RxPresenter<ModleContract2.View> implements ModleContract2.Presenter {

    @Inject
    public ModlePresenter2(){}

    @Override
    public void getModleList(int page,String title,String industryId,String categoryId,String dicKaikou,String area) {

        // Every filter is passed unchanged to the modelList API. The result reaches the view only
        // through updatePreviewList, and a null entity is dropped without calling the view.
        NetClient.getInstance(mContext).getNetApi().modelList(page,title,industryId,categoryId,dicKaikou,area)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ModelEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ModelEntity modelEntity) {
                        if(modelEntity != null){
                            mView.updatePreviewList(modelEntity);
                        }

                    }
                });

    }

    @Override
    public void getLocationInfo(String location, final int type) {
        // The location string is looked up in the LocationManager singleton. When nothing matches,
        // proCode keeps its empty initial value and the request below is still sent with it.
        LocaltionEntity localtionEntity = LocationManager.getInstance().query(location);
        String proCode = "";
        if (localtionEntity != null){
            proCode = localtionEntity.getCode();
        }

        // A new OperationModel is built on each call, and its listener is attached before
        // getOperationProject starts the request.
        OperationModel operationModel = new OperationModel(mContext);
        operationModel.setOperationListener(new OperationModel.OperationListener() {
            // type is final so this listener can capture it and pass it back with the data. The
            // view can then match a banner list to the type it asked for.
            @Override
            public void operationProject(List<LocationEntity> data) {
                if (data != null){
                    mView.updateLocationBanner(data,type);
                }
            }
        });
        operationModel.getOperationProject(mView,proCode,type);
    }


}
