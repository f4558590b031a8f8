/*
 * Chat presenter with no methods of its own beyond its injectable constructor; everything else it
 * has comes from RxPresenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.ChatContract;

import javax.inject.Inject;

public class ChatPresenter extends RxPresenter<ChatContract.View> implements ChatContract.Presenter {
    @Inject
    public ChatPresenter() {
    }
}
