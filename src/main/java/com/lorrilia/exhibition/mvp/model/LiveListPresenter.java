/*
 * Loads pages of live records for the view and starts detail lookups. getList picks one of two
 * list endpoints by type and shows the loading dialog while the request runs. It then passes the
 * records and the server total to mView.updateList. getLiveDetail hands the work to a fresh
 * LiveDetailModel that has no listener set, so the player launch that model may trigger is its
 * only visible effect. mContext and mView are read from RxPresenter on every call.
 */
package com.lorrilia.exhibition.mvp.model;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.LiveListContract;
import com.lorrilia.exhibition.mvp.entity.ExhibiEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class LiveListPresenter extends RxPresenter<LiveListContract.View> implements LiveListContract.Presenter {
    /**
     * Empty constructor marked for injection, so the injector builds the presenter with no
     * arguments.
     */
    @Inject
    public LiveListPresenter() {
    }

    @Override
    public void getList(int type, String unicode, final int page) {
        // Only type 1 uses getliveList1; every other value, including 0 and negatives, uses
        // getliveList. Both branches handle the response the same way.
        if (type == 1) {
            NetClient.getInstance(mContext).getNetApi().getliveList1(unicode, page)
                    .compose(RxUtil.<BaseResponse<ExhibiEntity>>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse<ExhibiEntity>>(mContext) {
                                   @Override
                                   public void onNext(BaseResponse<ExhibiEntity> baseResponse) {
                                       // Null data or a null records list leaves the view
                                       // untouched. An empty page reaches updateList only when the
                                       // server sends an empty list rather than null.
                                       if (baseResponse.getData() != null) {
                                           if (baseResponse.getData().getRecords() != null) {
                                               List<ExhibiEntity.RecordsBean> list = baseResponse.getData().getRecords();
                                               // The total comes from the response, not from
                                               // list.size(). A page of 10 rows out of 35 records
                                               // therefore passes 10 items and a total of 35.
                                               mView.updateList(list, baseResponse.getData().getTotal());
                                           }
                                       }
                                   }

                                   @Override
                                   public void onSubscribe(Disposable d) {

                                   }

                               }

                    );
        } else {
            NetClient.getInstance(mContext).getNetApi().getliveList(unicode, page)
                    .compose(RxUtil.<BaseResponse<ExhibiEntity>>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse<ExhibiEntity>>(mContext) {
                                   @Override
                                   public void onNext(BaseResponse<ExhibiEntity> baseResponse) {

                                       if (baseResponse.getData() != null) {
                                           if (baseResponse.getData().getRecords() != null) {
                                               List<ExhibiEntity.RecordsBean> list = baseResponse.getData().getRecords();
                                               mView.updateList(list, baseResponse.getData().getTotal());
                                           }
                                       }

                                   }

                                   @Override
                                   public void onSubscribe(Disposable d) {

                                   }

                               }

                    );
        }
    }

    @Override
    public void getLiveDetail(int type, String unicode) {
        // A new model is built on each call and never reused. setFilterListener is never called on
        // it, so updateData is never delivered here, and only type 290 has a visible result,
        // through the player route.
        new LiveDetailModel(mContext).getDetail(type, unicode);
    }
}
