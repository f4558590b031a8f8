/*
 * Loads one page from the mylivecanproduct endpoint and hands its records to mView.updateList. The
 * request takes the NetClient API through RxUtil's aTSchedulers and loading-dialog transformers
 * into a MyObserver.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.SelectLiveGoodsContract;
import com.lorrilia.exhibition.mvp.entity.LiveGoodsEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class SelectLiveGoodsPresenter extends RxPresenter<SelectLiveGoodsContract.View> implements SelectLiveGoodsContract.Presenter {

    @Inject
    public SelectLiveGoodsPresenter() {
    }

    /**
     * Only the page comes from the caller; the two other arguments, 20 and 1, are fixed on every
     * call.
     */
    @Override
    public void getList(int page) {
        NetClient.getInstance(mContext).getNetApi()
                .mylivecanproduct(page, 20, 1)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<LiveGoodsEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LiveGoodsEntity entity) {
                        // Only the entity is null-checked, so a null records list still reaches
                        // updateList and the view must accept null.
                        if (entity != null) {
                            List<LiveGoodsEntity.RecordsBean> list = entity.getRecords();
                            mView.updateList(list);

                        }

                    }
                });




    }
}
