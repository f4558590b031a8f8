/*
 * Backs a personal page that combines company detail, two investment lists, collect and like
 * actions, view statistics and tracking. Most presenter calls take an id string, and several pair
 * by name with a view callback, such as collect with collectSuccess.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.AllViewDataBean;
import com.lorrilia.exhibition.mvp.entity.CompanyInfoEntity;
import com.lorrilia.exhibition.mvp.entity.InvestEntity;
import com.lorrilia.exhibition.mvp.entity.TrackSavesBody;
import com.lorrilia.exhibition.mvp.entity.YunViewDataEntity;
import com.lorrilia.exhibition.netBody.CollectBody;
import com.lorrilia.exhibition.netBody.TrackSaveBody;

import java.util.ArrayList;

public class PersonalPageNewContract {
    public interface View extends IBaseView {

        /**
         * Takes ArrayList rather than List, so an implementation must build that concrete type;
         * updateInvestOuter has the same requirement.
         */
        void updateInvest(ArrayList<InvestEntity.RecordsBean> recordsBeans);

        void updateInvestOuter(ArrayList<InvestEntity.RecordsBean> recordsBeans);

        void updateCompanyDetail(CompanyInfoEntity companyInfoEntity);

        void collectSuccess();

        void unCollectSuccess();

        /**
         * Receives a message string instead of data, unlike the other callbacks here, which take
         * an entity or nothing.
         */
        void forbidden(String message);

        void zanSuccess();

        void getAllViewDataSuccess(AllViewDataBean data);

        void getYunViewDataSuccess(YunViewDataEntity data);
    }

    public interface Presenter extends IBasePresenter<View> {
        void getDataDetail(String id);

        void getInvest(String id);

        void getInvestOuter(String id);

        // 换名片
        void exeChangerCard(String id);

        /**
         * collect and unCollect share the CollectBody type, so only the method chosen tells the
         * two actions apart.
         */
        void collect(CollectBody collectBody);

        void unCollect(CollectBody collectBody);

        void trackSave(TrackSaveBody trackSaveBody);

        void zan(String id);

        void getAllViewData(String id);

        /**
         * Unlike trackSave, which takes a TrackSaveBody from netBody, this takes a TrackSavesBody
         * from the entity package.
         */
        void trackSaves(TrackSavesBody body);

        void getYunViewData(String id);
    }
}
