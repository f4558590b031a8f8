/*
 * Declares the presenter and view for a live list screen. The presenter asks for a paged, sorted
 * list, a live entry's detail and a banner, all as void calls. The view receives list records with
 * a total, notice records with a String type, and banner entries.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ExhibiEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;

import java.util.List;

public class FindLiveContract {
    /**
     * getList takes its type as a String, while getLiveDetail takes its type as an int.
     */
    public interface Presenter extends IBasePresenter<View> {
        //获取直播列表
        void  getList(String type, int page, String keyword, String sort,String order);

        //获取直播详情（跳转直播间）
        void getLiveDetail(int type,String unicode);

        //获取附近展会信息
        void getLocationInfo(String name,int type);
    }

    /**
     * updateList and updateNotice both take ExhibiEntity.RecordsBean lists, so notices and the
     * main list share one record type.
     */
    public interface View extends IBaseView {
        //更新直播列表
        void  updateList(List<ExhibiEntity.RecordsBean> records,int total);
         //更新最新公告数据
        void updateNotice(List<ExhibiEntity.RecordsBean> records,String type);

        //更新附近展会信息数据
        void updateLocationBanner(List<LocationEntity> locationEntity);
    }
}
