package com.lorrilia.exhibition.mine.apply;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.ui.login.activity.RegistActivity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterRegist;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** A newly registered user on the screen that follows registration (where a role is chosen). */
public class ApplyEntry {

    /** Registers the phone through the app's registration screen; returns the screen shown next, once signed in. */
    public static Activity registered(String phone) {
        AppHost.grantPermissions();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistActivity.class)
                .putExtra(Router.EXTRA, new RouterRegist(phone));
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class, intent).setup().get();
        AppHost.idleUntil(() -> BackendServer.lastCode(phone) != null);
        ((TextView) regist.findViewById(R.id.et_code)).setText(BackendServer.lastCode(phone));
        ((TextView) regist.findViewById(R.id.et_password)).setText("abc12345");
        regist.findViewById(R.id.btn_next).performClick();
        AppHost.settle();
        Activity next = AppHost.follow(regist);
        if (next == null || !AppHost.idleUntil(() -> UserManager.getInstance().isLogin())) {
            throw new IllegalStateException("registration failed for " + phone);
        }
        AppHost.settle();
        return next;
    }
}
