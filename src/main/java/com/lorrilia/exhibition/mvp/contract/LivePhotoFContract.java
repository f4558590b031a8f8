/*
 * Declares a read-only variant of LivePhotoContract with the same getList and getListSuccess
 * signatures and no upload.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.LivePhotoEntity;

import java.util.List;

public class LivePhotoFContract {
    public interface Presenter extends IBasePresenter<View> {
        void getList(String unicode,  int page);
    }

    public interface View extends IBaseView {
        void getListSuccess(List<LivePhotoEntity.RecordsBean> photoList);
    }
}
