/*
 * Fetches the user's rejected submissions from the network API one page at a time for each content
 * kind, and fetches either the rejection reason for one item or the detail of one exhibition.
 * Every method takes the same path: get the API from the NetClient singleton built on mContext,
 * call one endpoint, compose RxUtil.dialogSchedulers with the loading string so the view shows a
 * progress dialog, and subscribe a MyObserver whose onNext hands the result to mView. mContext and
 * mView are inherited from RxPresenter; mContext is read as soon as a method is called and mView
 * when a result arrives, so both must be set before then. The page-list calls also compose
 * RxUtil.aTSchedulers before the dialog step.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.RejectedContract;
import com.lorrilia.exhibition.mvp.entity.ExamineingEntity;
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class RejectedPresenter extends RxPresenter<RejectedContract.View> implements RejectedContract.Presenter {

    @Inject
    public RejectedPresenter() {
    }

    /**
     * Requests one page of rejected exhibitions; the page number goes to myrejectExhibition
     * unchanged, with no range check here.
     */
    @Override
    public void getExhibitionList(int page) {
        NetClient.getInstance(mContext).getNetApi()
                .myrejectExhibition(page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ExamineingEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ExamineingEntity entity) {
                        // When records is null the view is not called and keeps what it already
                        // shows; an empty but non-null list is still passed on.
                        if (entity.getRecords()!=null&&entity.getRecords()!=null){
                            List<ExamineingEntity.RecordsBean> list = entity.getRecords();
                            // The presenter keeps no list or page state, so merging pages is left
                            // to updateExhibitionList.
                            mView.updateExhibitionList(list);

                        }
                    }
                });
    }

    /**
     * Same flow as getExhibitionList against myrejectMeeting; the result also goes to
     * updateExhibitionList, so one view callback serves every content kind.
     */
    @Override
    public void getMeetingList(int page) {
        NetClient.getInstance(mContext).getNetApi()
                .myrejectMeeting(page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ExamineingEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ExamineingEntity entity) {
                        if (entity.getRecords()!=null&&entity.getRecords()!=null){
                            List<ExamineingEntity.RecordsBean> list = entity.getRecords();
                            mView.updateExhibitionList(list);

                        }
                    }
                });
    }

    /**
     * Same flow against myrejectInfo, delivering records through updateExhibitionList.
     */
    @Override
    public void getInfoList(int page) {
        NetClient.getInstance(mContext).getNetApi()
                .myrejectInfo(page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ExamineingEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ExamineingEntity entity) {
                        if (entity.getRecords()!=null&&entity.getRecords()!=null){
                            List<ExamineingEntity.RecordsBean> list = entity.getRecords();
                            mView.updateExhibitionList(list);

                        }
                    }
                });
    }

    /**
     * Same flow against myrejectProduct, the only list call here that sends a second fixed
     * argument, 2, alongside the page.
     */
    @Override
    public void getProductList(int page) {
        NetClient.getInstance(mContext).getNetApi()
                .myrejectProduct(page,2)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ExamineingEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ExamineingEntity entity) {
                        if (entity.getRecords()!=null&&entity.getRecords()!=null){
                            List<ExamineingEntity.RecordsBean> list = entity.getRecords();
                            mView.updateExhibitionList(list);

                        }
                    }
                });
    }

    /**
     * Same flow against myrejectModel, delivering records through updateExhibitionList.
     */
    @Override
    public void getModelList(int page) {
        NetClient.getInstance(mContext).getNetApi()
                .myrejectModel(page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ExamineingEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ExamineingEntity entity) {
                        if (entity.getRecords()!=null&&entity.getRecords()!=null){
                            List<ExamineingEntity.RecordsBean> list = entity.getRecords();
                            mView.updateExhibitionList(list);

                        }
                    }
                });
    }

    /**
     * Fetches the rejection reason for the exhibition with this id and shows it in a dialog
     * through mView.
     */
    @Override
    public void rejectExhibitonReason(String id) {
        NetClient.getInstance(mContext).getNetApi()
                .rejectreasonExhibiton(id)
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse entity) {
                            // getData() is cast to String, so this endpoint's data must be a
                            // string or null; a null value reaches showReasonDialog as null.
                            String data= (String) entity.getData();
                            mView.showReasonDialog(data);
                    }
                });
    }

    /**
     * Same reason flow as rejectExhibitonReason, against rejectreasonMeeting.
     */
    @Override
    public void rejectMeetingReason(String id) {
        NetClient.getInstance(mContext).getNetApi()
                .rejectreasonMeeting(id)
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse entity) {
                        String data= (String) entity.getData();
                        mView.showReasonDialog(data);
                    }
                });
    }

    /**
     * Same reason flow, against rejectreasonInfo.
     */
    @Override
    public void rejectInfoReason(String id) {
        NetClient.getInstance(mContext).getNetApi()
                .rejectreasonInfo(id)
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse entity) {
                        String data= (String) entity.getData();
                        mView.showReasonDialog(data);
                    }
                });

    }

    /**
     * Same reason flow, against rejectreasonProduct.
     */
    @Override
    public void rejectProductReason(String id) {
        NetClient.getInstance(mContext).getNetApi()
                .rejectreasonProduct(id)
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse entity) {
                        String data= (String) entity.getData();
                        mView.showReasonDialog(data);
                    }
                });

    }

    /**
     * Same reason flow, against rejectreasonMoxing.
     */
    @Override
    public void rejectMoxingReason(String id) {
        NetClient.getInstance(mContext).getNetApi()
                .rejectreasonMoxing(id)
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse entity) {
                        String data= (String) entity.getData();
                        mView.showReasonDialog(data);
                    }
                });

    }

    /**
     * Loads the detail of one exhibition by id and passes only its live flag and unicode to
     * mView.getExhibition.
     */
    @Override
    public void getDatailData(String id) {
        NetClient.getInstance(mContext).getNetApi()
                .examineDetailExhibition(id)
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<YunExhiDetailEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<YunExhiDetailEntity> entity) {
                        // When data is null the view is not called at all.
                        if (entity.getData() != null) {
                            YunExhiDetailEntity.InfoBean infoBean = entity.getData().getInfo();
                            mView.getExhibition(infoBean.getLiveFlag(),infoBean.getUnicode());
                        }


                    }
                });


    }
}
