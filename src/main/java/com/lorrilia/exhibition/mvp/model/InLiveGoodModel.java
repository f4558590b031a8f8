/*
 * Fetches one page of goods for a live session and gives that page's records and the total to an
 * OnInLiveGoodModel listener. getLiveGoods sends the request, and the observer forwards the result
 * only when both the reply and the listener are non-null, so setFilterListener must run before the
 * reply arrives or the page is lost.
 */
package com.lorrilia.exhibition.mvp.model;

import android.content.Context;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.LiveGoodsEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class InLiveGoodModel {
    private Context mContext;
    private OnInLiveGoodModel mlistener;

    public InLiveGoodModel(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * liveUnicode is passed to the request unchanged. A loading dialog shows while the request runs.
     */
    public void getLiveGoods(IBaseView mView, int page, String liveUnicode) {
        // page and liveUnicode are passed to productlist in that order; aTSchedulers is used here
        // because the reply is one LiveGoodsEntity, not a list.
        NetClient.getInstance(mContext).getNetApi()
                .productlist(page, liveUnicode)
                .compose(RxUtil.<LiveGoodsEntity>aTSchedulers())
                .compose(RxUtil.<LiveGoodsEntity>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<LiveGoodsEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LiveGoodsEntity liveGoodsEntity) {
                        if (liveGoodsEntity != null) {
                            if (mlistener != null) {
                                //获取数据
                                List<LiveGoodsEntity.RecordsBean> records = liveGoodsEntity.getRecords();
                                // The records go to the listener without a null or empty check,
                                // together with getTotal from the same entity.
                                mlistener.getGoodsLive(records, liveGoodsEntity.getTotal());
                            }
                        }
                    }

                });
    }

    /**
     * Replaces any earlier listener; a reply already in flight reaches whichever listener is set
     * when it arrives.
     */
    public void setFilterListener(OnInLiveGoodModel listener) {
        mlistener = listener;
    }

    /**
     * getGoodsLive does nothing by default, so a subclass that doesn't override it drops every
     * page.
     */
    public static abstract class OnInLiveGoodModel {

        public void getGoodsLive(List<LiveGoodsEntity.RecordsBean> companyEntities, int total) {

        }
    }
}
