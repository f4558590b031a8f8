/*
 * Fetches one page of a designer's posters and passes the records and the total to the view.
 * getList sends designerPoster with the designer id and page, and applies aTSchedulers and then
 * dialogSchedulers with the R.string.jiazaizhong text. The result is forwarded in onNext. The
 * inherited mContext and mView must be set before getList is called.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.PersonalPosterContract;
import com.lorrilia.exhibition.mvp.entity.PosterEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class PersonalPosterPresenter extends RxPresenter<PersonalPosterContract.View> implements PersonalPosterContract.Presenter {

    @Inject
    public PersonalPosterPresenter() {
        super();
    }

    @Override
    public void getList(String designerId, int page) {
        NetClient.getInstance(mContext)
                .getNetApi()
                .designerPoster(designerId, page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<PosterEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PosterEntity entity) {
                        // A null entity leaves the view untouched; otherwise the records list and
                        // getTotal go to updateList together, so the view gets the page and the
                        // overall count in one call.
                        if (entity != null) {
                            List<PosterEntity.RecordsBean> records = entity.getRecords();
                            mView.updateList(records, entity.getTotal());
                        }
                    }
                });
    }
}
