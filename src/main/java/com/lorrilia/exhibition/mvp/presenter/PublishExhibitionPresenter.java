/*
 * Lists a member's published exhibitions page by page. getList picks a language argument and
 * requests pushExhibition with the comunicode, the page, a fixed 10 and that language. It applies
 * aTSchedulers and then dialogSchedulers, and sends the records and total of a non-null result to
 * updateList.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.PublishExhibitionContract;
import com.lorrilia.exhibition.mvp.entity.PushExhibitionEntity;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class PublishExhibitionPresenter extends RxPresenter<PublishExhibitionContract.View> implements PublishExhibitionContract.Presenter {

    @Inject
    public PublishExhibitionPresenter() {
        super();
    }

    @Override
    public void getList(String comunicode, int page) {
        // The argument is "1" when MultiLanguageUtil.isZh returns false and empty when it returns
        // true; the else branch repeats the initial value.
        String publishExhibitionLanguage = "";
        if (!MultiLanguageUtil.isZh(mContext)) {
            publishExhibitionLanguage = "1";
        } else {
            publishExhibitionLanguage = "";
        }

        NetClient.getInstance(mContext).getNetApi()
                .pushExhibition(comunicode, page, 10, publishExhibitionLanguage)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<PushExhibitionEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PushExhibitionEntity entity) {
                        // Here records is an ArrayList, as returned by getRecords, and it goes to
                        // updateList with getTotal; a null entity is ignored.
                        if (entity != null) {
                            ArrayList<PushExhibitionEntity.RecordsBean> records = entity.getRecords();
                            mView.updateList(records, entity.getTotal());
                        }
                    }
                });
    }
}
