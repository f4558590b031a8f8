/*
 * Loads banner items for the meeting screen by delegating to OperationModel and forwarding any
 * non-null list to the view's updateLocationBanner.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.MeetingContract;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.model.OperationModel;

import java.util.List;

import javax.inject.Inject;

/**
 * @描述 会议 presenter
 */
public class MeetingPresenter extends RxPresenter<MeetingContract.View> implements MeetingContract.Presenter {
    @Inject
    public MeetingPresenter() {
    }

    /**
     * 展会轮播
     */
    @Override
    public void getLocationInfo(String code, int promotionType) {
        // A new model is built per call, and its listener is set before getOperationProject so the
        // result has a receiver. The code is passed on unchanged, unlike MinePresenter, which
        // first looks it up. A null list never reaches the view.
        OperationModel model = new OperationModel(mContext);
        model.setOperationListener(new OperationModel.OperationListener() {
            @Override
            public void operationProject(List<LocationEntity> lists) {
                if (lists != null) {
                    mView.updateLocationBanner(lists);
                }
            }
        });
        model.getOperationProject(mView, code, promotionType);

    }
}
