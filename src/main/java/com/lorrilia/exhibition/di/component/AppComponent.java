/*
 * Root Dagger graph built from AppModule; its only export to dependent components is
 * MyApplication, and @Singleton bindings are one per instance.
 */
package com.lorrilia.exhibition.di.component;

import com.lorrilia.exhibition.app.MyApplication;
import com.lorrilia.exhibition.di.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = AppModule.class)
@Singleton
public interface AppComponent {
    MyApplication getContext();
}
