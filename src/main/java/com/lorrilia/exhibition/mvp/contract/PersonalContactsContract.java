/*
 * Declares empty view and presenter types that rely only on the inherited base interfaces.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

public class PersonalContactsContract {
    public interface View extends IBaseView {

    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
