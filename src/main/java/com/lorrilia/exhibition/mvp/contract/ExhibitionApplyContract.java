/*
 * Six presenter calls each take the same ExhibitorEnrollBody type, and the view's only callback,
 * showDialog, takes no argument, so it does not say which of the six calls it follows.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.netBody.ExhibitorEnrollBody;

public class ExhibitionApplyContract {
    public interface Presenter extends IBasePresenter<View> {
        void myexhibitor(ExhibitorEnrollBody body);

        void myvisitor(ExhibitorEnrollBody body);

        void myshowcase(ExhibitorEnrollBody body);

        void mySponsorMeet(ExhibitorEnrollBody body);

        void myVisitorMeet(ExhibitorEnrollBody body);

        void makeshowcase(ExhibitorEnrollBody body);
    }

    public interface View extends IBaseView {
        void showDialog();

    }
}
