/*
 * Feeds a model review list screen from three NetClient calls. The paged queries myReleaseModel
 * and myallendModel both deliver their records to the same updateExhibitionList. outline calls
 * moxingEnd and then asks the view to updateList. Each request composes aTSchedulers or
 * bTSchedulers, followed by dialogSchedulers with the view and the jiazaizhong string.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.ModelMsgContract;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ModelMsgPresenter extends RxPresenter<ModelMsgContract.View> implements ModelMsgContract.Presenter {
    @Inject
    public ModelMsgPresenter() {
    }

    /**
     * 我的申请-模型审核列表-待审核数据
     */
    @Override
    public void getModelList(int currpage) {
        // currpage is forwarded as it is; the presenter keeps no page state, so the view owns
        // paging.
        NetClient.getInstance(mContext).getNetApi().myReleaseModel(currpage)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ReleaseEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReleaseEntity releaseEntity) {
                        // A null records list ends the call without touching the view, but an
                        // empty list is still passed on.
                        if (releaseEntity.getRecords() == null) {
                            return;
                        } else {
                            List<ReleaseEntity.RecordsBean> modelBeans = releaseEntity.getRecords();
                                mView.updateExhibitionList(modelBeans);
                        }
                    }
                });

    }

    /**
     * 我的申请-模型审核列表-已结束
     */
    @Override
    public void getHistroyList(int currpage) {
        // Same handling as getModelList, feeding the same updateExhibitionList. The view gets no
        // hint which of the two queries produced the list it receives.
        NetClient.getInstance(mContext).getNetApi().myallendModel(currpage)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ReleaseEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReleaseEntity releaseEntity) {
                        if (releaseEntity.getRecords() == null) {
                            return;
                        } else {
                            List<ReleaseEntity.RecordsBean> modelBeans = releaseEntity.getRecords();
                            mView.updateExhibitionList(modelBeans);
                        }
                    }
                });

    }

    /**
     * 申请-模型参展-已提交-下架模型
     */
    @Override
    public void outline(String id) {
        // updateList runs for every reply that reaches onNext, whatever code the BaseResponse
        // carries; the reply itself is never read.
        NetClient.getInstance(mContext).getNetApi().moxingEnd(id)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse basebody) {
                        mView.updateList();
                    }
                });
    }
}
