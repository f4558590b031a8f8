/*
 * Loads one page of a member's models and forwards the records and total to
 * PersonalModelContract.View. The request passes through NetClient's API, RxUtil's scheduler
 * composer and a loading-dialog composer bound to mView before a MyObserver receives it. Failures
 * are left to MyObserver's default handling, and the Disposable is not stored, because onSubscribe
 * is empty.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.PersonalModelContract;
import com.lorrilia.exhibition.mvp.entity.ModelEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class PersonalModelPresenter extends RxPresenter<PersonalModelContract.View>
        implements PersonalModelContract.Presenter {

    @Inject
    public PersonalModelPresenter() {
    }

    /**
     * Sends only memberCode and page; no page size or language flag goes with this request.
     */
    @Override
    public void getList(String memberCode, int page) {
        NetClient.getInstance(mContext).getNetApi().exhibitionModel(memberCode, page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ModelEntity>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ModelEntity modelEntity) {
                        // A non-null response always reaches the view with both its records,
                        // possibly null, and its total. The view can compare the two to tell
                        // whether more pages remain.
                        if (modelEntity != null) {
                            List<ModelEntity.RecordsBean> records = modelEntity.getRecords();
                            mView.updateList(records, modelEntity.getTotal());
                        }
                    }
                });
    }
}
