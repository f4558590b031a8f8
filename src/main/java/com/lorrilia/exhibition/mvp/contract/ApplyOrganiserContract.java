/*
 * Declares five presenter calls, each taking the same ApplyRoleBody type for a different role, and
 * a view whose single callback, showDialog, takes no argument, so it does not say which call it
 * follows.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.netBody.ApplyRoleBody;

public class ApplyOrganiserContract {
    public interface Presenter extends IBasePresenter<View> {
        void organize(ApplyRoleBody applyRoleBody);

        void exhibitorI(ApplyRoleBody applyRoleBody);

        void showroom(ApplyRoleBody applyRoleBody);

        void designcompany(ApplyRoleBody applyRoleBody);

        void designperson(ApplyRoleBody applyRoleBody);
    }

    public interface View extends IBaseView {
        void showDialog();
    }
}
