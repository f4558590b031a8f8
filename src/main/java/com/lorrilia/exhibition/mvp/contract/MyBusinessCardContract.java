/*
 * Loads a business card with no arguments and hands the MyCardInfoEntity to updateInfo. Because no
 * id is passed, the presenter itself decides which card to load.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.MyCardInfoEntity;

public class MyBusinessCardContract {
    public interface View extends IBaseView {
        void updateInfo(MyCardInfoEntity cardInfo);
    }

    public interface Presenter extends IBasePresenter<View> {
        //获取名片
        void getMyCardInfo();
    }
}
