/*
 * Declares the roles for a model list screen. The presenter takes page numbers for a model list
 * and a history list, and an id for switching one model, while the view receives ReleaseEntity
 * records or a bare refresh signal.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;

import java.util.List;

public class ModelMsgContract {
    public interface View extends IBaseView {
        void updateList();

        void updateExhibitionList(List<ReleaseEntity.RecordsBean> list);

    }

    public interface Presenter extends IBasePresenter<ModelMsgContract.View> {

        // 模型上下线
        void outline(String id);

        void getModelList(int page);
        void getHistroyList(int page);
    }
}
