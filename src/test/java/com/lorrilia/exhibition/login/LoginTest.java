package com.lorrilia.exhibition.login;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Job 5: log in with phone and password. */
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
}
