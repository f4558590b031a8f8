/*
 * Declares a presenter whose getApplayList takes no page or filter argument, paired with a view
 * that takes TailorApplayEntity.RecordsBean records through updateList.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.TailorApplayEntity;

import java.util.List;

/**
 * Description：申请记录
 */
public class TailorApplayContract {

    public interface Presenter extends IBasePresenter<View> {
        void getApplayList();

    }

    public interface View extends IBaseView {
       void updateList(List<TailorApplayEntity.RecordsBean> list);

    }
}
