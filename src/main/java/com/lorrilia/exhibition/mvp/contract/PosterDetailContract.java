/*
 * Fetches one poster's detail by id for the view's updateDetail. Tracking is sent separately, and
 * trackSave takes a prepared TrackSaveBody rather than the poster id.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.PosterDetailEntity;
import com.lorrilia.exhibition.netBody.TrackSaveBody;

public class PosterDetailContract {
    public interface View extends IBaseView {

        void updateDetail(PosterDetailEntity posterDetailEntity);
    }

    public interface Presenter extends IBasePresenter<View> {
        //海报详情
        void getDetail(String id);

        //埋点
        void trackSave(TrackSaveBody body);
    }
}
