/*
 * Serves three separate requests for the card screen. It loads a page of business cards through
 * the network API, starts a card exchange through ExchangeCardModel, and loads location banner
 * entries through OperationModel. Each method builds its own request or model, and the methods
 * share no state apart from the inherited view and context. Results go to the view only when they
 * are non-null.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.LocationManager;
import com.lorrilia.exhibition.mvp.contract.FindCardContract;
import com.lorrilia.exhibition.mvp.entity.BusinessCardEntity;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.model.ExchangeCardModel;
import com.lorrilia.exhibition.mvp.model.OperationModel;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class FindCardPresenter extends RxPresenter<FindCardContract.View> implements FindCardContract.Presenter {


    @Inject
    public FindCardPresenter() {
    }


    /**
     * Page number, keyword and roleId are passed through unchanged. Any non-null entity goes to
     * the view as is.
     */
    @Override
    public void getCardList(int pageNum, String keyword, String roleId) {
        // aTSchedulers runs first, so the observer gets a BusinessCardEntity directly, while
        // dialogSchedulers pairs the request with the view and the jiazaizhong string resource.
        NetClient.getInstance(mContext).getNetApi().getCardList(pageNum, keyword, roleId)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BusinessCardEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BusinessCardEntity entity) {
                        if (entity != null) {
                            mView.updateList(entity);
                        }
                    }
                });
    }

    /**
     * Delegates the exchange to a new ExchangeCardModel with the view, codeData and cardInfoBean.
     * Any outcome reaches the view only through what that model does with mView.
     */
    @Override
    public void chackCardInfo(String codeData, CardInfoBean cardInfoBean) {
        ExchangeCardModel cardModel = new ExchangeCardModel(mContext);
        // Both listener callbacks are empty, so the presenter takes no action of its own when the
        // exchange begins or runs.
        cardModel.setFilterListener(new ExchangeCardModel.ExchangeCardListener() {
            @Override
            public void beginChangerCard() {

            }

            @Override
            public void exeChangerCard() {

            }
        });
        cardModel.exeChangerCard(mView, codeData, cardInfoBean);
    }

    @Override
    public void getLocationInfo(String location, int projectType) {
        // Resolves the location name to a code through LocationManager. For an unknown name, the
        // province stays empty and is still passed to the request.
        LocaltionEntity localtionEntity = LocationManager.getInstance().query(location);
        String province = "";
        if (localtionEntity != null) {
            province = localtionEntity.getCode();
        }
        // Each call creates a new OperationModel. Its listener forwards a non-null project list to
        // the banner and ignores a null one, while an empty list is still forwarded.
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
}
