/*
 * Checks the app's start-up: the splash advert's countdown, the first-run agreement popup on the
 * main screen, and the version check that may open CheckVersionActivity. Time moves only when
 * idleFor advances Robolectric's paused main looper, so delayed posts fire after virtual seconds
 * rather than real ones. The flags the app stores are read back from Hawk.
 */
package com.lorrilia.exhibition.login;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.helper.MyTextWatch;
import com.lorrilia.exhibition.mvp.ui.home.activity.CheckVersionActivity;
import com.lorrilia.exhibition.mvp.ui.home.activity.SplashActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The advert counts down to the main screen, the first-run agreement, the version check. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static {
        // Runs once at class load; the version-check tests need the backend to answer.
        AppHost.startBackend();
    }

    /** Without a tap on skip, the five-second countdown opens MainActivity by itself. */
    @Test
    public void advertCountsDownToMainByItself() {
        SplashActivity splash = showAdvert();
        TextView skip = splash.findViewById(R.id.tv_skip);
        // Two virtual seconds into the five-second countdown the label reads 3 or 2, depending on
        // which side of the tick it is read.
        idleFor(2);
        assertTrue(skip.getText().toString().matches("[23]秒,跳过"));
        // Six seconds in total passes the five-second countdown, so the splash has finished and
        // started MainActivity.
        idleFor(4);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Reaching the main screen clears the first-install flag.
        assertFalse(Hawk.get("first_install", true));
    }

    /** The agreement pops up a second after the first start; agreeing stores it for good. */
    @Test
    public void agreementOnFirstRunIsStoredOnAgree() {
        MainActivity main = AppHost.openMain();
        // No popup is shown at once; it appears only after a one-second delay.
        assertNull(shadowOf(app()).getLatestPopupWindow());
        idleFor(1);
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // The popup's text includes the legal statement and privacy policy title.
        assertTrue(AppHost.texts(pop.getContentView()).toString().contains("《法律声明与隐私权政策》"));

        AppHost.withText(pop.getContentView(), "同意").performClick();
        assertFalse(pop.isShowing());
        // Agreeing closes the popup, stores the agreement and leaves the main screen open.
        assertTrue(Hawk.get("protocol_check", false));
        assertFalse(main.isFinishing());

        // A second main screen, given two seconds, shows no new popup: the latest popup is still
        // the first one.
        AppHost.openMain();
        idleFor(2);
        assertTrue(shadowOf(app()).getLatestPopupWindow() == pop);
    }

    /** Refusing the agreement closes the main screen and stores nothing. */
    @Test
    public void refusingTheAgreementClosesMain() {
        MainActivity main = AppHost.openMain();
        idleFor(1);
        // The refuse button is found in the latest popup's content view.
        AppHost.withText(shadowOf(app()).getLatestPopupWindow().getContentView(), "不同意").performClick();
        assertTrue(main.isFinishing());
        assertFalse(Hawk.get("protocol_check", false));
    }

    /**
     * An installed 0.9.0 is offered the server's 1.0.0; the package is downloaded from this
     * machine, and as it is not signed like the app it is deleted and never handed to the installer.
     */
    @Test
    public void olderAppIsOfferedTheNewVersionAndAnUnsignedDownloadIsRefused() {
        // Robolectric's record of the installed package is changed to 0.9.0 so the server's 1.0.0
        // counts as newer.
        PackageInfo installed = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        installed.versionName = "0.9.0";
        MainActivity main = AppHost.openMain();
        // The version check runs in the background, so the test waits until the main screen has
        // started the update screen.
        assertTrue(AppHost.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        CheckVersionActivity check = (CheckVersionActivity) AppHost.follow(main);
        View root = check.findViewById(android.R.id.content);
        assertTrue(AppHost.texts(root).contains("当前版本是v0.9.0，有新版本v1.0.0发布，更新内容如下："));
        assertTrue(AppHost.texts(root).contains("首个版本"));
        // The full text list, in order: the version message, the change notes and the two buttons.
        assertEquals(java.util.Arrays.asList("当前版本是v0.9.0，有新版本v1.0.0发布，更新内容如下：", "首个版本", "更新", "暂不更新"), AppHost.texts(root));
        assertEquals(View.VISIBLE, check.findViewById(R.id.tv_no_update).getVisibility());

        TextView update = check.findViewById(R.id.tv_update);
        // Records every text the update button shows, because the progress text is replaced by the
        // error text before the test can read it.
        List<String> shown = new ArrayList<>();
        update.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        update.performClick();
        // The download ends in 下载出错 because the package is refused.
        assertTrue(AppHost.idleUntil(() -> "下载出错".equals(update.getText().toString())));
        // The text before the error is 正在下载100%, so the whole file was downloaded before it was
        // refused.
        assertEquals("正在下载100%", shown.get(shown.size() - 2));
        assertTrue(update.isEnabled());
        // Nothing was started, so the package was not handed to the installer.
        assertNull(shadowOf(check).getNextStartedActivity());
        // The downloaded file has been deleted from the download folder.
        assertFalse(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "download/YHZ_release_Android.apk").exists());

        check.findViewById(R.id.tv_no_update).performClick();
        assertTrue(check.isFinishing());
    }

    /** The current version (the seed's 1.0.0) opens no update screen and turns the goods module on. */
    @Test
    public void currentVersionOpensNoUpdate() {
        MainActivity main = AppHost.openMain();
        // The version answer stores open_goods; waiting for the key shows that the check has
        // completed.
        assertTrue(AppHost.idleUntil(() -> Hawk.contains("open_goods")));
        AppHost.settle();
        // With the version current, no update screen was started.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(Hawk.get("open_goods", false));
    }

    private static SplashActivity showAdvert() {
        // Permissions are granted first so the splash can go on to show the advert.
        AppHost.grantPermissions();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View advert = splash.findViewById(R.id.rl_advertising);
        // The advert view becomes visible only after its content has loaded, so the test waits for
        // it.
        assertTrue(AppHost.idleUntil(() -> advert.getVisibility() == View.VISIBLE));
        return splash;
    }

    private static void idleFor(int seconds) {
        // Advances the paused main looper by the given number of virtual seconds, running every
        // post that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
