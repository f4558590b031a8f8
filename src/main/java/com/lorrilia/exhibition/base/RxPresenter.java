/*
 * Presenter base that stores the attached view and context and collects RxJava subscriptions,
 * including event-bus listeners, in one CompositeDisposable created on first use. detachView nulls
 * the view and disposes of everything collected, so each subscription must be registered through
 * addSubscribe or addRxBusSubscribe to be cancelled.
 */
package com.lorrilia.exhibition.base;

import android.content.Context;

import com.lorrilia.exhibition.helper.RxBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RxPresenter<V extends IBaseView> implements IBasePresenter<V> {

    protected V mView;
    protected Context mContext;
    protected CompositeDisposable mCompositeDisposable;        //compositeDisposable管理

    /**
     * clear disposes of the current members but keeps the container usable, so the presenter can
     * subscribe again after it is reattached.
     */
    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * The RxBus subscription is held in the same container, so the consumer stops receiving events
     * once detachView runs.
     */
    protected <U> void addRxBusSubscribe(Class<U> eventType, Consumer<U> consumer) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(RxBus.getDefault().toDefaultFlowable(eventType, consumer));
    }

    @Override
    public void attachView(Context context, V view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void detachView() {
        // mView is null from here on while mContext is kept; async results arriving later must
        // check mView.
        this.mView = null;
        unSubscribe();
    }
}
