/*
 * Drives the contractor screen. getList loads a filtered page of engineers from getEngineerList.
 * getLocationInfo and getTopList both fetch LocationEntity lists through OperationModel and differ
 * only in which view method receives the result. The calls share no state beyond the mContext and
 * mView inherited from RxPresenter, which must be set first.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.ContractorContract;
import com.lorrilia.exhibition.mvp.entity.EnggineerEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.model.OperationModel;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ContractorPresenter extends RxPresenter<ContractorContract.View> implements ContractorContract.Presenter {
    @Inject
    public ContractorPresenter() {
    }

    /**
     * The list is filtered by title, industryId and categoryId on page current. The whole entity goes to
     * the view, not just its records.
     */
    @Override
    public void getList(int current, String title, String industryId, String categoryId) {

        // Uses aTSchedulers, and reads the R.string.jiazaizhong text through getResources() for
        // dialogSchedulers. A null entity never reaches updateList.
        NetClient.getInstance(mContext).getNetApi()

                .getEngineerList(current, title, industryId, categoryId)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<EnggineerEntity>(mContext) {
                    // The Disposable is not kept, so this presenter holds no reference to the
                    // engineer request once it starts.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EnggineerEntity entity) {

                        if (entity != null) {

                            mView.updateList(entity);
                        }
                    }
                });
    }

    @Override
    public void getLocationInfo(String locationCode, int promotionType) {

        // A new OperationModel is built on each call, so each request carries its own listener.
        // Back-to-back calls to getLocationInfo and getTopList do not overwrite each other's
        // callback.
        OperationModel model = new OperationModel(mContext);
        model.setOperationListener(new OperationModel.OperationListener() {
            @Override
            public void operationProject(List<LocationEntity> data) {

                // A null list is ignored. A non-null list, even an empty one, goes to
                // updateLocationBanner.
                if (data != null) {
                    mView.updateLocationBanner(data);
                }
            }
        });
        // mView is passed to the model as well as receiving the result through the listener.
        model.getOperationProject(mView, locationCode, promotionType);
    }

    @Override
    public void getTopList(String locationCode, int promotionType) {

        // Same flow as getLocationInfo with the same two arguments; the only difference is that
        // the returned list goes to updateTopList instead of the banner.
        OperationModel model = new OperationModel(mContext);
        model.setOperationListener(new OperationModel.OperationListener() {
            @Override
            public void operationProject(List<LocationEntity> data) {

                // As in getLocationInfo, only a null list is filtered out before the view is
                // called.
                if (data != null) {
                    mView.updateTopList(data);
                }
            }
        });
        model.getOperationProject(mView, locationCode, promotionType);
    }
}
