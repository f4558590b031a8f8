/*
 * Declares the same members as CardEditContract: a presenter posting an EditCardBody and a view
 * with a no-argument postSuccess callback.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.netBody.EditCardBody;

public class CardPrivateContract {
    public interface Presenter extends IBasePresenter<View> {
        void postEditCard(EditCardBody editCardBody);
    }

    public interface View extends IBaseView {
        void postSuccess();
    }
}
