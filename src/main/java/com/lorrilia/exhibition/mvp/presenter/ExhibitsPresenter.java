/*
 * Requests one page of exhibits for a unicode and page number, then sends the records and their
 * total to the view.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.ExhibitsContract;
import com.lorrilia.exhibition.mvp.entity.ExhibitsEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads exhibits for a unicode and currentPage and sends the records with their total to the view.
 */
public class ExhibitsPresenter extends RxPresenter<ExhibitsContract.View> implements ExhibitsContract.Presenter {
    @Inject
    public ExhibitsPresenter() {
    }

    @Override
    public void getList(String unicode, int currentPage) {
        // aTSchedulers runs before dialogSchedulers. Because the observer is typed ExhibitsEntity,
        // the stream carries the entity itself rather than a response wrapper at that point.
        NetClient.getInstance(mContext).getNetApi().getExhibitsList(unicode, currentPage)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ExhibitsEntity>(mContext) {


                    @Override
                    public void onNext(ExhibitsEntity entity) {
                        // A null entity or a null records list is dropped. Otherwise the records
                        // go to the view together with entity.getTotal().
                        if (entity != null&&entity.getRecords() != null) {
                            List<ExhibitsEntity.RecordsBean> bean = entity.getRecords();
                            mView.updateList(bean,entity.getTotal());
                        }
                    }

                    // This override does not call super, so the subscription's Disposable is not
                    // kept here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
