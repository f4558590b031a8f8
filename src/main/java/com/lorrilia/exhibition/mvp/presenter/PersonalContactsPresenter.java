/*
 * Presenter for PersonalContactsContract.View that only has an injectable empty constructor and
 * adds no requests or state beyond what RxPresenter itself supplies.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.PersonalContactsContract;

import javax.inject.Inject;

public class PersonalContactsPresenter extends RxPresenter<PersonalContactsContract.View>
        implements PersonalContactsContract.Presenter {

    @Inject
    public PersonalContactsPresenter() {

    }
}
