/*
 * Loads one page of exhibitions joined by a member and passes the records and the total count to
 * PersonalExhibitionContract.View. The request goes through NetClient's API with a language flag
 * chosen from the current locale, RxUtil's scheduler composer and a loading-dialog composer bound
 * to mView. A MyObserver delivers the result, and failures stay with MyObserver's default
 * handling. The Disposable is not kept, because onSubscribe does nothing.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.PersonalExhibitionContract;
import com.lorrilia.exhibition.mvp.entity.PesonalJoinExhibitionEntity;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class PersonalExhibitionPresenter extends RxPresenter<PersonalExhibitionContract.View>
        implements PersonalExhibitionContract.Presenter {

    @Inject
    public PersonalExhibitionPresenter() {
    }

    /**
     * Loads one page of joined exhibitions for comunicode, 10 per page.
     */
    @Override
    public void getList(String comunicode, int page) {
        // The language flag is chosen from the locale on each call: a Chinese locale sends an
        // empty string and any other locale sends "1". A page requested under an English locale
        // therefore sends lang "1".
        String lang = MultiLanguageUtil.isZh(mContext) ? "" : "1";
        NetClient.getInstance(mContext).getNetApi().joinExhibition(comunicode, page, 10, lang)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<PesonalJoinExhibitionEntity>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PesonalJoinExhibitionEntity bean) {
                        // Only a null response is filtered out. A null records list still reaches
                        // updateList together with the total, so the view must cope with null
                        // records.
                        if (bean != null) {
                            List<PesonalJoinExhibitionEntity.RecordsBean> records = bean.getRecords();
                            mView.updateList(records, bean.getTotal());
                        }
                    }
                });
    }
}
