/*
 * Loads paged ExamineingEntity records from five endpoints, toggles publishing for one item by id,
 * and fetches an exhibition's detail. The five list methods share one chain: a NetClient API call
 * with the page number, RxUtil's aTSchedulers and then dialogSchedulers with the loading text, and
 * an observer that hands the records to updateExhibitionList. The view therefore gets the same
 * call whichever endpoint produced the records. enablePulish and getDatailData instead work with
 * BaseResponse wrappers and report back with a position or with detail values.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.ExamineingContract;
import com.lorrilia.exhibition.mvp.entity.ExamineingEntity;
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ExamineingPresenter extends RxPresenter<ExamineingContract.View>
        implements ExamineingContract.Presenter {

    @Inject
    public ExamineingPresenter() {

    }

    /**
     * Requests the given page from myauditExhibition. The page number goes to the endpoint as is
     * and is not passed on to the view.
     */
    @Override
    public void getExhibitionList(int page) {
        NetClient.getInstance(mContext).getNetApi()
                .myauditExhibition(page)
                .compose(RxUtil.<ExamineingEntity>aTSchedulers())
                .compose(RxUtil.<ExamineingEntity>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ExamineingEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ExamineingEntity entity) {
                        // A null records list returns without touching the view; an empty list is
                        // still passed on.
                        if (entity.getRecords() == null){
                            return;
                        }
                        if (entity.getRecords() == null){
                            return;
                        }
                        List<ExamineingEntity.RecordsBean> list = entity.getRecords();
                        mView.updateExhibitionList(list);
                    }
                });


    }

    /**
     * Same chain against myauditMeeting. Its records also go to updateExhibitionList, so meetings
     * reach the view through the same method as exhibitions.
     */
    @Override
    public void getMeetingList(int page) {
        NetClient.getInstance(mContext).getNetApi()
                .myauditMeeting(page)
                .compose(RxUtil.<ExamineingEntity>aTSchedulers())
                .compose(RxUtil.<ExamineingEntity>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ExamineingEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ExamineingEntity entity) {
                        if (entity.getRecords() == null){
                            return;
                        }
                        if (entity.getRecords() == null){
                            return;
                        }
                        List<ExamineingEntity.RecordsBean> list = entity.getRecords();
                        mView.updateExhibitionList(list);
                    }
                });


    }

    /**
     * Same chain against myauditInfo, again ending in updateExhibitionList.
     */
    @Override
    public void getInfoList(int page) {
        NetClient.getInstance(mContext).getNetApi()
                .myauditInfo(page)
                .compose(RxUtil.<ExamineingEntity>aTSchedulers())
                .compose(RxUtil.<ExamineingEntity>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ExamineingEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ExamineingEntity entity) {
                        if (entity.getRecords() == null){
                            return;
                        }
                        if (entity.getRecords() == null){
                            return;
                        }
                        List<ExamineingEntity.RecordsBean> list = entity.getRecords();
                        mView.updateExhibitionList(list);
                    }
                });

    }

    @Override
    public void getProductList(int page) {

        // Unlike the other list methods, this one calls myrejectProduct and passes a fixed 1 as
        // its second argument along with the page.
        NetClient.getInstance(mContext).getNetApi()
                .myrejectProduct(page, 1)
                .compose(RxUtil.<ExamineingEntity>aTSchedulers())
                .compose(RxUtil.<ExamineingEntity>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ExamineingEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ExamineingEntity entity) {
                        if (entity.getRecords() == null){
                            return;
                        }
                        if (entity.getRecords() == null){
                            return;
                        }
                        List<ExamineingEntity.RecordsBean> list = entity.getRecords();
                        mView.updateExhibitionList(list);
                    }
                });


    }

    /**
     * Same chain against myauditModel, with the same records handling.
     */
    @Override
    public void getModelList(int page) {
        NetClient.getInstance(mContext).getNetApi()
                .myauditModel(page)
                .compose(RxUtil.<ExamineingEntity>aTSchedulers())
                .compose(RxUtil.<ExamineingEntity>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ExamineingEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ExamineingEntity entity) {
                        if (entity.getRecords() == null){
                            return;
                        }
                        if (entity.getRecords() == null){
                            return;
                        }
                        List<ExamineingEntity.RecordsBean> list = entity.getRecords();
                        mView.updateExhibitionList(list);
                    }
                });

    }

    /**
     * Sends the item id to enablePulish; position is never sent to the server and is only used to
     * tell the view which position to update. The chain is typed on BaseResponse, so onNext
     * receives the response wrapper and reads its code.
     */
    @Override
    public void enablePulish(String id,int position) {
        NetClient.getInstance(mContext).getNetApi()
                .enablePulish(id)
                .compose(RxUtil.<BaseResponse>cTSchedulers())
                .compose(RxUtil.<BaseResponse>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // Only a code of 0 reaches updateEndablePulsh; any other code makes no
                        // view call. For example, enablePulish("42", 3) with a code-0 reply calls
                        // updateEndablePulsh(3). Failures go to MyObserver's onError, which is not
                        // overridden here.
                        if (response.getCode()==0){
                            mView.updateEndablePulsh(position);
                        }
                    }
                });

    }

    /**
     * Loads the detail of one exhibition by id and hands its live flag and unicode to the view.
     * The chain composes only dialogSchedulers, typed on BaseResponse<YunExhiDetailEntity>, so
     * onNext receives the wrapper and unpacks getData itself.
     */
    @Override
    public void getDatailData(String id) {
        NetClient.getInstance(mContext).getNetApi()
                .examineDetailExhibition(id)

                .compose(RxUtil.<BaseResponse<YunExhiDetailEntity>>dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<YunExhiDetailEntity>>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<YunExhiDetailEntity> response) {
                        // A response with null data makes no view call.
                        if (response.getData()==null){
                            return;
                        }
                        // The info bean supplies both values passed to getExhibition, in the order
                        // live flag, then unicode.
                        YunExhiDetailEntity.InfoBean entity = response.getData().getInfo();
                        mView.getExhibition(entity.getLiveFlag(), entity.getUnicode());

                    }
                });
    }

}
