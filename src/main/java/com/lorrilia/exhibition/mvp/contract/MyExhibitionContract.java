/*
 * View and presenter roles with no members of their own beyond the inherited base interfaces.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

public class MyExhibitionContract {
    public interface View extends IBaseView {

    }

    public interface Presenter extends IBasePresenter<View> {
    }
}
