/*
 * Drives the app's launch under Robolectric in two tests. The first grants permissions, waits for
 * the splash advert and presses skip. It then checks that each of MainActivity's five bottom tabs
 * shows its own fragment class and label. The second denies every requested permission and checks
 * that the splash still hands over to MainActivity and finishes. Both lean on AppHost for the
 * backend, permission grants, looper idling and following the activity a screen started.
 */
package com.lorrilia.exhibition;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorrilia.exhibition.mvp.ui.home.activity.SplashActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.mvp.ui.main.fragment.ExhibitionAndConferenceFragment;
import com.lorrilia.exhibition.mvp.ui.main.fragment.FindFragment;
import com.lorrilia.exhibition.mvp.ui.main.fragment.HomeFragment;
import com.lorrilia.exhibition.mvp.ui.main.fragment.MineFragment;
import com.lorrilia.exhibition.mvp.ui.main.fragment.ModleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch, splash advert with countdown, main screen with its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    static {
        // Runs in the class's static initializer, so the backend is started when the class loads,
        // before any of its tests.
        AppHost.startBackend();
    }

    @Test
    public void splashShowsTheAdvertThenMainShowsFiveTabs() {
        AppHost.grantPermissions();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View advert = splash.findViewById(R.id.rl_advertising);
        // The advert's visibility is checked through idleUntil rather than at once, and its
        // boolean result is asserted, so the test fails if the advert never shows.
        assertTrue(AppHost.idleUntil(() -> advert.getVisibility() == View.VISIBLE));
        assertTrue(((TextView) splash.findViewById(R.id.tv_skip)).getText().toString().endsWith("秒,跳过"));

        splash.findViewById(R.id.tv_skip).performClick();
        MainActivity main = (MainActivity) AppHost.follow(splash);
        assertTrue(splash.isFinishing());
        // Tabs are clicked only once the fragment manager holds at least one fragment, so the loop
        // below does not start against an empty manager.
        assertTrue(AppHost.idleUntil(() -> main.getSupportFragmentManager().getFragments().size() > 0));

        // tabs and shown are parallel arrays: the radio button at index i must bring up the
        // fragment class at the same index, e.g. index 2, rb_model, expects ModleFragment.
        int[] tabs = {R.id.rb_homepage, R.id.rb_exhibition, R.id.rb_model, R.id.rb_find, R.id.rb_personer};
        Class<?>[] shown = {HomeFragment.class, ExhibitionAndConferenceFragment.class, ModleFragment.class,
                FindFragment.class, MineFragment.class};
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            RadioButton tab = main.findViewById(tabs[i]);
            titles.add(tab.getText().toString());
            tab.setChecked(true);
            // AppHost.settle runs between checking the tab and reading the visible fragment, so
            // the assertion sees the state after the switch's pending work.
            AppHost.settle();
            assertEquals(shown[i], visibleFragment(main).getClass());
        }
        assertEquals("[首页, 会展, 模型, 发现, 我的]", titles.toString());
    }

    /** A user who denies the permissions the splash screen asks for still reaches the main screen. */
    @Test
    public void deniedPermissionsStillOpenTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the system's permission screen opens, and the user denies them all
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The denial is fed straight into the activity's callback with the same request code and
        // permission list, every entry PERMISSION_DENIED.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        AppHost.settle();
        assertTrue(AppHost.follow(splash) instanceof MainActivity);
        assertTrue(splash.isFinishing());
    }

    /**
     * Returns the first fragment that reports isVisible, or null when none does, in which case the
     * caller's getClass call throws NullPointerException.
     */
    private static Fragment visibleFragment(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
