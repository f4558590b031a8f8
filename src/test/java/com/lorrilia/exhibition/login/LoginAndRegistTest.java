/*
 * Tests the phone-entry screen, where the answer for a phone decides between the password screen
 * and registration. A registered phone goes straight to LoginActivity, while a fresh phone must
 * first pass the graphic code dialog before RegistActivity opens. The static helpers open the
 * screen through its router, fill and submit the form, find the newest code dialog and make unused
 * phones; ForgetPasswordTest reuses freshPhone. Waits go through AppHost.idleUntil because the
 * server answers asynchronously.
 */
package com.lorrilia.exhibition.login;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.login.activity.LoginActivity;
import com.lorrilia.exhibition.mvp.ui.login.activity.LoginAndRegistActivity;
import com.lorrilia.exhibition.mvp.ui.login.activity.RegistActivity;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.widget.dialog.GraphicCheckDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Enter a phone number; the server's answer decides between the password and the registration screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndRegistTest {
    static {
        AppHost.startBackend();
    }

    @Test
    public void registeredPhoneGoesToThePasswordScreen() {
        LoginAndRegistActivity screen = open();
        enter(screen, "13800000001");
        LoginActivity login = (LoginActivity) AppHost.next(screen);
        // The phone typed on the first screen is carried unchanged to the password screen.
        assertEquals("13800000001", ((TextView) login.findViewById(R.id.tv_phone)).getText().toString());
    }

    /** A new phone first passes the graphic code (a wrong one is refused with a new image), then registers. */
    @Test
    public void newPhonePassesTheGraphicCodeAndGoesToRegistration() {
        String phone = freshPhone();
        LoginAndRegistActivity screen = open();
        enter(screen, phone);
        // The dialog and the server-side code both arrive asynchronously, so the test waits until
        // both are present.
        assertTrue(AppHost.idleUntil(() -> codeDialog() != null && BackendServer.lastCode(phone) != null));
        Dialog code = codeDialog();
        assertTrue(code.isShowing());
        assertEquals("[请输入验证码, 取消, 确定]", AppHost.textsAndHints(code.getWindow().getDecorView()).toString());

        String first = BackendServer.lastCode(phone);
        ((TextView) code.findViewById(R.id.pt_edit)).setText(first.equals("0000") ? "1111" : "0000");
        code.findViewById(R.id.btn_confirm).performClick();
        assertTrue(AppHost.idleUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // A refused code makes the backend issue a new one, so lastCode changes, and the next
        // entry must use that newer value.
        assertTrue(AppHost.idleUntil(() -> !first.equals(BackendServer.lastCode(phone))));
        assertTrue(code.isShowing());
        // No activity was started, so the refusal kept the user on this screen.
        assertNull(shadowOf(screen).peekNextStartedActivity());

        ((TextView) code.findViewById(R.id.pt_edit)).setText(BackendServer.lastCode(phone));
        code.findViewById(R.id.btn_confirm).performClick();
        RegistActivity regist = (RegistActivity) AppHost.next(screen);
        // A correct code closes the dialog as registration opens.
        assertFalse(code.isShowing());
        assertEquals(phone, ((TextView) regist.findViewById(R.id.tv_phone)).getText().toString());
    }

    /** Nothing is asked of the server before the agreement is ticked and a number is typed. */
    @Test
    public void agreementAndPhoneAreRequired() {
        LoginAndRegistActivity screen = open();
        ((TextView) screen.findViewById(R.id.et_phone)).setText("13800000001");
        screen.findViewById(R.id.btn_next).performClick();
        // With the checkbox unticked, the agreement toast shows even though a phone was typed.
        assertEquals(screen.getString(R.string.yudubingtongyixieyi), ShadowToast.getTextOfLatestToast());

        AppHost.enableClicks();
        ((TextView) screen.findViewById(R.id.et_phone)).setText("");
        // The checkbox was not ticked before, so this single click ticks it; with an empty phone,
        // the phone-required toast is expected instead.
        screen.findViewById(R.id.checkbox).performClick();
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals(screen.getString(R.string.shurushouji_youxiang_zizhanghao), ShadowToast.getTextOfLatestToast());
        AppHost.settle();
        // Neither refusal may start the next screen.
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }

    /** A finger on the word 返回 beside the title bar's arrow closes the screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void touchOnBackWordCloses() {
        LoginAndRegistActivity screen = open();
        AppHost.backCloses(screen);
    }

    static LoginAndRegistActivity open() {
        return (LoginAndRegistActivity) AppHost.navigate(new RouterLoginAndRegist());
    }

    /** Types the phone, ticks the agreement and taps next. */
    static void enter(Activity screen, String phone) {
        ((TextView) screen.findViewById(R.id.et_phone)).setText(phone);
        screen.findViewById(R.id.checkbox).performClick();
        screen.findViewById(R.id.btn_next).performClick();
    }

    /** The graphic code dialog last shown. */
    static GraphicCheckDialog codeDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks backward from the newest shown dialog, so when several dialogs were shown the
        // latest code dialog wins; returns null if none was shown.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof GraphicCheckDialog) {
                return (GraphicCheckDialog) shown.get(i);
            }
        }
        return null;
    }

    /** A phone number no other test uses. */
    static String freshPhone() {
        // Appends eight zero-padded digits of the microsecond clock. For example, a nanoTime of
        // 123456789012345 gives 123456789012, whose last eight digits make 13956789012; a
        // remainder of 42 becomes 13900000042.
        return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
    }
}
