/*
 * Loads product pages filtered by keyword and industry, the product recommendation list, and
 * location banner entries, each in its own request. getList adds a province argument chosen by the
 * app language. productRecommend uses aListTSchedulers because its result is a list.
 * getLocationInfo resolves a location name to a code before calling OperationModel. Each method
 * forwards only non-null results to the view, and productRecommend also drops an empty list.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.LocationManager;
import com.lorrilia.exhibition.mvp.contract.FindGoodsContract;
import com.lorrilia.exhibition.mvp.entity.ExhibitsEntity;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.ProductRecommendEntity;
import com.lorrilia.exhibition.mvp.model.OperationModel;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class FindGoodsPresenter extends RxPresenter<FindGoodsContract.View> implements FindGoodsContract.Presenter {


    @Inject
    public FindGoodsPresenter() {
    }



    @Override
    public void getList(int pageNum, String keyword, String industryPid, String industryId) {
        // When MultiLanguageUtil.isZh is false, province is sent as "1"; otherwise it stays empty.
        // pageNum, keyword and both industry ids pass through unchanged.
        String province = "";
        if (!MultiLanguageUtil.isZh(mContext)){
            province = "1";
        }

        // aTSchedulers runs before dialogSchedulers, so the observer receives ExhibitsEntity
        // directly, and a non-null entity is handed to the view whole.
        NetClient.getInstance(mContext).getNetApi().getProductList(pageNum, keyword, industryPid, industryId,province)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ExhibitsEntity>(mContext) {
                    // This override does not call super, so the request's Disposable is not kept.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExhibitsEntity entity) {
                        if (entity != null) {
                            mView.updateList(entity);
                        }
                    }
                });
    }

    @Override
    public void getLocationInfo(String location, int projectType) {
        // An unmatched location name leaves the province empty, and the banner request is still
        // sent with it.
        LocaltionEntity localtionEntity = LocationManager.getInstance().query(location);
        String province= "";
        if (localtionEntity != null) {
            province = localtionEntity.getCode();
        }
        // A new OperationModel is used per call. Its listener forwards a non-null list to
        // updateLocationBanner and ignores null.
        OperationModel operationModel = new OperationModel(mContext);
        operationModel.setOperationListener(new OperationModel.OperationListener() {
            @Override
            public void operationProject(List<LocationEntity> project) {
                if (project != null) {
                    mView.updateLocationBanner(project);
                }
            }
        });
        operationModel.getOperationProject(mView, province, projectType);
    }

    @Override
    public void productRecommend() {
        // aListTSchedulers is the list variant of the unwrapping step, which is why the observer
        // is typed List<ProductRecommendEntity>.
        NetClient.getInstance(mContext).getNetApi().findProductRecommendList()
                .compose(RxUtil.aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<List<ProductRecommendEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ProductRecommendEntity> productRecommendEntities) {
                        // Both a null list and an empty list skip updateProductRecommend, so the
                        // view keeps whatever it showed before.
                        if (productRecommendEntities != null && productRecommendEntities.size()>0){
                            mView.updateProductRecommend(productRecommendEntities);
                        }
                    }
                });
    }
}
