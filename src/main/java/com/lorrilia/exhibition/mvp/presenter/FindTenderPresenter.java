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
     * @param category 类别检索
     * @param status 状态检索
     * @param publishRegionCode 地区检索
     * @param tenderDeadlineStart 截止日期:开始日期
     * @param tenderDeadlineEnd 截止日期:结束日期
     * @param sort
     * @param order
     * */
    @Override
    public void getTenderList(int page, String keyword, String category, String status,
                              String publishRegionCode, String tenderDeadlineStart, String tenderDeadlineEnd, String sort, String order) {
        // Page size is fixed at 10, so callers pass only the page number. The filters are
        // forwarded in the order tenderList takes them, with the size inserted after the page.
        NetClient.getInstance(mContext)
                .getNetApi()
                .tenderList(page, 10, keyword, category, status,
                        publishRegionCode, tenderDeadlineStart, tenderDeadlineEnd, sort, order)
                .compose(RxUtil.<BaseResponse<TenderListEntity>>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<TenderListEntity>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<TenderListEntity> data) {
                        // A response whose data is null leaves the current tender list unchanged.
                        if (data.getData() != null) {
                            mView.updateTenderList(data.getData());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Here type is only forwarded to the model and is never read by the listener. An unknown name
     * still sends the request with an empty region code, and a null list is ignored.
     */
    @Override
    public void getLocationInfo(String name, int type) {
        LocaltionEntity entity = LocationManager.getInstance().query(name);
        String code = "";
        if (entity != null) {
            code = entity.getCode();
        }

        OperationModel model = new OperationModel(mContext);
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
