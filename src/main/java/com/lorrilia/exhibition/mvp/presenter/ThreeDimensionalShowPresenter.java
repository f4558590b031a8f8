/*
 * Searches 3D files one page at a time, filtered by a keyword and two category ids, and passes
 * each page's records to the view together with the total count. The request goes from the
 * NetClient API through RxUtil.dialogSchedulers, which shows the loading dialog, to a MyObserver
 * whose onNext calls mView.update3dList.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.ThreeDimensionalShowContract;
import com.lorrilia.exhibition.mvp.entity.ThirddfileEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ThreeDimensionalShowPresenter extends RxPresenter<ThreeDimensionalShowContract.View> implements ThreeDimensionalShowContract.Presenter {

    @Inject
    public ThreeDimensionalShowPresenter() {
    }

    /**
     * Loads one page with keyword, categoryPid and categoryId sent exactly as given. No defaults are filled
     * in here.
     */
    @Override
    public void getThreedList(int page, String keyword, String categoryPid, String categoryId) {
        NetClient.getInstance(mContext).getNetApi()
                .thirddfile(page, keyword, categoryPid, categoryId)
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse<ThirddfileEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<ThirddfileEntity> entity) {
                        // Both the data and its records must be non-null before the view is
                        // called; otherwise the response is dropped and update3dList is not
                        // invoked.
                        if (entity.getData() != null && entity.getData().getRecords() != null) {
                            List<ThirddfileEntity.RecordsBean> list = entity.getData().getRecords();
                            // getTotal() comes from the same response as the records, so the view
                            // gets the current page and the overall count together.
                            mView.update3dList(list, entity.getData().getTotal());

                        }
                    }
                });

    }


}
