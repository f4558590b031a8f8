/*
 * Loads paged business cards for an exhibition and exchanges a card through ExchangeCardModel.
 * getList applies only the loading-dialog transformer and then passes the record list and the
 * total to the view. chackCardInfo registers a listener before starting the exchange, so the
 * model's completion callback can tell the view which card succeeded.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.BusinessCardContract;
import com.lorrilia.exhibition.mvp.entity.BusinessCardEntity;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.lorrilia.exhibition.mvp.model.ExchangeCardModel;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class BusinessCardPresenter extends RxPresenter<BusinessCardContract.View> implements BusinessCardContract.Presenter {
    @Inject
    public BusinessCardPresenter() {
    }

    @Override
    public void getList(String exhibitionCode, int pageNo) {
        // Requests the page pageNo of cards matching exhibitionCode. The view gets the records together
        // with the total count, and gets nothing when data or records is null.
        NetClient.getInstance(mContext).getNetApi().getCartList(exhibitionCode,pageNo)
                .compose(RxUtil.dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<BusinessCardEntity>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<BusinessCardEntity> response) {
                        if (response.getData() != null){
                            if (response.getData().getRecords() != null){
                                List<BusinessCardEntity.RecordsBean> list = response.getData().getRecords();
                                mView.updateList(list,response.getData().getTotal());
                            }
                        }
                    }

                    // This empty override replaces MyObserver's onSubscribe without calling super.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void chackCardInfo(String cartUnicode, CardInfoBean bean) {
    // A new model is built for each call, so each exchange has its own listener.
    ExchangeCardModel model =  new ExchangeCardModel(mContext);
        model.setFilterListener(new ExchangeCardModel.ExchangeCardListener() {
            @Override
            public void exeChangerCard() {
                // The view receives the same cartUnicode that was passed in, captured by the
                // anonymous listener.
                mView.checkCardSuccess(cartUnicode);
            }
        });
        // The listener must already be set at this point, because this call is what can lead to
        // exeChangerCard firing.
        model.exeChangerCard(mView,cartUnicode,bean);

    }
}
