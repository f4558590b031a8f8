/*
 * Declares the MVP pair for choosing live goods: the presenter is asked for one numbered page, and
 * the view takes a LiveGoodsEntity.RecordsBean list.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.LiveGoodsEntity;

import java.util.List;

/**
 * Description：关联直播商品
 */
public class SelectLiveGoodsContract {

    public interface Presenter extends IBasePresenter<View> {
        void getList(int page);
    }

    public interface View extends IBaseView {
        void updateList(List<LiveGoodsEntity.RecordsBean> list);

    }
}
