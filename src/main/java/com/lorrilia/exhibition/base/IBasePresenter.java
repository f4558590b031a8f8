/*
 * Presenter contract: attachView binds a context and a view, and detachView releases them.
 */
package com.lorrilia.exhibition.base;

import android.content.Context;

public interface IBasePresenter<V extends IBaseView> {
    void attachView(Context context, V view);
    void detachView();
}
