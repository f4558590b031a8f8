/*
 * Loads data for the live tab and pushes it to FindLiveContract.View. getList sends one paged
 * request, and type decides whether the records go to the view's notice update or list update.
 * getLocationInfo turns a place name into a location code through LocationManager, then asks
 * OperationModel for banner entries, which come back through a listener. Every method reads
 * mContext and mView from the RxPresenter base, so both must be set before any call.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.LocationManager;
import com.lorrilia.exhibition.mvp.contract.FindLiveContract;
import com.lorrilia.exhibition.mvp.entity.ExhibiEntity;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.model.LiveDetailModel;
import com.lorrilia.exhibition.mvp.model.OperationModel;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Describe:直播presenter
 */
public class FindLivePersenter extends RxPresenter<FindLiveContract.View> implements FindLiveContract.Presenter {

    @Inject
    public FindLivePersenter() {
    }

    @Override
    public void getLiveDetail(int type, String unicode) {
        // Hands the work to a new LiveDetailModel built with the context; nothing is returned or
        // sent to the view from here.
        new LiveDetailModel(mContext).getDetail(type, unicode);
    }

    @Override
    public void getList(final String type, int page, String keyword, String sort, String order) {
        // type must not be null because equals is called on it; "1" selects the notice path and
        // any other value selects the list path.
        if (type.equals("1")) {//直播公告
            NetClient.getInstance(mContext).getNetApi().page(page, keyword, sort, order)
                    .compose(RxUtil.<BaseResponse<ExhibiEntity>>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse<ExhibiEntity>>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<ExhibiEntity> data) {
                            if (data != null && data.getData() != null) {
                                List<ExhibiEntity.RecordsBean> records = data.getData().getRecords();
                                // The type string the caller passed comes back with the records; a
                                // null response or null data skips the update.
                                mView.updateNotice(records, type);
                            }
                        }
                    });
        } else {//直播列表
            NetClient.getInstance(mContext).getNetApi().page(page, keyword, sort, order)
                    .compose(RxUtil.<BaseResponse<ExhibiEntity>>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse<ExhibiEntity>>(mContext) {
                                   @Override
                                   public void onSubscribe(Disposable d) {

                                   }

                                   @Override
                                   public void onNext(BaseResponse<ExhibiEntity> data) {
                                       if (data != null && data.getData() != null) {
                                           List<ExhibiEntity.RecordsBean> records = data.getData().getRecords();
                                           // The list path also forwards getTotal() with the
                                           // records, which the notice path does not.
                                           mView.updateList(records, data.getData().getTotal());
                                       }
                                   }
                               }
                    );
        }
    }

    @Override
    public void getLocationInfo(String name, final int type) {
        // A name LocationManager does not know leaves code as the empty string, which is still
        // sent to the model.
        LocaltionEntity entity = LocationManager.getInstance().query(name);
        String code = "";
        if (entity != null) {
            code = entity.getCode();
        }

        OperationModel model = new OperationModel(mContext);
        // The listener is registered before getOperationProject runs, so the callback is already
        // in place when results arrive; a null list is dropped and the view is not called.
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
