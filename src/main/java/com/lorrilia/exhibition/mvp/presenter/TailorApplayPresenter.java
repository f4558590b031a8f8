/*
 * Loads the tailor application list in one request and hands its records to mView.updateList. It
 * uses the same chain as the other list presenters: the NetClient API, RxUtil's thread and
 * loading-dialog transformers, then a MyObserver.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.TailorApplayContract;
import com.lorrilia.exhibition.mvp.entity.TailorApplayEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class TailorApplayPresenter extends RxPresenter<TailorApplayContract.View> implements TailorApplayContract.Presenter {

    @Inject
    public TailorApplayPresenter() {
    }

    /**
     * Takes no page argument, so each call makes the same request and the view receives whatever
     * records getTailor returns in one update.
     */
    @Override
    public void getApplayList() {
        NetClient.getInstance(mContext).getNetApi()
                .getTailor()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<TailorApplayEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TailorApplayEntity entity) {
                        // A null records list skips updateList and leaves the view's content in
                        // place; an empty non-null list is still delivered.
                        if (entity.getRecords() != null && entity.getRecords() != null) {
                            List<TailorApplayEntity.RecordsBean> list = entity.getRecords();
                            mView.updateList(list);

                        }
                    }
                });

    }


}
