/*
 * Declares the presenter and view for live photos. The presenter lists photos page by page for a
 * unicode string and uploads a LivePhotoBody.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.LivePhotoEntity;
import com.lorrilia.exhibition.netBody.LivePhotoBody;

import java.util.List;

public class LivePhotoContract {
    public interface Presenter extends IBasePresenter<View> {
        /**
         * unicode is a String here, like the unicode the getLiveDetail declarations take.
         */
        void getList(String unicode,  int page);

        /**
         * Success is signalled by the argument-free uploadPhotoSuccess, and no failure callback is
         * declared in this contract.
         */
        void upLoadLivePhoto(LivePhotoBody body);
    }

    public interface View extends IBaseView {
        void getListSuccess(List<LivePhotoEntity.RecordsBean> photoList);
        void uploadPhotoSuccess();//上传图片成功
    }
}
