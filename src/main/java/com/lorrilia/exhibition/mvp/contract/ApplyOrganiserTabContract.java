/*
 * A one-call form of the role application: the presenter submits an ApplyRoleBody through
 * organize, and the view declares only showDialog.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.netBody.ApplyRoleBody;

public class ApplyOrganiserTabContract {
    public interface Presenter extends IBasePresenter<View> {
        void organize(ApplyRoleBody applyRoleBody);
    }

    public interface View extends IBaseView {
        void showDialog();
    }
}
