/*
 * Supplies FindLivePersenter objects for injection: create() returns one shared, stateless
 * factory, and every get(), provideInstance() or newFindLivePersenter() call builds a new
 * presenter, with no caching.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class FindLivePersenter_Factory implements Factory<FindLivePersenter> {
  private static final FindLivePersenter_Factory INSTANCE = new FindLivePersenter_Factory();

  @Override
  public FindLivePersenter get() {
    return provideInstance();
  }

  public static FindLivePersenter provideInstance() {
    return new FindLivePersenter();
  }

  public static FindLivePersenter_Factory create() {
    return INSTANCE;
  }

  public static FindLivePersenter newFindLivePersenter() {
    return new FindLivePersenter();
  }
}
