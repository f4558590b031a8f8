/*
 * Drives a company detail page. It loads the company record, two invest lists and two sets of view
 * data, and it sends card exchange, like, collect, uncollect and tracking requests, each as an
 * independent call through NetClient's API. Each request is subscribed inside its own method and
 * reports through one PersonalPageNewContract.View callback, a toast, or nothing at all.
 * getDataDetail, getInvest, getInvestOuter, exeChangerCard and zan pass their Disposable to
 * RxPresenter's addSubscribe, and the other six leave onSubscribe empty. The presenter keeps no
 * fields of its own, so the calls share no state and their replies may arrive in any order.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.PersonalPageNewContract;
import com.lorrilia.exhibition.mvp.entity.AllViewDataBean;
import com.lorrilia.exhibition.mvp.entity.CompanyInfoEntity;
import com.lorrilia.exhibition.mvp.entity.InvestEntity;
import com.lorrilia.exhibition.mvp.entity.TrackSavesBody;
import com.lorrilia.exhibition.mvp.entity.YunViewDataEntity;
import com.lorrilia.exhibition.netBody.CollectBody;
import com.lorrilia.exhibition.netBody.LikeBody;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PersonalPageNewPresenter extends RxPresenter<PersonalPageNewContract.View>
        implements PersonalPageNewContract.Presenter {
    @Inject
    public PersonalPageNewPresenter() {
    }

    /**
     * Loads the company record for id behind a loading dialog and hands it to updateCompanyDetail
     * without a null check or any filtering.
     */
    @Override
    public void getDataDetail(String id) {
        NetClient.getInstance(mContext).getNetApi().companyInfo(id)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<CompanyInfoEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    public void onNext(CompanyInfoEntity bean) {
                        mView.updateCompanyDetail(bean);
                    }

                    @Override
                    public void onFaile(int code, String errMsg) {
                        // Code 1026 is routed to the view's forbidden handler with the server
                        // message in place of the default failure handling. Every other code keeps
                        // MyObserver's default behaviour by calling super, so only this one code
                        // is treated specially.
                        if(code == 1026){
                            mView.forbidden(errMsg);
                        }else {
                            super.onFaile(code, errMsg);
                        }
                    }
                });
    }

    /**
     * Fetches the "in" list with the fixed arguments 1 and 7. getInvestOuter sends the same
     * request with "out" and reports to updateInvestOuter instead, so the two lists load on their
     * own and may finish in either order. bean.getRecords() is passed without a null check.
     */
    @Override
    public void getInvest(String id) {
        NetClient.getInstance(mContext).getNetApi().getInvest("in", id, 1, 7)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<InvestEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    public void onNext(InvestEntity bean) {
                        mView.updateInvest(bean.getRecords());
                    }
                });
    }

    @Override
    public void getInvestOuter(String id) {
        NetClient.getInstance(mContext).getNetApi().getInvest("out", id, 1, 7)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<InvestEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    public void onNext(InvestEntity bean) {
                        mView.updateInvestOuter(bean.getRecords());
                    }
                });
    }

    /**
     * Requests a card exchange with the given companyId behind a loading dialog.
     */
    @Override
    public void exeChangerCard(String companyId) {
        NetClient.getInstance(mContext).getNetApi().exchangeCard(companyId)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    public void onNext(BaseResponse bean) {
                        // The outcome is shown only through toasts and the view is not called.
                        // Code 0 and code 1 each show a fixed Chinese message, and any other code
                        // shows the server's own msg, so code 5 with msg "x" toasts "x".
                        if (bean.getCode() == 0) {
                            ToastUitl.show("交换成功，您可以在个人中心-我的名片-名片夹查阅！", 2);
                        } else if (bean.getCode() == 1) {
                            ToastUitl.show("您已有TA的名片，无需再次交换，您可以在个人中心-我的名片-名片夹查阅！", 2);
                        } else {
                            ToastUitl.show(bean.getMsg(), 2);
                        }
                    }
                });
    }

    @Override
    public void zan(String id) {
        // Wraps id in a LikeBody as its memunicode, the only field set before the like is posted.
        // On any delivered response the view's zanSuccess is called without inspecting the
        // response code.
        LikeBody body = new LikeBody();
        body.setMemunicode(id);
        NetClient.getInstance(mContext).getNetApi().likeCompany(body)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    public void onNext(BaseResponse bean) {
                        mView.zanSuccess();
                    }
                });
    }

    /**
     * The request is sent with no loading dialog and no subscription tracking, and onNext is
     * empty, so the server's reply is ignored. Failures go to MyObserver's own handling, because
     * no onFaile override is given. trackSaves does the same for a TrackSavesBody.
     */
    @Override
    public void trackSave(TrackSaveBody body) {
        NetClient.getInstance(mContext).getNetApi().trackSave(body)
                .compose(RxUtil.bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(BaseResponse bean) {
                    }
                });
    }

    @Override
    public void trackSaves(TrackSavesBody body) {
        NetClient.getInstance(mContext).getNetApi().trackSaves(body)
                .compose(RxUtil.bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(BaseResponse bean) {
                    }
                });
    }

    /**
     * Loads all view data for id with no loading dialog. The mView null check skips the callback
     * if the view is null by the time the reply arrives. getYunViewData follows the same pattern
     * for YunViewDataEntity and getYunViewDataSuccess.
     */
    @Override
    public void getAllViewData(String id) {
        NetClient.getInstance(mContext).getNetApi().getAllViewData(id)
                .compose(RxUtil.aTSchedulers())
                .subscribe(new MyObserver<AllViewDataBean>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AllViewDataBean allViewDataBean) {
                        if(null!=mView){
                            mView.getAllViewDataSuccess(allViewDataBean);
                        }
                    }
                });
    }

    @Override
    public void getYunViewData(String id) {
        NetClient.getInstance(mContext).getNetApi().getYunViewData(id)
                .compose(RxUtil.aTSchedulers())
                .subscribe(new MyObserver<YunViewDataEntity>(mContext) {
                    @Override
                    public void onNext(YunViewDataEntity yunViewDataEntity) {
                        if(null!=mView){
                            mView.getYunViewDataSuccess(yunViewDataEntity);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void collect(CollectBody body) {
        // Posts the collect body behind a loading dialog and calls collectSuccess only when mView
        // is non-null, ignoring the response contents. unCollect mirrors this with unCollec and
        // unCollectSuccess.
        NetClient.getInstance(mContext).getNetApi().collec(body).compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
        .subscribe(new MyObserver<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (null!=mView){
                    mView.collectSuccess();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    @Override
    public void unCollect(CollectBody body) {
        NetClient.getInstance(mContext).getNetApi().unCollec(body).compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (null!=mView){
                            mView.unCollectSuccess();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

}
