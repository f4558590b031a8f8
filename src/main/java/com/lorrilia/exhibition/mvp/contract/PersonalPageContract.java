/*
 * Drives a personal card page. The presenter fetches card detail by id and can start or carry out
 * a card exchange, where the exchange also takes a CardInfoBean. The view gets the detail, two
 * separate success signals and plain text tips.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.lorrilia.exhibition.mvp.entity.CardInfoEntity;

public class PersonalPageContract {
    public interface View extends IBaseView {
        void updateCardDetail(CardInfoEntity cardInfoEntity);

        /**
         * Takes a ready text string rather than an entity, so the presenter composes the message
         * shown to the user.
         */
        void tipToUser(String tips);
        void changerCardSuccess();
        void checkCardSuccess();
    }

    public interface Presenter extends IBasePresenter<View> {
        //名片详情
        void getDataDetail(String id);



        //换名片
        void exeChangerCard(String id, CardInfoBean cardInfoBean);

        //获取换名片
        void beginChangerCard(String id);
    }
}
