/*
 * Loads a card's details and runs a card exchange for the personal page, reporting each result to
 * the view held by RxPresenter. getDataDetail picks a language argument from
 * MultiLanguageUtil.isZh and fetches card info. exeChangerCard hands the work to a fresh
 * ExchangeCardModel, whose callback calls back into the model's beginChangerCard. beginChangerCard
 * sends startChangeCard directly and branches on the response code. Every method reads the
 * inherited mContext and mView, so both must be set before any call.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.PersonalPageContract;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.lorrilia.exhibition.mvp.entity.CardInfoEntity;
import com.lorrilia.exhibition.mvp.model.ExchangeCardModel;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PersonalPagePresenter extends RxPresenter<PersonalPageContract.View> implements PersonalPageContract.Presenter {

    @Inject
    public PersonalPagePresenter() {
        super();
    }

    @Override
    public void getDataDetail(String cardId) {
        // The language argument is "1" whenever isZh returns false and empty when it returns true;
        // the else branch only restates the initial value.
        String cardLanguage = "";
        if (!MultiLanguageUtil.isZh(mContext)) {
            cardLanguage = "1";
        } else {
            cardLanguage = "";
        }
        // Both transformers are applied before subscribe: aTSchedulers first, then
        // dialogSchedulers, which receives the view and the R.string.jiazaizhong text.
        NetClient.getInstance(mContext)
                .getNetApi()
                .cardInfo(cardId, cardLanguage)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<CardInfoEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This is the only observer in the class that hands its Disposable to
                        // addSubscribe; the other requests leave onSubscribe empty.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(CardInfoEntity entity) {
                        mView.updateCardDetail(entity);
                    }
                });
    }

    @Override
    public void exeChangerCard(final String memberUnicode, final CardInfoBean bean) {

        // A new model is built on each call, so no exchange state carries over from one call to
        // the next.
        final ExchangeCardModel model = new ExchangeCardModel(mContext);
        // The listener is registered before model.exeChangerCard runs, so a callback raised during
        // that call can reach it. Its exeChangerCard callback goes on to call the model's own
        // beginChangerCard with the same view and memberUnicode, while its beginChangerCard
        // callback does nothing.
        model.setFilterListener(new ExchangeCardModel.ExchangeCardListener() {
            @Override
            public void exeChangerCard() {
                model.beginChangerCard(mView, memberUnicode);
            }

            @Override
            public void beginChangerCard() {

            }
        });
        model.exeChangerCard(mView, memberUnicode, bean);
    }

    @Override
    public void beginChangerCard(String memberUnicode) {
        NetClient.getInstance(mContext)
                .getNetApi()
                .startChangeCard(memberUnicode)
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // A code of 0 counts as success; any other code, such as 1, sends the
                        // server's message to tipToUser instead.
                        if (response.getCode() == 0) {
                            mView.changerCardSuccess();
                        } else {
                            String msg = response.getMsg();
                            mView.tipToUser(msg);
                        }
                    }
                });
    }
}
