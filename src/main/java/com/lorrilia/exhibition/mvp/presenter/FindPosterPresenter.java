/*
 * Loads data for the poster tab. getList requests posters filtered by keyword, industry and scene
 * and hands the whole entity to FindPosterContract.View. getLocationInfo maps a place name to a
 * location code and loads banner entries through OperationModel. Unlike the sibling presenters,
 * its banner callback also passes the requested type back to the view.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.LocationManager;
import com.lorrilia.exhibition.mvp.contract.FindPosterContract;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.PosterEntity;
import com.lorrilia.exhibition.mvp.model.OperationModel;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Describe:海报presenter
 */
public class FindPosterPresenter extends RxPresenter<FindPosterContract.View> implements
        FindPosterContract.Presenter {

    @Inject
    public FindPosterPresenter() {
    }

    /**
     * sceneId is forwarded as the last argument of the poster list request. The whole entity goes to
     * the view, so only a null response is filtered and its contents are not checked here.
     */
    @Override
    public void getList(int page, String keyword, String industryId, String scenePid, String sceneId) {
        // aTSchedulers is composed first, then dialogSchedulers with the view and the jiazaizhong
        // string; the arguments reach getPosterList in the order they arrive.
        NetClient.getInstance(mContext).getNetApi().getPosterList(page, keyword, industryId, scenePid,
                sceneId).compose(RxUtil.<PosterEntity>aTSchedulers())
                .compose(RxUtil.<PosterEntity>dialogSchedulers(mView, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<PosterEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PosterEntity data) {
                        if (data != null)
                            mView.updateList(data);
                    }
                });
    }

    @Override
    public void getLocationInfo(String name, final int type) {
        LocaltionEntity entity = LocationManager.getInstance().query(name);
        // Falls back to the empty string when LocationManager has no entry for the name.
        String code = "";
        if (entity != null) {
            code = entity.getCode();
        }

        OperationModel model = new OperationModel(mContext);
        model.setOperationListener(new OperationModel.OperationListener() {
            @Override
            public void operationProject(List<LocationEntity> list) {
                if (list != null) {
                    // Passes back the type given to getLocationInfo together with the list; a null
                    // list is dropped without calling the view.
                    mView.updateLocationBanner(list, type);
                }
            }
        });
        model.getOperationProject(mView, code, type);
    }
}
