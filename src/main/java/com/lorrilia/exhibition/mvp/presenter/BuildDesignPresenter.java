/*
 * Fetches the model industry and category lists for the construction-design form and submits the
 * finished BuildDesignBody. Each lookup builds its own FilterModel, overrides only the callback it
 * needs and passes the list to the view unchanged. commitApply posts the body behind a loading
 * dialog. It calls commitSuccess on code 1 and shows the server message through ToastUitl for any
 * other code.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.contract.BuildDesignContract;
import com.lorrilia.exhibition.mvp.entity.YunIndustryEntity;
import com.lorrilia.exhibition.mvp.model.FilterModel;
import com.lorrilia.exhibition.netBody.BuildDesignBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class BuildDesignPresenter extends RxPresenter<BuildDesignContract.View> implements BuildDesignContract.Presenter {
    @Inject
    public BuildDesignPresenter() {
    }

    @Override
    public void getModelIndustry() {
        FilterModel model = new FilterModel(mContext);
        model.setFilterListener(new FilterModel.InFliterModel() {
            @Override
            public void updateMoxingIndustry(List<YunIndustryEntity> moxingIndustry) {
                mView.updateModelIndustry(moxingIndustry);
            }
        });
        model.moxingIndustry();
    }

    @Override
    public void getModelCategory() {
        // A fresh model per call keeps this listener apart from the one set in getModelIndustry.
        FilterModel model = new FilterModel(mContext);
        model.setFilterListener(new FilterModel.InFliterModel() {
            @Override
            public void updateMoxingCategory(List<YunIndustryEntity> categoryt) {
                mView.updateModelCategory(categoryt);
            }
        });
        model.moxingCategory();
    }

    @Override
    public void commitApply(BuildDesignBody body) {
        // Only the given body is sent; the presenter keeps no submission state between calls.
        NetClient.getInstance(mContext).getNetApi().postBuidlDesign(body)
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView,mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse entity) {
                        // Success here is code 1, unlike the application presenters, which check
                        // for 0. No other code reaches commitSuccess.
                        if (entity.getCode() == 1){
                            mView.commitSuccess();
                        }else {
                            ToastUitl.show(entity.getMsg(),2);
                        }
                    }

                    // This empty override replaces MyObserver's onSubscribe without calling super.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
