/*
 * Dagger module that holds the Activity given at construction and returns that same instance from
 * provideActivity, scoped to the activity component.
 */
package com.lorrilia.exhibition.di.module;

import android.app.Activity;

import com.lorrilia.exhibition.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the Activity that ActivityComponent hands out.
 */
@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
