package com.lorrilia.exhibition;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.ui.login.activity.LoginActivity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterLogin;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host side of a run: the backend stand-in on a free port of this machine (NetClient reads
 * its address from "exhibition.api.url"), the grants the launcher asks for, and helpers that let
 * the main looper run until the app has what it waited for.
 */
public class AppHost {
    private static BackendServer server;

    /** Starts the backend stand-in once per JVM and points the app at it. */
    public static synchronized void startBackend() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("exhibition.api.url", "http://127.0.0.1:" + server.getPort() + "/");
        }
    }

    /** The permissions SplashActivity asks for, granted as a user would. */
    public static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Logs in through the app's password screen, as a user who typed the phone on the screen
     * before; a seed user's password is "123456". Returns the login screen.
     */
    public static LoginActivity loginAs(String phone, String password) {
        enableClicks();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(Router.EXTRA, new RouterLogin(phone));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_next).performClick();
        if (!idleUntil(() -> UserManager.getInstance().isLogin())) {
            throw new IllegalStateException("login failed for " + phone);
        }
        settle();
        return login;
    }

    /**
     * Opens the main screen the way the launcher does after the splash screen, and waits until
     * it has loaded the operation locations and built its tabs.
     */
    public static com.lorrilia.exhibition.mvp.ui.main.MainActivity openMain() {
        enableClicks();
        grantPermissions();
        com.lorrilia.exhibition.mvp.ui.main.MainActivity main =
                Robolectric.buildActivity(com.lorrilia.exhibition.mvp.ui.main.MainActivity.class).setup().get();
        if (!idleUntil(() -> main.getSupportFragmentManager().getFragments().size() > 0)) {
            throw new IllegalStateException("the main screen built no tabs");
        }
        settle();
        return main;
    }

    /**
     * ButterKnife's click listeners take no click until a runnable they post to the main looper
     * has run; a test that ends right after such a click leaves them off for the tests after it.
     */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field field = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            field.setAccessible(true);
            field.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Drops the EventBus subscribers that screens of earlier tests registered and never
     * unregistered (their activities are not destroyed), so an event reaches this test's screens only.
     */
    public static void freshEventBus() {
        try {
            java.lang.reflect.Field field = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (network answers arrive on it) until the condition holds, or 10 s. */
    public static boolean idleUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                ShadowLooper.idleMainLooper();
                if (condition.call()) {
                    return true;
                }
                if (System.currentTimeMillis() > end) {
                    return false;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for a while, so that answers already under way arrive. */
    public static void settle() {
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Creates, starts and resumes the activity that an intent started by {@code from} names. */
    public static Activity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a user sees on the view, in screen order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
