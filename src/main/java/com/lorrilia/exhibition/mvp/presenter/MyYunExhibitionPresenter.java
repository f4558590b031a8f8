/*
 * Presenter that pages through three lists from the myRelease APIs, sends end requests for single
 * items by id, sends goods updates and uploads a live photo. The exhibition, meeting and info
 * queries all deliver their records to the same updateExhibitionList callback. The three end
 * requests call the view's updateList from onNext without inspecting the response. Every method
 * reads mContext and mView from RxPresenter as soon as it runs, so both must be set before any
 * call.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.MyYunExhibitionContract;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.netBody.GoodsMsgBody;
import com.lorrilia.exhibition.netBody.LivePhotoBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class MyYunExhibitionPresenter extends RxPresenter<MyYunExhibitionContract.View> implements MyYunExhibitionContract.Presenter {

    @Inject
    public MyYunExhibitionPresenter() {
    }

    @Override
    public void getExhibitionList(int page) {
        // The list queries compose aTSchedulers, while the write calls further down compose
        // bTSchedulers. Each is followed by dialogSchedulers, given the view and
        // R.string.jiazaizhong.
        NetClient.getInstance(mContext).getNetApi().myReleaseExhibition(page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ReleaseEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReleaseEntity releaseEntity) {
                        // A null record list leaves the view unchanged. Otherwise the list is
                        // handed straight to updateExhibitionList with no copying or filtering.
                        if(releaseEntity.getRecords() != null ){
                            if(releaseEntity.getRecords() != null){
                                List<ReleaseEntity.RecordsBean> list = releaseEntity.getRecords();
                                mView.updateExhibitionList(list);
                            }
                        }
                    }
                });
    }

    @Override
    public void getMeetingList(int page) {
        // Meetings differ from exhibitions only in the myReleaseMeeting endpoint. The same page
        // number is passed and the same view callback receives the records.
        NetClient.getInstance(mContext).getNetApi().myReleaseMeeting(page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ReleaseEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReleaseEntity releaseEntity) {
                        if(releaseEntity.getRecords() != null ){
                            if(releaseEntity.getRecords() != null){
                                List<ReleaseEntity.RecordsBean> list = releaseEntity.getRecords();
                                mView.updateExhibitionList(list);
                            }
                        }
                    }
                });
    }

    @Override
    public void getInfoList(int page) {

        // Info items follow the same pattern through myReleaseInfo and again end in
        // updateExhibitionList rather than a separate callback.
        NetClient.getInstance(mContext).getNetApi().myReleaseInfo(page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ReleaseEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReleaseEntity releaseEntity) {
                        if(releaseEntity.getRecords() != null ){
                            if(releaseEntity.getRecords() != null){
                                List<ReleaseEntity.RecordsBean> list = releaseEntity.getRecords();
                                mView.updateExhibitionList(list);
                            }
                        }
                    }
                });
    }

    @Override
    public void mangerGoods(GoodsMsgBody body) {
        // The goods body is sent unchanged to updatesell. Its onNext is empty, so this presenter
        // calls no view method when the request completes.
        NetClient.getInstance(mContext).getNetApi().updatesell(body)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                });
    }


    @Override
    public void managerExhibition(String id) {
        // The id goes to exhibitionEnd. Every onNext then triggers updateList, with no check of
        // the response body.
        NetClient.getInstance(mContext).getNetApi().exhibitionEnd(id)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.updateList();
                    }
                });
    }

    @Override
    public void managerMeeting(String id) {
        // This follows the same flow as managerExhibition, but sends the id to the meetingEnd
        // endpoint.
        NetClient.getInstance(mContext).getNetApi().meetingEnd(id)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.updateList();
                    }
                });
    }

    @Override
    public void managerInfo(String id) {
        // This is the same flow again through infoEnd. All three end requests share the one
        // updateList callback, so the view cannot tell from the call which kind of item ended.
        NetClient.getInstance(mContext).getNetApi().infoEnd(id)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.updateList();
                    }
                });
    }

    @Override
    public void upLoadLivePhoto(LivePhotoBody body) {
        // Only dialogSchedulers is composed here. No aTSchedulers or bTSchedulers step comes
        // before it, unlike every other request in this class.
        NetClient.getInstance(mContext).getNetApi().livePhoto(body)
                .compose(RxUtil.dialogSchedulers(mView,mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // uploadPhotoSuccess fires only for code 0. The data is not checked.
                        if (baseResponse.getCode() == 0) {
                            mView.uploadPhotoSuccess();
                        }
                    }
                });
    }


}
