/*
 * Walks through the app start as console output rather than as assertions. It builds the splash
 * screen and waits for either the advert or the splash finishing, pressing skip if the splash is
 * still open. It then follows to MainActivity and checks each of the five tabs in turn. The
 * visible texts of each screen and of each tab's content are printed, and @Config pins the
 * application class to MyApplication.
 */
package com.lorrilia.exhibition;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorrilia.exhibition.app.MyApplication;
import com.lorrilia.exhibition.mvp.ui.home.activity.SplashActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/**
 * The start (README "Start"): Robolectric is the host. It creates MyApplication, then the
 * launcher SplashActivity, which opens MainActivity; each screen and each of the five tabs is
 * printed as it shows. Not a test: run it with {@code mvn test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class Start {
    static {
        AppHost.startBackend();
    }

    @Test
    public void start() {
        AppHost.grantPermissions();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splashActivity = splash.get();
        View advert = splashActivity.findViewById(R.id.rl_advertising);
        // Either condition ends the wait, so a splash that finishes without showing an advert does
        // not hold the run; the boolean result is ignored here.
        AppHost.idleUntil(() -> advert.getVisibility() == View.VISIBLE || splashActivity.isFinishing());
        print("SplashActivity", splashActivity);
        System.out.println("  advert: " + (advert.getVisibility() == View.VISIBLE ? "shown, counting down" : "none"));
        // Skip is pressed only on a splash that is still open; a finishing splash is followed
        // directly.
        if (!splashActivity.isFinishing()) {
            splashActivity.findViewById(R.id.tv_skip).performClick();
            System.out.println("  skip pressed");
        }

        Activity main = AppHost.follow(splashActivity);
        // Anything but MainActivity, null included since instanceof is false for it, aborts the
        // run with the activity named in the message.
        if (!(main instanceof MainActivity)) {
            throw new IllegalStateException("the splash screen did not open MainActivity: " + main);
        }
        RadioGroup tabs = main.findViewById(R.id.rg_group);
        AppHost.idleUntil(() -> ((MainActivity) main).getSupportFragmentManager().getFragments().size() > 0);
        AppHost.settle();
        print("MainActivity", main);
        int[] ids = {R.id.rb_homepage, R.id.rb_exhibition, R.id.rb_model, R.id.rb_find, R.id.rb_personer};
        for (int id : ids) {
            RadioButton tab = main.findViewById(id);
            tab.setChecked(true);
            AppHost.settle();
            // Only the framelayout content is printed per tab, not the whole window, so each block
            // shows just the selected tab's page.
            print("tab " + tab.getText(), main.findViewById(R.id.framelayout));
        }
        System.out.println("tabs: " + tabs.getChildCount());
    }

    private static void print(String title, Activity activity) {
        print(title, activity.getWindow().getDecorView());
    }

    private static void print(String title, View view) {
        System.out.println("== " + title);
        System.out.println("  " + String.join(" | ", AppHost.texts(view)));
    }
}
