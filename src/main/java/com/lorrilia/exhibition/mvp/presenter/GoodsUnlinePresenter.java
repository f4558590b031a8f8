/*
 * Lists the user's products filtered by approval status and submits product changes. getGoodList
 * sends pageNumber and approvalStatus to myallendProduct and pushes the page's records to
 * updateExhibitionList. mangerGoods posts a GoodsMsgBody to updatesell, then calls the view's
 * updatlist. Both show the jiazaizhong dialog and need mContext and mView set first.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.GoodsUnlineContract;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.netBody.GoodsMsgBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class GoodsUnlinePresenter extends RxPresenter<GoodsUnlineContract.View>
        implements GoodsUnlineContract.Presenter {

    @Inject
    public GoodsUnlinePresenter() {

    }


    @Override
    public void getGoodList(int pageNumber, int approvalStatus) {

        NetClient.getInstance(mContext).getNetApi().myallendProduct(pageNumber, approvalStatus)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ReleaseEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReleaseEntity exhibitionEntity) {
                        // When records are null, the view receives nothing for that page; an empty
                        // list is still forwarded.
                        if (exhibitionEntity.getRecords() != null && exhibitionEntity.getRecords() != null) {
                            List<ReleaseEntity.RecordsBean>  recordsBeanList = exhibitionEntity.getRecords();
                            mView.updateExhibitionList(recordsBeanList);
                        }

                    }
                });
    }

    @Override
    public void mangerGoods(GoodsMsgBody bean) {

        // bTSchedulers is used here because the observer takes a BaseResponse and not an unwrapped
        // entity.
        NetClient.getInstance(mContext).getNetApi().updatesell(bean)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse exhibitionEntity) {
                         // The response is not inspected: every response that reaches onNext
                         // triggers updatlist, whatever its content.
                         mView.updatlist();
                    }
                });
    }
}
