/*
 * Fetches one page of contract records filtered by a status value and passes them to the
 * message-contracts view. It follows the same chain as ContractsListPresenter: a NetClient API
 * call, aTSchedulers and then dialogSchedulers with the loading text, and a MyObserver whose
 * onNext guards against null before calling updateContractsList.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.ContractsMsgContract;
import com.lorrilia.exhibition.mvp.entity.MineContractsEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ContractsMsgPresenter extends RxPresenter<ContractsMsgContract.View>
        implements ContractsMsgContract.Presenter {

    @Inject
    public ContractsMsgPresenter() {

    }

    /**
     * Sends unicode, currentPage and status to onLineExhibitor. The Disposable from onSubscribe
     * is dropped.
     */
    @Override
    public void getOnLineExhibitor(String unicode, int currentPage, int status) {
        NetClient.getInstance(mContext).getNetApi()
                .onLineExhibitor(unicode, currentPage, status)
                .compose(RxUtil.<MineContractsEntity>aTSchedulers())
                .compose(RxUtil.<MineContractsEntity>dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<MineContractsEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MineContractsEntity entity) {
                        // A null entity or null records stops here with no view update; an empty
                        // list still goes through.
                        if (entity==null || entity.getRecords()==null){
                            return;
                        }
                        List<MineContractsEntity.RecordsBean> list = entity.getRecords();
                        // currentPage and status are not passed to the view, so it receives only
                        // the records.
                        mView.updateContractsList(list);
                    }

                });
    }

}
