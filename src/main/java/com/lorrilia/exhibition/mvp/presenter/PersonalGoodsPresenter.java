/*
 * Loads one page of products pushed by a member and passes the records to
 * PersonalGoodsContract.View. The request runs through NetClient's API, RxUtil's scheduler
 * composer and a loading-dialog composer tied to mView, and ends in a MyObserver whose onNext
 * updates the list. Unlike the exhibition list, no total count is forwarded. The subscription is
 * not tracked, because onSubscribe is empty.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.PersonalGoodsContract;
import com.lorrilia.exhibition.mvp.entity.PersonalGoodsEntity;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class PersonalGoodsPresenter extends RxPresenter<PersonalGoodsContract.View>
        implements PersonalGoodsContract.Presenter {

    @Inject
    public PersonalGoodsPresenter() {
    }

    /**
     * Loads one page of pushed products for unicode, 10 per page. It uses the same language rule
     * as the exhibition list: "" for a Chinese locale, "1" otherwise.
     */
    @Override
    public void getList(String unicode, int page) {
        String lang = MultiLanguageUtil.isZh(mContext) ? "" : "1";
        NetClient.getInstance(mContext).getNetApi().pushProduct(unicode, page, 10, lang)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<PersonalGoodsEntity>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PersonalGoodsEntity data) {
                        // Only a null response is skipped. When the response exists, its records
                        // go to updateList even if they are null, so the view handles a missing
                        // list and gets no total for deciding when paging ends.
                        if (data != null) {
                            List<PersonalGoodsEntity.RecordsBean> records = data.getRecords();
                            mView.updateList(records);
                        }
                    }
                });
    }
}
