package com.lorrilia.exhibition;

import com.lorrilia.exhibition.app.MyApplication;

/**
 * The app's own application as Robolectric creates it for each test (robolectric.properties), with
 * the state that outlives a test cleared first, as for a new process (AppHost.newProcess).
 */
public class HostApplication extends MyApplication {
    @Override
    public void onCreate() {
        AppHost.newProcess();
        super.onCreate();
    }
}
