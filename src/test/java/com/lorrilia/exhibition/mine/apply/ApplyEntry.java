/*
 * Drives the app's own registration screen for a phone number and signs that user in, so tests
 * start from the screen shown after registering. The verification code is read back from the test
 * backend once it has recorded one for the phone. The screen after registering is taken with
 * AppHost.follow, and a null there is treated as a failed registration. appliedRole then asks the
 * live backend for the signed-in user's info, so it must run after registered has signed the user
 * in.
 */
package com.lorrilia.exhibition.mine.apply;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mine.MineEntry;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.ui.login.activity.RegistActivity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterRegist;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/** A newly registered user on the screen that follows registration (where a role is chosen). */
public class ApplyEntry {

    /** Registers the phone through the app's registration screen, signs in; returns the screen shown after registering. */
    public static Activity registered(String phone) {
        AppHost.grantPermissions();
        // The phone reaches the registration screen only through this router extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistActivity.class)
                .putExtra(Router.EXTRA, new RouterRegist(phone));
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class, intent).setup().get();
        // The code is only readable once the backend has sent one for this phone; setting the
        // field earlier would put null into it.
        AppHost.idleUntil(() -> BackendServer.lastCode(phone) != null);
        ((TextView) regist.findViewById(R.id.et_code)).setText(BackendServer.lastCode(phone));
        ((TextView) regist.findViewById(R.id.et_password)).setText("abc12345");
        regist.findViewById(R.id.btn_next).performClick();
        AppHost.settle();
        // Taken before sign-in, while the screen started by the tap is still the next one to
        // follow.
        Activity next = AppHost.follow(regist);
        if (next == null) {
            throw new IllegalStateException("registration failed for " + phone);
        }
        AppHost.settle();
        // 注册成功页自己的登录用源码里的占位密钥加密, AES 不接受, 不会登录: 用户用新密码登录
        AppHost.loginAs(phone, "abc12345");
        return next;
    }

    /** The role the signed-in user's pending application is for, as the backend holds it (0: none). */
    public static int appliedRole() {
        try {
            // The base URL comes from the exhibition.api.url property and is joined as is, so it
            // must end with a slash; the token exists only after loginAs.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("exhibition.api.url") + "api/member/myinfo").openConnection();
            c.setRequestProperty("Authorization", "Bearer " + UserManager.getInstance().getUserToken());
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject user = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
                // A user with no auditRoleId in data counts as 0, meaning no pending application.
                return user.has("auditRoleId") ? user.get("auditRoleId").getAsInt() : 0;
            }
        } catch (IOException e) {
            // getInputStream throws on an HTTP error status too, so a rejected token also ends the
            // test here.
            throw new IllegalStateException(e);
        }
    }
}
