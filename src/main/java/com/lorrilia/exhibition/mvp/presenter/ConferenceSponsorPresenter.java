/*
 * Requests one page of sponsor records through signUpSponsor and passes that page's records list
 * to the view's updateSponsorList. It uses aTSchedulers with the R.string.jiazaizhong text for
 * dialogSchedulers, and mContext and mView come from RxPresenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.ConferenceSponsorContract;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ConferenceSponsorPresenter extends RxPresenter<ConferenceSponsorContract.View> implements ConferenceSponsorContract.Presenter {
    @Inject
    public ConferenceSponsorPresenter() {
    }

    @Override
    public void getSponsorList(int current) {

        // Only the page number is sent. There is no keyword or page-size argument, as there is in
        // CardHolderPresenter.
        NetClient.getInstance(mContext).getNetApi().signUpSponsor(current)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ReleaseEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReleaseEntity releaseEntity) {
                        // Only the records list is checked before the view is called. A null list
                        // sends nothing to the view, while an empty list still calls
                        // updateSponsorList.
                        if (releaseEntity.getRecords() != null && releaseEntity.getRecords() != null) {
                            List<ReleaseEntity.RecordsBean> data = releaseEntity.getRecords();

                            mView.updateSponsorList(data);
                        }
                    }
                });
    }
}
