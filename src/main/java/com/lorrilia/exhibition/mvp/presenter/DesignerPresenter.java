/*
 * Drives a designer listing screen. getList pages designers through the network API using title,
 * industry and category filters, while getLocationInfo and getTopList fetch promotion items
 * through an OperationModel. Both promotion methods create a fresh OperationModel, register a
 * listener and then start the request. They differ only in which view method the listener calls.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.DesignerContract;
import com.lorrilia.exhibition.mvp.entity.DesinerEntiy;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.model.OperationModel;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class DesignerPresenter extends RxPresenter<DesignerContract.View>
        implements DesignerContract.Presenter {

    @Inject
    public DesignerPresenter() {

    }

    /**
     * The filters go to getDesignerList as given, so a null title, industryId or categoryId is
     * passed through unchanged.
     */
    @Override
    public void getList(int currentPage, String title, String industryId, String categoryId) {
        NetClient.getInstance(mContext).getNetApi()
                .getDesignerList(currentPage, title, industryId, categoryId)
                .compose(RxUtil.<DesinerEntiy>aTSchedulers())
                .compose(RxUtil.<DesinerEntiy>dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<DesinerEntiy>(mContext) {

                    @Override
                    public void onNext(DesinerEntiy entiy) {
                        // Only a null entity is skipped, and the whole DesinerEntiy goes to
                        // updateList rather than a records list taken out of it.
                        if (entiy==null){
                            return;
                        }
                        mView.updateList(entiy);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void getLocationInfo(String locationCode, int promotionType) {
        OperationModel operationModel = new OperationModel(mContext);
        // The listener is registered before the request starts. A null result list is dropped, and
        // any other list, empty lists included, goes to updateLocationBanner.
        operationModel.setOperationListener(new OperationModel.OperationListener() {
            @Override
            public void operationProject(List<LocationEntity> entity) {
                if (entity!=null){
                    mView.updateLocationBanner(entity);
                }
            }
        });
        operationModel.getOperationProject(mView,locationCode ,promotionType);
    }

    @Override
    public void getTopList(String locationCode, int promotionType) {
        // Same steps as getLocationInfo, with a new model for each call, but the results go to
        // updateTopList.
        OperationModel operationModel = new OperationModel(mContext);
        operationModel.setOperationListener(new OperationModel.OperationListener() {
            @Override
            public void operationProject(List<LocationEntity> entity) {
                if (entity!=null){
                    mView.updateTopList(entity);
                }
            }
        });
        operationModel.getOperationProject(mView,locationCode ,promotionType);
    }
}
