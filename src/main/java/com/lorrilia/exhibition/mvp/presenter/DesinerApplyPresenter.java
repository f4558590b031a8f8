/*
 * Requests the designer category list through a FilterModel created for each call, after setting a
 * listener the model can report category results to.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.DesinerApplyContrat;
import com.lorrilia.exhibition.mvp.entity.YunIndustryEntity;
import com.lorrilia.exhibition.mvp.model.FilterModel;

import java.util.List;

import javax.inject.Inject;

public class DesinerApplyPresenter extends RxPresenter<DesinerApplyContrat.View>
        implements DesinerApplyContrat.Presenter {

    @Inject
    public DesinerApplyPresenter() {

    }

    @Override
    public void getDesinerType() {
        // A new FilterModel is built from mContext on every call, so separate calls share no
        // model.
        FilterModel filterModel = new FilterModel(mContext);
        filterModel.setFilterListener(new FilterModel.InFliterModel() {
            @Override
            public void updateDesinerCategory(List<YunIndustryEntity> result) {
            }
        });
        filterModel.designerCategory();

    }
}
