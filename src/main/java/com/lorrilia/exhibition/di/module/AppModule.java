/*
 * Dagger module that supplies the application object given to its constructor, so components built
 * with it can inject that instance.
 */
package com.lorrilia.exhibition.di.module;

import com.lorrilia.exhibition.app.MyApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    public MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }

    @Singleton
    @Provides
    MyApplication provideAppContext() {
        return application;
    }
}
