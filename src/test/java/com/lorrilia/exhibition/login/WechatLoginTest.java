package com.lorrilia.exhibition.login;

import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.app.MyApplication;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.presenter.LoginAndRegistPresenter;
import com.lorrilia.exhibition.mvp.ui.login.activity.LoginAndRegistActivity;
import com.lorrilia.exhibition.mvp.ui.login.activity.RegistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;
import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log in with WeChat. WeChat is a sign-in service that is not on this machine: the served
 * WeChat SDK reports the app as not installed, the app says so and nothing signs in; an account
 * the server does not know yet is bound to a phone.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {
    static {
        AppHost.startBackend();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void withoutWechatTheUserIsToldAndStaysSignedOut() {
        LoginAndRegistActivity screen = LoginAndRegistTest.open();
        assertFalse(MyApplication.getInstance().wxapi.isWXAppInstalled());

        screen.findViewById(R.id.checkbox).performClick();
        AppHost.touch(screen.getWindow().getDecorView(), "微信登录");
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(UserManager.getInstance().isLogin());
        assertFalse(screen.isFinishing());
    }

    /**
     * A WeChat sign-in the server does not know (1107) turns the open screen into 绑定手机号; the
     * phone typed there, with the SMS code sent to it, is bound to the WeChat account and signed
     * in. WeChat itself answers nobody here: the test plays its answer (openid, unionid, nickname).
     */
    @Test
    public void unboundWechatBindsThePhoneTyped() throws Exception {
        LoginAndRegistActivity screen = LoginAndRegistTest.open();
        String phone = LoginAndRegistTest.freshPhone();
        UserManager.getInstance().setOpenid("openid-" + phone);
        UserManager.getInstance().setUnionid("union-" + phone);
        LoginAndRegistPresenter presenter = ReflectionHelpers.getField(screen, "mPresenter");
        presenter.wxOauth("openid-" + phone, "union-" + phone, "微信用户", "");
        assertEquals(screen, AppHost.nextByLaunchMode(screen));
        assertEquals(screen.getString(R.string.bangdingshouji), ((TextView) screen.findViewById(R.id.tv_phone_title)).getText().toString());

        ((TextView) screen.findViewById(R.id.et_phone)).setText(phone);
        screen.findViewById(R.id.btn_next).performClick();
        RegistActivity regist = (RegistActivity) AppHost.next(screen);
        assertEquals(java.util.Arrays.asList("返回", "绑定手机号", phone), AppHost.texts(regist.getWindow().getDecorView()).subList(0, 3));
        // 绑定手机号 asks for the phone's code only: no password, no invite code
        assertFalse(regist.findViewById(R.id.et_password).isShown());
        assertFalse(regist.findViewById(R.id.et_invitation_code).isShown());
        assertTrue(regist.findViewById(R.id.tv_phone).isShown());
        assertTrue(regist.findViewById(R.id.et_code).isShown());
        assertTrue(regist.findViewById(R.id.tv_verifycode).isShown());
        assertTrue(AppHost.idleUntil(() -> BackendServer.lastCode(phone) != null));
        ((TextView) regist.findViewById(R.id.et_code)).setText(BackendServer.lastCode(phone));
        regist.findViewById(R.id.btn_next).performClick();
        assertTrue(AppHost.idleUntil(() -> UserManager.getInstance().isLogin()));
        assertEquals("openid-" + phone, TestAccounts.field(phone, "wxOpenid"));
        assertTrue(screen.isFinishing());
    }
}
