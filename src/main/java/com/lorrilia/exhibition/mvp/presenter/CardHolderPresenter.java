/*
 * Loads one page of card contacts filtered by keyWord and passes the page's records to the view's
 * updateList. The request goes through NetClient's NetApi with aTSchedulers and dialogSchedulers,
 * and it uses the mContext and mView inherited from RxPresenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.CardHolderContract;
import com.lorrilia.exhibition.mvp.entity.CardHolderEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class CardHolderPresenter extends RxPresenter<CardHolderContract.View> implements CardHolderContract.Presenter {
    @Inject
    public CardHolderPresenter() {
    }

    @Override
    public void getCardList(int current, String keyWord) {
        // The second argument to myCardContacts is fixed at 10. For example, getCardList(3, "")
        // sends current 3, the literal 10 and an empty keyWord.
        NetClient.getInstance(mContext).getNetApi()
                .myCardContacts(current, 10, keyWord)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<CardHolderEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CardHolderEntity entity) {

                        // The view is called only when both the entity and its records list are
                        // non-null. A non-null but empty list still reaches updateList.
                        if (entity != null && entity.getRecords() != null){

                            List<CardHolderEntity.RecordsBean> data = entity.getRecords();

                            mView.updateList(data);
                        }
                    }
                });
    }
}
