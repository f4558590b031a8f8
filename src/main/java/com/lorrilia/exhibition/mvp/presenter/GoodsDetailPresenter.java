/*
 * Loads and records product detail data for a goods detail screen. getGoodsDetail and
 * getAuditGoodsDetail feed the same updateDatail callback from different endpoints,
 * productRecommend feeds a recommendation list, exchangeCard hands card exchange to
 * ExchangeCardModel, and trackSave posts a tracking body without touching the view. Each network
 * call has one shape: a request from the NetClient API, scheduler transforms, then a MyObserver
 * whose onNext forwards usable results to mView. mContext and mView must be set before any call.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.GoodsDetailContract;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.lorrilia.exhibition.mvp.entity.GoodsDetailEntity;
import com.lorrilia.exhibition.mvp.entity.ProductRecommendEntity;
import com.lorrilia.exhibition.mvp.model.ExchangeCardModel;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class GoodsDetailPresenter extends RxPresenter<GoodsDetailContract.View> implements GoodsDetailContract.Presenter {

    @Inject
    public GoodsDetailPresenter() {
    }

    @Override
    public void getGoodsDetail(String id) {
        // If isZh is true, an empty lang string is sent; in every other case "1" is sent. The
        // value goes straight to getProductDetail.
        String lang = MultiLanguageUtil.isZh(mContext) ? "" : "1";
        // aTSchedulers runs first, so the observer receives a GoodsDetailEntity rather than a
        // response wrapper. dialogSchedulers then gets the view and the jiazaizhong string.
        NetClient.getInstance(mContext).getNetApi().getProductDetail(id, lang).compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong))).subscribe(new MyObserver<GoodsDetailEntity>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GoodsDetailEntity goodsDetailEntity) {
                if (goodsDetailEntity != null){
                    mView.updateDatail(goodsDetailEntity);
                }
            }
        });
    }

    @Override
    public void getAuditGoodsDetail(String id) {
        // Same pipeline as getGoodsDetail, but against the audit endpoint and with no language
        // argument; both calls end in the same updateDatail callback, so the view cannot tell them
        // apart from it.
        NetClient.getInstance(mContext).getNetApi().getAuditProductDetail(id).compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<GoodsDetailEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsDetailEntity goodsDetailEntity) {
                        if (goodsDetailEntity != null){
                            mView.updateDatail(goodsDetailEntity);
                        }
                    }
                });
    }

    @Override
    public void exchangeCard(String memberUnicode, CardInfoBean cardInfoBean) {
        // Both listener callbacks are empty, so this presenter reacts to neither. The model
        // receives mView directly, along with the member code and the card data.
        ExchangeCardModel exchangeCardModel = new ExchangeCardModel(mContext);
        exchangeCardModel.setFilterListener(new ExchangeCardModel.ExchangeCardListener() {
            @Override
            public void beginChangerCard() {

            }

            @Override
            public void exeChangerCard() {

            }
        });
        exchangeCardModel.exeChangerCard(mView, memberUnicode, cardInfoBean);
    }

    @Override
    public void productRecommend(String id) {
        // aListTSchedulers is used here because the observer is typed on a List of
        // ProductRecommendEntity.
        NetClient.getInstance(mContext).getNetApi().productRecommendList(id)
                .compose(RxUtil.aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<List<ProductRecommendEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ProductRecommendEntity> productRecommendEntities) {
                        // Null and empty lists are both skipped, so no updateProductRecommend call
                        // is made for them.
                        if (productRecommendEntities != null && productRecommendEntities.size() > 0) {
                            mView.updateProductRecommend(productRecommendEntities);
                        }
                    }
                });
    }

    @Override
    public void trackSave(TrackSaveBody body) {
        // There is no dialog transform, and onNext ignores the response, so the view is never told
        // about this request.
        NetClient.getInstance(mContext).getNetApi().trackSave(body)
                .compose(RxUtil.bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                });
    }
}
