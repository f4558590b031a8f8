/*
 * Injectable presenter for the exhibition contract. Its only member is the no-argument
 * constructor, so all of its behaviour comes from RxPresenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.MyExhibitionContract;

import javax.inject.Inject;

public class MyExhibitionPresenter extends RxPresenter<MyExhibitionContract.View> implements MyExhibitionContract.Presenter {


    @Inject
    public MyExhibitionPresenter() {
    }
}
