/*
 * Loads pages of cloud-system entries through the network API and, separately, location banner
 * entries through OperationModel, forwarding each non-null result to the view. The two methods
 * share no state beyond the inherited view and context.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.LocationManager;
import com.lorrilia.exhibition.mvp.contract.FindCloudSystemContract;
import com.lorrilia.exhibition.mvp.entity.CloudSystemEntity;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.model.OperationModel;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class FindCloudSystemPresenter extends RxPresenter<FindCloudSystemContract.View> implements FindCloudSystemContract.Presenter {


    @Inject
    public FindCloudSystemPresenter() {
    }

    @Override
    public void getCloudSystemList(int pageNum, String keyword, String roleId) {
        // Page size is fixed at 10 here, so callers control only the page number, keyword and
        // roleId.
        NetClient.getInstance(mContext).getNetApi().getCloudSystemList(pageNum, 10, keyword, roleId)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<CloudSystemEntity>(mContext) {
                    // This override does not call super, so the Disposable from this request is
                    // not stored here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CloudSystemEntity cloudSystemEntity) {
                        // Any non-null entity goes to the view whole; the view does its own
                        // unpacking.
                        if (cloudSystemEntity != null) {
                            mView.updateList(cloudSystemEntity);
                        }

                    }
                });

    }

    @Override
    public void getLocationInfo(String location, int projectType) {
        // The location name is resolved to a code. When LocationManager finds no match, the
        // province stays empty and the request is still made.
        LocaltionEntity localtionEntity = LocationManager.getInstance().query(location);
        String province= "";
        if (localtionEntity != null) {
            province = localtionEntity.getCode();
        }
        // A new OperationModel is built on each call, so listeners from earlier calls are not
        // replaced.
        OperationModel operationModel = new OperationModel(mContext);
        operationModel.setOperationListener(new OperationModel.OperationListener() {
            @Override
            public void operationProject(List<LocationEntity> project) {
                // A null project list is ignored, while an empty one is still passed to
                // updateLocationBanner.
                if (project != null) {
                    mView.updateLocationBanner(project);
                }
            }
        });
        operationModel.getOperationProject(mView, province, projectType);
    }
}
