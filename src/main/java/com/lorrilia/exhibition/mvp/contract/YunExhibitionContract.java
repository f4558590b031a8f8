/*
 * Declares the presenter and view for a paged, filtered exhibition list with a location banner.
 * The presenter sets up tabs for a support Fragment, queries list pages and fetches location info.
 * The view takes banner entries, and a page of records with a total.
 */
package com.lorrilia.exhibition.mvp.contract;

import android.support.v4.app.Fragment;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.YunExhibitionEntivity;

import java.util.List;

public class YunExhibitionContract {
    public interface Presenter extends IBasePresenter<View> {
        void initTabLayout(Fragment fragment);

        /**
         * Every filter except page is a String, including year and month.
         */
        void getList(int page, String keyword, String industryPid, String industryId, String year, String month);

        void getLocationInfo(String location, int type);
    }

    public interface View extends IBaseView {

        void updateLocationBanner(List<LocationEntity> locationList);

        void updateListData(List<YunExhibitionEntivity.RecordsBean> datas, int total);
    }
}
