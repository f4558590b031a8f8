/*
 * Exercises LoginActivity against the test backend. A correct password stores a non-empty token,
 * while a wrong password, a disabled account and a too-short password are each refused with a
 * toast. The refusals go through tryLogin, which opens the screen directly with a RouterLogin
 * extra, submits, and waits for the first toast.
 */
package com.lorrilia.exhibition.login;

import android.content.Intent;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.ui.login.activity.LoginActivity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log in with phone and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    static {
        AppHost.startBackend();
    }

    @Test
    public void rightPasswordLogsIn() {
        AppHost.loginAs("13800000001", "123456");
        assertTrue(UserManager.getInstance().isLogin());
        assertTrue(UserManager.getInstance().getUserToken().length() > 0);
    }

    /** A wrong password and a disabled account are refused with their messages; the screen stays. */
    @Test
    public void wrongPasswordAndDisabledAccountAreRefused() {
        LoginActivity login = tryLogin("13800000001", "654321");
        assertEquals(login.getString(R.string.shoujihuomimacuowu), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        // 13800000007 serves here as the disabled account, and its refusal uses a different
        // message from the wrong password.
        login = tryLogin("13800000007", "123456");
        assertEquals(login.getString(R.string.zhanghaobeijingyong), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
        // After both refusals no user is logged in, and the token reads as empty rather than null.
        assertEquals("", UserManager.getInstance().getUserToken());
    }

    /** A password under 6 characters gets one message, and no login is sent (whose refusal would show a second). */
    @Test
    public void shortPasswordStopsAtItsMessage() {
        TestAccounts.newUser("13966003701", "短密码", 0, 0);
        LoginActivity login = tryLogin("13966003701", "12345");
        // tryLogin resets the toast record, so a count of one proves that no server refusal
        // followed the length message.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(login.getString(R.string.shuruliu_shibaweimima), ShadowToast.getTextOfLatestToast());
    }

    private static LoginActivity tryLogin(String phone, String password) {
        // Built straight from an Intent rather than through AppHost.navigate, so the Router.EXTRA
        // key must carry the RouterLogin holding the phone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(Router.EXTRA, new RouterLogin(phone));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        // Cleared just before the tap, so the toast count and latest text belong to this attempt
        // alone.
        ShadowToast.reset();
        login.findViewById(R.id.btn_next).performClick();
        // Waits for any toast, which marks the answer; settle then lets the screen finish reacting
        // before the caller checks it.
        assertTrue(AppHost.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        AppHost.settle();
        return login;
    }
}
