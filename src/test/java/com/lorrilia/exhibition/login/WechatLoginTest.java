package com.lorrilia.exhibition.login;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.app.MyApplication;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.ui.login.activity.LoginAndRegistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 6: log in with WeChat. WeChat is a sign-in service that is not on this machine: the served
 * WeChat SDK reports the app as not installed, the app says so and nothing signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {
    static {
        AppHost.startBackend();
    }

    @Test
    public void withoutWechatTheUserIsToldAndStaysSignedOut() {
        LoginAndRegistActivity screen = LoginAndRegistTest.open();
        assertFalse(MyApplication.getInstance().wxapi.isWXAppInstalled());

        screen.findViewById(R.id.checkbox).performClick();
        screen.findViewById(R.id.iv_loging_wx).performClick();
        AppHost.settle();
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(UserManager.getInstance().isLogin());
        assertFalse(screen.isFinishing());
    }
}
