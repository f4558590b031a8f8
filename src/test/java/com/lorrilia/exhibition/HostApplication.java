package com.lorrilia.exhibition;

import com.lorrilia.exhibition.app.MyApplication;

/**
 * The app's own application as Robolectric creates it for each test (robolectric.properties), with
 * the one piece of state that outlives a test cleared first: ButterKnife's click flag.
 */
public class HostApplication extends MyApplication {
    @Override
    public void onCreate() {
        AppHost.enableClicks();
        super.onCreate();
    }
}
