/*
 * Loads one page of sign-up records for one of nine lists: ongoing, waiting or ended entries for
 * exhibitors, visitors or meetings. The caller picks the list by choosing which method to call.
 * Each method builds the same chain on the inherited mContext and mView. It fetches through the
 * singleton NetClient, applies RxUtil.aTSchedulers and then a loading-dialog transform labelled
 * with R.string.jiazaizhong, and subscribes with a MyObserver. Every successful response with a
 * non-null records list ends in the one callback mView.updateIngList, so the view must track which
 * list it asked for. Calls are independent, and nothing is stored in this class between them.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.WaitOpenContract;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds no fields of its own and needs mContext and mView from RxPresenter to be in place before
 * any fetch method runs, since every chain reads both at once.
 */
public class WaitOpenPresenter extends RxPresenter<WaitOpenContract.View> implements WaitOpenContract.Presenter {
    /**
     * Dagger builds instances through this no-argument constructor; WaitOpenPresenter_Factory
     * calls it directly.
     */
    @Inject
    public WaitOpenPresenter() {
        super();
    }

    /**
     * Requests the ongoing exhibitor list via signUpExhibitoring; the page number is passed
     * through unchanged.
     */
    @Override
    public void getExhibitoringList(int page) {
        // aTSchedulers is applied before the dialog transform, and all nine methods use this same
        // order, so a change to one chain should be mirrored in the others to keep the lists
        // behaving alike.
        NetClient.getInstance(mContext).getNetApi().signUpExhibitoring(page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.<ReleaseEntity>dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ReleaseEntity>(mContext) {
                    // The Disposable is not stored, so nothing in this class cancels the request
                    // once it has started.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ReleaseEntity entity) {
                        // A null records list leaves the view untouched, while an empty list is
                        // still forwarded and reaches updateIngList.
                        if (entity.getRecords()!=null){
                            if (entity.getRecords()!=null){
                                List<ReleaseEntity.RecordsBean> list=entity.getRecords();
                                mView.updateIngList(list);
                            }
                        }
                    }
                });
    }

    /**
     * Requests the ongoing visitor list via signUpvisitoring; the result goes to the same
     * updateIngList callback as the exhibitor list.
     */
    @Override
    public void getVisitoringList(int page) {
        NetClient.getInstance(mContext).getNetApi().signUpvisitoring(page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.<ReleaseEntity>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ReleaseEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ReleaseEntity entity) {
                        // Same rule as the other lists: null records skip the update, and empty
                        // ones are delivered.
                        if (entity.getRecords()!=null){
                            if (entity.getRecords()!=null){
                               List<ReleaseEntity.RecordsBean> list=entity.getRecords();
                                mView.updateIngList(list);
                            }
                        }
                    }
                });
    }

    /**
     * Requests the ongoing meeting list via signUpMeetingIng, with the same null-records rule as
     * the other eight methods.
     */
    @Override
    public void getMeetingingList(int page) {
        NetClient.getInstance(mContext).getNetApi().signUpMeetingIng(page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.<ReleaseEntity>dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ReleaseEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ReleaseEntity entity) {
                        if (entity.getRecords()!=null){
                            if (entity.getRecords()!=null){
                                List<ReleaseEntity.RecordsBean> list=entity.getRecords();
                                mView.updateIngList(list);
                            }
                        }
                    }
                });
    }

    /**
     * Requests the waiting exhibitor list via signUpExhibitorWait.
     */
    @Override
    public void getExhibitorwaitList(int page) {
        NetClient.getInstance(mContext).getNetApi().signUpExhibitorWait(page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.<ReleaseEntity>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ReleaseEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ReleaseEntity entity) {
                        if (entity.getRecords()!=null){
                            if (entity.getRecords()!=null){
                                List<ReleaseEntity.RecordsBean> list=entity.getRecords();
                                mView.updateIngList(list);
                            }
                        }
                    }
                });
    }

    /**
     * Requests the waiting visitor list via signUpvisitorWait; this is the one method here that
     * also checks mView before delivering.
     */
    @Override
    public void getVisitorwaitList(int page) {
        NetClient.getInstance(mContext).getNetApi().signUpvisitorWait(page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.<ReleaseEntity>dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ReleaseEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ReleaseEntity entity) {
                        if (entity.getRecords()!=null){
                            if (entity.getRecords()!=null){
                                List<ReleaseEntity.RecordsBean> list=entity.getRecords();
                                // If mView is null when the response arrives, the list is dropped
                                // instead of delivered.
                                if (mView!=null){
                                    mView.updateIngList(list);
                                }
                                
                            }
                        }
                    }
                });
    }

    /**
     * Requests the waiting meeting list via signUpMeetingWait.
     */
    @Override
    public void getMeetingwaitList(int page) {
        NetClient.getInstance(mContext).getNetApi().signUpMeetingWait(page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.<ReleaseEntity>dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ReleaseEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ReleaseEntity entity) {
                        if (entity.getRecords()!=null){
                            if (entity.getRecords()!=null){
                                List<ReleaseEntity.RecordsBean> list=entity.getRecords();
                                mView.updateIngList(list);
                            }
                        }
                    }
                });
    }

    /**
     * Requests the ended exhibitor list via signUpExhibitorEnd.
     */
    @Override
    public void getExhibitorendList(int page) {
        NetClient.getInstance(mContext).getNetApi().signUpExhibitorEnd(page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.<ReleaseEntity>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ReleaseEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ReleaseEntity entity) {
                        if (entity.getRecords()!=null){
                            if (entity.getRecords()!=null){
                               List<ReleaseEntity.RecordsBean> list=entity.getRecords();
                                
                                mView.updateIngList(list);
                            }
                        }
                    }
                });
    }

    /**
     * Requests the ended visitor list via signUpvisitorEnd.
     */
    @Override
    public void getVisitorendList(int page) {
        NetClient.getInstance(mContext).getNetApi().signUpvisitorEnd(page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.<ReleaseEntity>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ReleaseEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ReleaseEntity entity) {
                        if (entity.getRecords()!=null){
                            if (entity.getRecords()!=null){
                               List< ReleaseEntity.RecordsBean> list=entity.getRecords();
                                mView.updateIngList(list);
                            }
                        }
                    }
                });
    }

    /**
     * Requests the ended meeting list via signUpMeetingEnd; as in the rest, only onNext is
     * overridden, so errors are handled by MyObserver.
     */
    @Override
    public void getMeetingendList(int page) {
        NetClient.getInstance(mContext).getNetApi().signUpMeetingEnd(page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.<ReleaseEntity>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ReleaseEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ReleaseEntity entity) {
                        if (entity.getRecords()!=null){
                            if (entity.getRecords()!=null){
                               List<ReleaseEntity.RecordsBean> list=entity.getRecords();
                               mView.updateIngList(list);
                            }
                        }
                    }
                });
    }
}
