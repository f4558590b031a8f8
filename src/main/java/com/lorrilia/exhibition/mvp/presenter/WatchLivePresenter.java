/*
 * Fetches live-stream lists and one live detail for the watch-live screen. The three list methods
 * call different NetClient endpoints and wrap them only in the loading-dialog transform labelled
 * R.string.jiazaizhong. Each sends the records inside the response's data to mView.updateList.
 * getLiveDetail instead creates a LiveDetailModel from mContext and delegates to it, keeping no
 * reference to the model here. No state is kept between calls.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.WatchLiveContract;
import com.lorrilia.exhibition.mvp.entity.ExhibiEntity;
import com.lorrilia.exhibition.mvp.model.LiveDetailModel;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class WatchLivePresenter extends RxPresenter<WatchLiveContract.View> implements WatchLiveContract.Presenter {
    @Inject
    public WatchLivePresenter() {
        super();
    }

    /**
     * Loads one page of lives for the given unicode via getliveList2; unlike WaitOpenPresenter, no
     * aTSchedulers transform comes before the dialog transform.
     */
    @Override
    public void getLiveList(String unicode, int currentPage) {
        NetClient.getInstance(mContext).getNetApi().getliveList2(unicode,currentPage)
                .compose(RxUtil.<BaseResponse<ExhibiEntity>>dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<ExhibiEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<ExhibiEntity> response) {
                        // getData() is dereferenced directly, so the response must carry a data
                        // object; only a null records list is skipped, and an empty one still
                        // reaches updateList.
                        List<ExhibiEntity.RecordsBean> list = response.getData().getRecords();
                        if (list!=null){
                            mView.updateList(list);
                        }
                    }
                });
    }

    /**
     * Each call builds a new LiveDetailModel, so no model instance is reused between detail
     * requests.
     */
    @Override
    public void getLiveDetail(int type, String unicode) {
        LiveDetailModel model=new LiveDetailModel(mContext);
        model.getDetail(type,unicode);
    }

    /**
     * The meeting and exhibition lists share updateList with getLiveList, so the view cannot tell
     * the source from the callback alone.
     */
    @Override
    public void getMeetingLiveList(String unicode, int status, int page) {
        // The API takes page before status, the reverse of this method's parameters. For
        // example, status 2 with page 10 is sent as (unicode, 10, 2).
        NetClient.getInstance(mContext).getNetApi().getliveMeetingList(unicode,page,status)
                .compose(RxUtil.<BaseResponse<ExhibiEntity>>dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<ExhibiEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<ExhibiEntity> response) {
                        // Same expectation as getLiveList: data must be present, while records may
                        // be null.
                        List<ExhibiEntity.RecordsBean> list = response.getData().getRecords();
                        if (list!=null){
                            mView.updateList(list);
                        }
                    }
                });
    }

    @Override
    public void getExhibitionLiveList(String unicode, int status, int page) {
        // Same swapped order as getMeetingLiveList: page is sent before status.
        NetClient.getInstance(mContext).getNetApi().getliveExhibitionList(unicode,page,status)
                .compose(RxUtil.<BaseResponse<ExhibiEntity>>dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<ExhibiEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<ExhibiEntity> response) {
                        List<ExhibiEntity.RecordsBean> list = response.getData().getRecords();
                        if (list!=null){
                            mView.updateList(list);
                        }
                    }
                });
    }
}
