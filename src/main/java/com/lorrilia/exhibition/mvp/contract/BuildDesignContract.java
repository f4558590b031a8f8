/*
 * Lets a presenter fetch model industry and model category lists and submit a BuildDesignBody. The
 * view takes both lists as YunIndustryEntity records and declares a no-argument commitSuccess
 * callback.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.YunIndustryEntity;
import com.lorrilia.exhibition.netBody.BuildDesignBody;

import java.util.List;

public class BuildDesignContract {
    public interface Presenter extends IBasePresenter<View> {
        void commitApply(BuildDesignBody body);

        void getModelIndustry();

        void getModelCategory();
    }

    public interface View extends IBaseView {
        void updateModelIndustry(List<YunIndustryEntity> records);

        void updateModelCategory(List<YunIndustryEntity> records);

        void commitSuccess();
    }
}
