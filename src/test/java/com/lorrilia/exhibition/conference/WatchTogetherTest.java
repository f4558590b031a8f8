/*
 * Drives the watch-together flow from an online exhibition's 3D page on a phone-sized screen. The
 * test grants the overlay permission, taps 一起逛展, and answers the screen-capture request with
 * RESULT_OK. It then waits for the floating window and checks its room text, invites, and closes
 * it. Two helpers read state outside the app: window finds the floating view among those the
 * shadow window manager holds, and roomShares counts share records in the backend. The test polls
 * both with AppHost.idleUntil.
 */
package com.lorrilia.exhibition.conference;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.constants.Constants;
import com.lorrilia.exhibition.mvp.ui.home.activity.WebViewActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import backend.TestAccounts;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Watch an online exhibition's 3D hall together, in the floating video window. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class WatchTogetherTest {
    static {
        AppHost.startBackend();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void walkOpensTheSharedWindowUntilClosed() {
        // This test logs in before opening main, so the main screen starts already logged in.
        AppHost.loginAs("13800000004", "123456");
        MainActivity main = AppHost.openMain();
        ConferenceTab.tapRow(ConferenceTab.openPage(main, 0), 0);
        Activity detail = AppHost.follow(main);
        AppHost.settle();
        // 3D云展馆 -> the 3D page, whose walk button starts watching together
        detail.findViewById(R.id.tv_3d_play).performClick();
        AppHost.settle();
        WebViewActivity hall = (WebViewActivity) AppHost.follow(detail);
        // The overlay permission has to be granted before the tap, since the floating window is
        // drawn over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        AppHost.tappable(hall.getWindow().getDecorView(), "一起逛展").performClick();
        // the user allows the screen capture the RTC room shares
        Intent capture = shadowOf(hall).getNextStartedActivityForResult().intent;
        shadowOf(hall).receiveResult(capture, Activity.RESULT_OK, new Intent());

        // Both checks are polled together because the window can appear before its client count is
        // filled in.
        assertTrue(AppHost.idleUntil(() -> window(main) != null
                && AppHost.texts(window(main)).contains("当前有1个客户")));
        List<String> texts = AppHost.texts(window(main));
        assertTrue(texts.toString(), texts.contains("M1004") && texts.contains("房主"));
        // 邀请 shares the room (the share is recorded as the share pop starts it)
        String room = Constants.ROOM_CODE;
        AppHost.touch(window(main), "邀请");
        assertTrue(AppHost.idleUntil(() -> roomShares(room) > 0));

        window(main).findViewById(R.id.tv_close).performClick();
        AppHost.settle();
        // A null result means the close button removed the view from the window manager.
        assertNull(window(main));
    }

    /** The backend's shares of the watch-together room. */
    private static int roomShares(String room) {
        // Counts records where both shareType is watchTogetherShare and shareParam equals the
        // room; a record that lacks either field gives null, which the equals check rejects.
        int n = 0;
        for (JsonElement e : JsonParser.parseString(TestAccounts.records("shares")).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            n += new JsonPrimitive("watchTogetherShare").equals(o.get("shareType")) && new JsonPrimitive(room).equals(o.get("shareParam")) ? 1 : 0;
        }
        return n;
    }

    /** The floating window (WindowUtils) among the views the window manager holds. */
    private static View window(MainActivity main) {
        // Shadow.extract gives the Robolectric shadow of the window manager, which lists every
        // view added to it, floating windows included.
        ShadowWindowManagerImpl windows = Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE));
        for (View v : windows.getViews()) {
            // tv_user_num is found only in the floating window's layout, so it marks the view to
            // return.
            if (v.findViewById(R.id.tv_user_num) != null) {
                return v;
            }
        }
        return null;
    }
}
