/*
 * Loads the user's history lists for three record kinds: getExhibitionList, getMeetingList and
 * getInfoList each request one page from their own myallend endpoint. All three use the same
 * chain, aTSchedulers then the jiazaizhong dialog, with observers typed on ReleaseEntity. All
 * deliver to the same updateExhibitionList callback, so the view can tell the results apart only
 * by which method it called. mContext and mView must be set before any call.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.HistoryRecordContract;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class HistoryRecordPresenter extends RxPresenter<HistoryRecordContract.View>
        implements HistoryRecordContract.Presenter {

    @Inject
    public HistoryRecordPresenter() {

    }


    @Override
    public void getExhibitionList(int pageNumber) {

        // pageNumber is passed through unchanged; this endpoint takes no filter beyond the page.
        NetClient.getInstance(mContext).getNetApi().myallendExhibition(pageNumber)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ReleaseEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReleaseEntity releaseEntity) {
                        // A null records list ends the callback, so the view gets no update for
                        // that page rather than a cleared list.
                        if (releaseEntity.getRecords() == null) {
                            return;
                        }
                        if (releaseEntity.getRecords() != null) {
                            List<ReleaseEntity.RecordsBean> recordsBeanList = releaseEntity.getRecords();
                            mView.updateExhibitionList(recordsBeanList);
                        }

                    }
                });
    }

    @Override
    public void getMeetingList(int pageNumber) {

        // Same chain as getExhibitionList except for the myallendMeeting endpoint; results still
        // go to updateExhibitionList.
        NetClient.getInstance(mContext).getNetApi().myallendMeeting(pageNumber)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ReleaseEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReleaseEntity releaseEntity) {
                        // Same rule as the exhibition list: a page without records produces no
                        // view callback.
                        if (releaseEntity.getRecords() == null) {
                            return;
                        }
                        if (releaseEntity.getRecords() != null) {
                            List<ReleaseEntity.RecordsBean> recordsBeanList = releaseEntity.getRecords();
                            mView.updateExhibitionList(recordsBeanList);
                        }

                    }
                });
    }

    @Override
    public void getInfoList(int pageNumber) {

        // Same chain again, this time against myallendInfo.
        NetClient.getInstance(mContext).getNetApi().myallendInfo(pageNumber)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ReleaseEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReleaseEntity exhibitionEntity) {
                        // Null records end the callback early; an empty list still reaches
                        // updateExhibitionList.
                        if (exhibitionEntity.getRecords() == null) {
                            return;
                        }
                        if (exhibitionEntity.getRecords() != null) {
                            List<ReleaseEntity.RecordsBean> recordsBeanList = exhibitionEntity.getRecords();
                            mView.updateExhibitionList(recordsBeanList);
                        }

                    }
                });
    }
}
