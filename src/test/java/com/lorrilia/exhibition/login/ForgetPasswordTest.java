/*
 * Drives the forgotten-password path through real screens against the test backend. A new account
 * is created, and the forget link on the login screen opens phone entry. The next screen then
 * reads the six-digit code that the backend recorded for that phone. After the new password is
 * submitted, the returned login screen must refuse 123456 with the wrong-credentials toast and
 * then accept the new password.
 */
package com.lorrilia.exhibition.login;

import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.ui.login.activity.ForgetPasswordActivity;
import com.lorrilia.exhibition.mvp.ui.login.activity.LoginActivity;
import com.lorrilia.exhibition.mvp.ui.login.activity.SetPasswordActivity;
import com.lorrilia.exhibition.router.RouterLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Reset a forgotten password with the code sent to the phone; the login screen then
 * refuses the old password and takes the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
    static {
        AppHost.startBackend();
    }

    @Test
    public void resetPasswordLogsInAndTheOldIsRefused() {
        // A phone no other test uses, so creating the account cannot collide with existing data.
        String phone = LoginAndRegistTest.freshPhone();
        TestAccounts.newUser(phone, "忘记密码", 0, 0);
        LoginActivity login = (LoginActivity) AppHost.navigate(new RouterLogin(phone));
        // (?s) lets .* cross line breaks, and the tail must match exactly, so the phone, password
        // hint, forget link and next button must be the last texts in that order.
        assertTrue(String.join(" ", AppHost.textsAndHints(login.getWindow().getDecorView())).matches("(?s).*登录.*" + phone + " 输入密码 忘记密码 下一步"));
        login.findViewById(R.id.tv_forget).performClick();
        ForgetPasswordActivity forget = (ForgetPasswordActivity) AppHost.next(login);
        assertTrue(String.join(" ", AppHost.textsAndHints(forget.getWindow().getDecorView())).matches("(?s).*忘记密码.*请输入手机号或邮箱 下一步"));

        ((TextView) forget.findViewById(R.id.et_phone)).setText(phone);
        forget.findViewById(R.id.btn_next).performClick();
        SetPasswordActivity set = (SetPasswordActivity) AppHost.next(forget);
        assertEquals(set.getString(R.string.yanzhengmafasongzhi) + " " + phone,
                ((TextView) set.findViewById(R.id.tv_phone)).getText().toString());
        // The code is sent asynchronously, so the looper is idled until the backend holds a
        // six-character code for this phone.
        assertTrue(AppHost.idleUntil(() -> BackendServer.lastCode(phone) != null && BackendServer.lastCode(phone).length() == 6));
        String code = BackendServer.lastCode(phone);
        // \S+ accepts any single token between the code hint and the password hint, so its exact
        // text is not pinned down.
        assertTrue(String.join(" ", AppHost.textsAndHints(set.getWindow().getDecorView())).matches("(?s).*设置密码.*" + phone + " 请输入验证码 \\S+ 请输入6-18位密码 下一步"));

        for (int picture : new int[]{R.id.iv_01, R.id.iv_02}) {
            assertTrue(set.findViewById(picture).getWidth() > 0 && set.findViewById(picture).getHeight() > 0);
        }
        ((TextView) set.findViewById(R.id.et_code)).setText(code);
        ((TextView) set.findViewById(R.id.et_password)).setText("xyz789");
        AppHost.settle();
        set.findViewById(R.id.btn_next).performClick();
        LoginActivity again = (LoginActivity) AppHost.next(set);
        ((TextView) again.findViewById(R.id.et_password)).setText("123456");
        again.findViewById(R.id.btn_next).performClick();
        // 123456 serves as the old password here; the wrong-credentials toast and the
        // still-logged-out user show that it no longer works.
        assertTrue(AppHost.idleUntil(() -> again.getString(R.string.shoujihuomimacuowu).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(UserManager.getInstance().isLogin());

        // Called between two taps on the same next button, before the second tap.
        AppHost.enableClicks();
        ((TextView) again.findViewById(R.id.et_password)).setText("xyz789");
        again.findViewById(R.id.btn_next).performClick();
        assertTrue(AppHost.idleUntil(() -> UserManager.getInstance().isLogin()));
    }
}
