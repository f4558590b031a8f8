/*
 * Drives a screen of the user's own published content. The presenter loads paged info, exhibition
 * and meeting lists, takes single items offline by id, uploads a live photo body, and sends a
 * goods body in one call. Results return through three view callbacks.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.netBody.GoodsMsgBody;
import com.lorrilia.exhibition.netBody.LivePhotoBody;

import java.util.List;

public class MyYunExhibitionContract {
    public interface View extends IBaseView {
        void updateList();

        /**
         * Carries ReleaseEntity records, although three paged loaders exist; which loaders feed
         * this callback is decided in the presenter implementation.
         */
        void updateExhibitionList(List<ReleaseEntity.RecordsBean> list);

        void uploadPhotoSuccess();
    }

    public interface Presenter extends IBasePresenter<View> {
        void getInfoList(int page);

        void getExhibitionList(int page);

        void getMeetingList(int page);

        // 资讯下线
        void managerInfo(String id);

        // 展会下线
        void managerExhibition(String id);

        // 会议下线
        void managerMeeting(String id);

        // 上传直播实景图
        void upLoadLivePhoto(LivePhotoBody body);

        // 直播商品一键处理
        void mangerGoods(GoodsMsgBody body);
    }
}
