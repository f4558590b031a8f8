/*
 * Requests one page of exhibitors for a unicode and page number, then passes the records to the
 * view.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.ExhibitorsContract;
import com.lorrilia.exhibition.mvp.entity.ExhibitorEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the exhibitor list for a unicode and currentPage and hands its records to the view.
 */
public class ExhibitorsPresenter extends RxPresenter<ExhibitorsContract.View> implements ExhibitorsContract.Presenter {
    @Inject
    public ExhibitorsPresenter() {
    }

    @Override
    public void getList(String unicode, int currentPage) {
        // Only dialogSchedulers is applied, with the view and the jiazaizhong string resource, so
        // the observer receives the whole BaseResponse wrapper and unwraps data itself.
        NetClient.getInstance(mContext).getNetApi().getExhibitorList(unicode, currentPage)
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<ExhibitorEntity>>(mContext) {
                    // This override does not call super, so the Disposable is not stored by this
                    // code.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<ExhibitorEntity> baseResponse) {
                        // A response with null data or null records is dropped without notice. An
                        // empty records list still reaches the view.
                        if (baseResponse.getData()!=null&&baseResponse.getData().getRecords() != null) {
                            List<ExhibitorEntity.RecordsBean> bean = baseResponse.getData().getRecords();
                            // When the view is null, the records are discarded.
                            if (mView != null) {
                                mView.updateList(bean);
                            }
                        }
                    }
                });
    }
}
