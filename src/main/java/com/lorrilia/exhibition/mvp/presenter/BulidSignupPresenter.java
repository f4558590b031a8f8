/*
 * Requests one page of sign-up records and hands the record list to the view, with a loading
 * dialog shown while the request runs.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.BulidSignupContract;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class BulidSignupPresenter extends RxPresenter<BulidSignupContract.View> implements BulidSignupContract.Presenter {
    @Inject
    public BulidSignupPresenter() {
    }

    /**
     * Loads the sign-up records for currentPage.
     */
    @Override
    public void getControlTower(int currentPage) {
        // Uses aTSchedulers where the application presenters use cTSchedulers. The page number is
        // passed to the API unchanged.
        NetClient.getInstance(mContext).getNetApi().signUpTower(currentPage)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ReleaseEntity>(mContext) {
                    @Override
                    public void onNext(ReleaseEntity entity) {
                        // A null record list leaves the view untouched, so whatever list it
                        // already shows stays in place.
                        if (entity.getRecords() != null){
                            if (entity.getRecords() != null){
                                List<ReleaseEntity.RecordsBean> beans = entity.getRecords();
                                mView.updateList(beans);
                            }
                        }
                    }

                    // This empty override replaces MyObserver's onSubscribe without calling super.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
