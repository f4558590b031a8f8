/*
 * Dagger members injector for BaseActivity. create wraps a Provider of the presenter, and
 * injectMembers takes one presenter from that provider on each call. It then stores the presenter
 * in mPresenter through the static injectMPresenter.
 */
package com.lorrilia.exhibition.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mPresenter on a BaseActivity. The generated injectors of the subclasses call the static
 * injectMPresenter.
 */
public final class BaseActivity_MembersInjector<T extends IBasePresenter>
    implements MembersInjector<BaseActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends IBasePresenter> MembersInjector<BaseActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends IBasePresenter> void injectMPresenter(
      BaseActivity<T> instance, T mPresenter) {
    // A direct field write, which works because this class sits in the same package as the
    // protected field.
    instance.mPresenter = mPresenter;
  }
}
