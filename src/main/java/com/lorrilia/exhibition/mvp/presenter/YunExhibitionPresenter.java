/*
 * Serves the exhibition list screen. getList fetches one filtered page of offline exhibitions and
 * passes its records, with the total, to mView.updateListData. getLocationInfo looks up a stored
 * location by code and asks an OperationModel for banner items, which reach
 * mView.updateLocationBanner through a listener. The two paths share nothing but the inherited
 * mContext and mView.
 */
package com.lorrilia.exhibition.mvp.presenter;

import android.support.v4.app.Fragment;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.LocationManager;
import com.lorrilia.exhibition.mvp.contract.YunExhibitionContract;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.YunExhibitionEntivity;
import com.lorrilia.exhibition.mvp.model.OperationModel;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class YunExhibitionPresenter extends RxPresenter<YunExhibitionContract.View> implements YunExhibitionContract.Presenter {
    @Inject
    public YunExhibitionPresenter() {
        super();
    }

    @Override
    public void getList(int page, String keyword,String industryPid,String industryId,String year,String month) {
        // The second argument is fixed at 0 for every request, while page, keyword, industry ids,
        // year and month are forwarded unchanged.
        NetClient.getInstance(mContext).getNetApi().offlineExhibition(page,0,keyword,industryPid,industryId,year,month)
                .compose(RxUtil.<BaseResponse<YunExhibitionEntivity>>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<YunExhibitionEntivity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<YunExhibitionEntivity> yunZhanHuiUpBeanBaseResponse) {
                        // Both data and records must be non-null; the total sent with them comes
                        // from the same data object, so the view gets the page and the overall
                        // count together.
                        if (yunZhanHuiUpBeanBaseResponse.getData()!=null &&yunZhanHuiUpBeanBaseResponse.getData().getRecords()!=null){
                            List<YunExhibitionEntivity.RecordsBean> list = yunZhanHuiUpBeanBaseResponse.getData().getRecords();
                            mView.updateListData(list,yunZhanHuiUpBeanBaseResponse.getData().getTotal());
                        }
                    }
                });
    }

    @Override
    public void getLocationInfo(String code, int type) {
        // When the query returns null, no request is made and the view is not updated.
        LocaltionEntity locaTion = LocationManager.getInstance().query(code);
        if (locaTion!=null){
            OperationModel operationModel = new OperationModel(mContext);
            // The listener is set before getOperationProject runs, so the callback is in place
            // when results arrive; a null list is dropped.
            operationModel.setOperationListener(new OperationModel.OperationListener() {
                @Override
                public void operationProject(List<LocationEntity> list) {
                    if (list!=null){
                        mView.updateLocationBanner(list);
                    }
                }
            });
            // The code sent is the one from the stored entity rather than the caller's argument,
            // and mView is handed to the model as well.
            operationModel.getOperationProject(mView,locaTion.getCode(),type);
        }
    }

    @Override
    public void initTabLayout(Fragment fragment) {

    }


}
