/*
 * Sends six kinds of enrollment requests, and each one takes the same ExhibitorEnrollBody type.
 * Each method calls a different NetClient API endpoint and composes RxUtil.bTSchedulers and then a
 * loading-dialog transformer labelled with R.string.jiazaizhong. It then subscribes with a
 * MyObserver whose onNext checks the response code. Code 0 calls mView.showDialog, and any other
 * code shows the server message through ToastUitl with argument 3. onError and onComplete are not
 * overridden here, so they fall to MyObserver.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.ExhibitionApplyContract;
import com.lorrilia.exhibition.netBody.ExhibitorEnrollBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ExhibitionApplyPresenter extends RxPresenter<ExhibitionApplyContract.View> implements ExhibitionApplyContract.Presenter{

    @Inject
    public ExhibitionApplyPresenter() {
    }

    /**
     * Sends the body to myexhibitorExhi.
     */
    @Override
    public void myexhibitor(ExhibitorEnrollBody exhibitorEnrollBody) {
        // Every method in this class composes the scheduler transformer first and the dialog
        // transformer second, so a change to the order should be made in all six.
        NetClient.getInstance(mContext).getNetApi().myexhibitorExhi(exhibitorEnrollBody).compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    // The Disposable is not stored, so nothing in this presenter cancels the
                    // request once it starts.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseResponse response) {
                        // Only code 0 counts as success; for example, a response with code 500 and
                        // msg "failed" produces a toast of "failed" and no dialog.
                        if (response.getCode() == 0) {
                            mView.showDialog();
                        } else {
                            ToastUitl.show(response.getMsg(),3);
                        }
                    }
                });
    }

    /**
     * Same flow as myexhibitor, with the body sent to myvisitorExhi.
     */
    @Override
    public void myvisitor(ExhibitorEnrollBody exhibitorEnrollBody) {
        NetClient.getInstance(mContext).getNetApi().myvisitorExhi(exhibitorEnrollBody).compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 0) {
                            mView.showDialog();
                        } else {
                            ToastUitl.show(response.getMsg(),3);
                        }
                    }
                });
    }

    /**
     * Same flow, with the body sent to myshowcaseExhi.
     */
    @Override
    public void myshowcase(ExhibitorEnrollBody exhibitorEnrollBody) {
        NetClient.getInstance(mContext).getNetApi().myshowcaseExhi(exhibitorEnrollBody).compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 0) {
                            mView.showDialog();
                        } else {
                            ToastUitl.show(response.getMsg(),3);
                        }
                    }
                });
    }

    /**
     * Same flow, with the body sent to myVisitorMeet.
     */
    @Override
    public void myVisitorMeet(ExhibitorEnrollBody exhibitorEnrollBody) {
        NetClient.getInstance(mContext).getNetApi().myVisitorMeet(exhibitorEnrollBody).compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 0) {
                            mView.showDialog();
                        } else {
                            ToastUitl.show(response.getMsg(),3);
                        }
                    }
                });
    }

    /**
     * Same flow, with the body sent to mySponsorMeet.
     */
    @Override
    public void mySponsorMeet(ExhibitorEnrollBody exhibitorEnrollBody) {
        NetClient.getInstance(mContext).getNetApi().mySponsorMeet(exhibitorEnrollBody).compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 0) {
                            mView.showDialog();
                        } else {
                            ToastUitl.show(response.getMsg(),3);
                        }
                    }
                });

    }

    /**
     * Same flow, with the body sent to makeshowcase.
     */
    @Override
    public void makeshowcase(ExhibitorEnrollBody exhibitorEnrollBody) {
        NetClient.getInstance(mContext).getNetApi().makeshowcase(exhibitorEnrollBody).compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 0) {
                            mView.showDialog();
                        } else {
                            ToastUitl.show(response.getMsg(),3);
                        }
                    }
                });
    }


}
