/*
 * Covers two ways a signed-in session ends: the IM SDK reporting a login on another device, and
 * the backend answering 401 to a token it does not know. Each test first opens the main screen and
 * signs in, and then clears Robolectric's record of started activities, so that only the launch
 * caused by the sign-out can be found. After the event, the tests check that the login screen was
 * started and that the stored login flag and token were emptied.
 */
package com.lorrilia.exhibition.login;

import android.app.Application;
import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.ui.login.activity.LoginAndRegistActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signed out, back to the login screen, when the account is used elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
    static {
        // Runs once at class load, before either test.
        AppHost.startBackend();
    }

    /** The IM server reports a login on another device: the app signs out and opens the login screen. */
    @Test
    public void imLoginOnAnotherDeviceSignsOut() {
        AppHost.openMain();
        AppHost.loginAs("13800000004", "123456");
        // The IM user M1004 is the account behind this phone; waiting for it ensures the IM
        // sign-in has finished before the event is simulated.
        assertTrue(AppHost.idleUntil(() -> "M1004".equals(EMClient.getInstance().getCurrentUser())));
        // Activities started by opening the main screen and signing in are discarded, so the next
        // started activity can only come from the sign-out.
        shadowOf(app()).clearNextStartedActivities();

        // Simulates the IM server's notice that M1004 has logged in on another device.
        EMClient.getInstance().loggedInOnAnotherDevice("M1004");
        assertTrue(AppHost.idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null));
        assertEquals(LoginAndRegistActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("", UserManager.getInstance().getUserToken());
        // The IM client is signed out too, not only the app's own user state.
        assertNull(EMClient.getInstance().getCurrentUser());
    }

    /** A session the server no longer knows answers 401: the app says so, signs out and opens the login screen. */
    @Test
    public void unknownSessionSignsOut() {
        MainActivity main = AppHost.openMain();
        // A token the server does not know, marked as signed in, stands for a session that has
        // ended on the server.
        UserManager.getInstance().setUserToken("ended-session");
        UserManager.getInstance().setLogin(true);
        shadowOf(app()).clearNextStartedActivities();

        // Opening the Mine tab makes an authenticated request, and the server's 401 to it triggers
        // the sign-out.
        main.findViewById(R.id.rb_personer).performClick();
        assertTrue(AppHost.idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null));
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(LoginAndRegistActivity.class.getName(), started.getComponent().getClassName());
        // The 401 shows the same kicked-offline toast text as a login elsewhere.
        assertEquals("账号异地登录,您已被踢下线！", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("", UserManager.getInstance().getUserToken());
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
