/*
 * Loads pages of contract records for a contracts list view from six endpoints of the network API
 * and passes each page to that view. Every public method builds the same Rx chain from the
 * NetClient singleton for mContext: one endpoint call with a key and a page number, the RxUtil
 * transformers, and a MyObserver subscriber. All six endpoints return MineContractsEntity, so
 * every path ends in the same call, updateContractsList. No state is kept between calls, and mView
 * and mContext come from RxPresenter. mContext is read while the chain is built, so it must be
 * non-null before any method runs.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.ContractsListContract;
import com.lorrilia.exhibition.mvp.entity.MineContractsEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Declares no fields of its own, so separate page requests share no state inside this class.
 */
public class ContractsListPresenter extends RxPresenter<ContractsListContract.View>
        implements ContractsListContract.Presenter {

    @Inject
    public ContractsListPresenter() {

    }


    @Override
    public void getOnLineExhibitor(String unicode, int page) {
        // Calls visitorContracts with the unicode and page as given. aTSchedulers is composed
        // first, then dialogSchedulers with mView and the R.string.jiazaizhong text. Keep this
        // order the same as in the sibling methods.
        NetClient.getInstance(mContext).getNetApi()
                .visitorContracts(unicode, page)
                .compose(RxUtil.<MineContractsEntity>aTSchedulers())
                .compose(RxUtil.<MineContractsEntity>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<MineContractsEntity>(mContext) {
                    // The Disposable is ignored, so nothing in this class can cancel the request.
                    // Overriding without calling super also skips whatever MyObserver itself does
                    // in onSubscribe.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MineContractsEntity value) {
                        // A null body or a null records list returns early, so the view keeps what
                        // it already shows. An empty list is not caught here and is passed on.
                        if (value == null || value.getRecords() == null) {
                            return;
                        }
                        List<MineContractsEntity.RecordsBean> list = value.getRecords();
                        // The page number is not passed along, so this call does not tell the view
                        // which page the records belong to.
                        mView.updateContractsList(list);
                    }
                });
    }

    @Override
    public void getVisitorContracts(String unicode, int page) {
        // Same chain as getOnLineExhibitor, but against outLineVisitor, with unicode as the
        // filter.
        NetClient.getInstance(mContext).getNetApi()
                .outLineVisitor(unicode, page)
                .compose(RxUtil.<MineContractsEntity>aTSchedulers())
                .compose(RxUtil.<MineContractsEntity>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<MineContractsEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MineContractsEntity value) {
                        if (value == null || value.getRecords() == null) {
                            return;
                        }
                        List<MineContractsEntity.RecordsBean> list = value.getRecords();
                        mView.updateContractsList(list);
                    }
                });
    }

    /**
     * Loads one page from exibitionBuildeTower with key as the filter, and handles the response
     * exactly as the two methods above do.
     */
    @Override
    public void getExhibitorBuildContracts(String key, int page) {
        NetClient.getInstance(mContext).getNetApi()
                .exibitionBuildeTower(key, page)
                .compose(RxUtil.<MineContractsEntity>aTSchedulers())
                .compose(RxUtil.<MineContractsEntity>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<MineContractsEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MineContractsEntity entity) {
                        if (entity == null || entity.getRecords() == null) {
                            return;
                        }
                        List<MineContractsEntity.RecordsBean> list = entity.getRecords();
                        mView.updateContractsList(list);
                    }
                });
    }

    /**
     * Same flow against outMeetingVisitor, with key and page passed to it unchanged.
     */
    @Override
    public void getMeetingContracts(String key, int page) {
        NetClient.getInstance(mContext).getNetApi()
                .outMeetingVisitor(key, page)
                .compose(RxUtil.<MineContractsEntity>aTSchedulers())
                .compose(RxUtil.<MineContractsEntity>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<MineContractsEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MineContractsEntity entity) {
                        if (entity == null || entity.getRecords() == null) {
                            return;
                        }
                        List<MineContractsEntity.RecordsBean> list = entity.getRecords();
                        mView.updateContractsList(list);
                    }
                });
    }

    /**
     * Same flow against meetingSponsorContracts. The result lands in the same updateContractsList
     * call, so the view cannot tell which of the six endpoints produced a page.
     */
    @Override
    public void getMeetingSponsorContracts(String                   key, int page) {
        NetClient.getInstance(mContext).getNetApi()
                .meetingSponsorContracts(key, page)
                .compose(RxUtil.<MineContractsEntity>aTSchedulers())
                .compose(RxUtil.<MineContractsEntity>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<MineContractsEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MineContractsEntity entity) {
                        if (entity == null || entity.getRecords() == null) {
                            return;
                        }
                        List<MineContractsEntity.RecordsBean> list = entity.getRecords();
                        mView.updateContractsList(list);
                    }
                });

    }

    /**
     * Same flow against meetingBuildeTower. A failed request never reaches onNext, and onError is
     * not overridden here, so failures are left to MyObserver.
     */
    @Override
    public void getMeetingBuildContracts(String key, int page) {
        NetClient.getInstance(mContext).getNetApi()
                .meetingBuildeTower(key, page)
                .compose(RxUtil.<MineContractsEntity>aTSchedulers())
                .compose(RxUtil.<MineContractsEntity>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<MineContractsEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MineContractsEntity entity) {
                        if (entity == null || entity.getRecords() == null) {
                            return;
                        }
                        List<MineContractsEntity.RecordsBean> list = entity.getRecords();
                        mView.updateContractsList(list);
                    }
                });

    }
}
