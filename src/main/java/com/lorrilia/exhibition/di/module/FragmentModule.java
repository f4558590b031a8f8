/*
 * Dagger module that keeps the fragment and, when asked, returns its current host Activity.
 */
package com.lorrilia.exhibition.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.lorrilia.exhibition.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the host Activity of the fragment that FragmentComponent injects.
 */
@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        // getActivity returns null while the fragment is not attached, and the generated factory
        // then throws.
        return fragment.getActivity();
    }
}
