package com.lorrilia.exhibition.login;

import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.login.activity.ForgetPasswordActivity;
import com.lorrilia.exhibition.mvp.ui.login.activity.LoginActivity;
import com.lorrilia.exhibition.mvp.ui.login.activity.SetPasswordActivity;
import com.lorrilia.exhibition.router.RouterLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 9: reset a forgotten password. The reset code is sent, but SetPasswordActivity encrypts the
 * new password with the redacted placeholder key, which AES refuses: no reset request is sent and
 * the old password stays.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
    static {
        AppHost.startBackend();
    }

    @Test
    public void resetCodeIsSentButTheNewPasswordCannotBeEncrypted() {
        String phone = LoginAndRegistTest.freshPhone();
        RegistTest.register(phone, "abc123");
        LoginActivity login = (LoginActivity) AppHost.navigate(new RouterLogin(phone));
        login.findViewById(R.id.tv_forget).performClick();
        ForgetPasswordActivity forget = (ForgetPasswordActivity) AppHost.next(login);

        ((TextView) forget.findViewById(R.id.et_phone)).setText(phone);
        forget.findViewById(R.id.btn_next).performClick();
        SetPasswordActivity set = (SetPasswordActivity) AppHost.next(forget);
        assertEquals(set.getString(R.string.yanzhengmafasongzhi) + " " + phone,
                ((TextView) set.findViewById(R.id.tv_phone)).getText().toString());
        assertTrue(AppHost.idleUntil(() -> BackendServer.lastCode(phone) != null && BackendServer.lastCode(phone).length() == 6));
        String code = BackendServer.lastCode(phone);

        ((TextView) set.findViewById(R.id.et_code)).setText(code);
        ((TextView) set.findViewById(R.id.et_password)).setText("xyz789");
        AppHost.settle();
        set.findViewById(R.id.btn_next).performClick();
        AppHost.settle();
        assertNull(shadowOf(set).peekNextStartedActivity());
        assertEquals(code, BackendServer.lastCode(phone));
        AppHost.loginAs(phone, "abc123");
    }
}
