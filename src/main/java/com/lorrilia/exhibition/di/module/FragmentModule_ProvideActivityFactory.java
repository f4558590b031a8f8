/*
 * Factory that adapts FragmentModule.provideActivity to the Provider interface, with static entry
 * points that call the module directly.
 */
package com.lorrilia.exhibition.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls FragmentModule.provideActivity on each get(); the component wraps it to keep one Activity.
 */
public final class FragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideInstance(module);
  }

  public static Activity provideInstance(FragmentModule module) {
    return proxyProvideActivity(module);
  }

  /**
   * create only stores the module; the module is not called until get.
   */
  public static FragmentModule_ProvideActivityFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }

  public static Activity proxyProvideActivity(FragmentModule instance) {
    // Throws here when the fragment is detached, since provideActivity then yields null, and the
    // provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
