/*
 * A presenter requests an upload path for a bizkey; the view callback receives two strings, data
 * and path.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

public class CompanyInfoContract {
    public interface Presenter extends IBasePresenter<View> {
        void getUploadPath(String bizkey);
    }

    public interface View extends IBaseView {
        void getPathSuccess(String data,String path);
    }
}
