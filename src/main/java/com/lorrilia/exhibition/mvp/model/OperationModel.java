/*
 * Loads conference location data through two requests and reports both through one listener. Each
 * method applies the list scheduler transform and shows the loading dialog on the given IBaseView.
 * On success it passes the server list to OperationListener; on failure it passes a new empty
 * ArrayList instead. A caller therefore gets a list from either outcome that reaches onNext or
 * onFaile, but only if setOperationListener was called first.
 */
package com.lorrilia.exhibition.mvp.model;

import android.content.Context;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 会务接口相关
 */
public class OperationModel {
    /**
     * Shared by both requests. While it is null, results from either request are dropped.
     */
    private OperationListener mlistener;
    private Context mContext;

    public OperationModel(Context context) {
        mContext = context;
    }

    /**
     * The view is used only for the loading dialog. aListTSchedulers is composed before
     * dialogSchedulers, and the observer receives the List<LocaltionEntity> itself.
     */
    public void getAlllocation(IBaseView iBaseView) {
        NetClient.getInstance(mContext).getNetApi().getAlllocation()
                .compose(RxUtil.aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(iBaseView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<List<LocaltionEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<LocaltionEntity> s) {
                        if (mlistener != null) {
                            mlistener.alllocation(s);
                        }
                    }

                    @Override
                    public void onFaile(int code, String msg) {
                        // The base failure handling runs first, and then the listener gets an
                        // empty list. Listener code can treat a failure as a result with zero
                        // entries instead of needing a separate error callback.
                        super.onFaile(code, msg);
                        if (mlistener != null) {
                            // A fresh list is made on each failure, so no empty list is shared
                            // between calls.
                            List<LocaltionEntity> list = new ArrayList<LocaltionEntity>();
                            mlistener.alllocation(list);
                        }

                    }
                });
    }

    /**
     * Same pattern as getAlllocation for one locationCode and promotionType: the server list on
     * success, an empty list on failure.
     */
    public void getOperationProject(IBaseView iBaseView, String locationCode, int promotionType) {
        NetClient.getInstance(mContext).getNetApi().getOperationProject(locationCode, promotionType)
                .compose(RxUtil.aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(iBaseView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<List<LocationEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<LocationEntity> s) {
                        if (mlistener != null) {
                            mlistener.operationProject(s);
                        }
                    }

                    @Override
                    public void onFaile(int code, String msg) {
                        // As in getAlllocation, a failure reaches operationProject as an empty
                        // list. To the listener, a success with zero rows looks the same.
                        super.onFaile(code, msg);
                        if (mlistener != null) {
                            List<LocationEntity> list = new ArrayList<LocationEntity>();
                            mlistener.operationProject(list);
                        }

                    }
                });
    }


    public void setOperationListener(OperationListener listener) {
        mlistener = listener;
    }

    /**
     * Both callbacks do nothing by default, so a listener overrides only the one for the request
     * it makes.
     */
    public static abstract class OperationListener {
        public void alllocation(List<LocaltionEntity> list) {
        }

        public void operationProject(List<LocationEntity> list) {
        }
    }

}
