/*
 * Dagger members injector for the poster fragment: it holds a presenter provider and, on each
 * injectMembers call, gets a presenter and passes it to the base fragment's injector, which sets
 * the fragment's mPresenter field.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.mvp.presenter.PersonalPosterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalPosterFragment_MembersInjector implements MembersInjector<PersonalPosterFragment> {
    private final Provider<PersonalPosterPresenter> mPresenterProvider;

    public PersonalPosterFragment_MembersInjector(Provider<PersonalPosterPresenter> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<PersonalPosterFragment> create(Provider<PersonalPosterPresenter> presenterProvider) {
        return new PersonalPosterFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PersonalPosterFragment instance) {
        // A presenter is requested from the provider on every injection, so mPresenter is set
        // before any fragment code uses it.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
