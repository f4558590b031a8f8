package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;

public class PlayerContract {
    public interface View extends IBaseView {
        void updateDetail(ExhibitionDetailEntity exhibitionDetailEntity);

        /**
         * Declared on the view, so the view receives an int type.
         */
        void getExhibition(int type);

    }

    public interface Presenter extends IBasePresenter<View> {
        void getDatailData(String id);

        /**
         * The live unicode is a String here, but the view's getExhibition uses an int type.
         */
        void getLiveDetail(int type, String liveUnicode);
    }
}
