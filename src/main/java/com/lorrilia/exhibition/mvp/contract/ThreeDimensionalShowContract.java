/*
 * Declares a presenter that asks for one page of 3D items filtered by keyword and two category
 * strings. It is paired with a view that takes that page's records together with a separate total.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ThirddfileEntity;

import java.util.List;

/**
 * Description：3D展项
 */
public class ThreeDimensionalShowContract {

    public interface Presenter extends IBasePresenter<View> {
        void getThreedList(int page, String keyword ,String categoryPid, String categoryId);
    }

    public interface View extends IBaseView {
        void update3dList(List<ThirddfileEntity.RecordsBean> list, int total);
    }
}
