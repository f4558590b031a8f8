package com.lorrilia.exhibition;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.ui.login.activity.LoginActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterLogin;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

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
     * Opens the main screen and logs in from it, as a user does: the main screen hears the login
     * and signs in to the IM too (chat needs that). Returns the main screen, with no screen
     * start left pending.
     */
    public static MainActivity mainAs(String phone, String password) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        loginAs(phone, password);
        String member = UserManager.getInstance().getMemunicode();
        if (!idleUntil(() -> member.equals(EMClient.getInstance().getCurrentUser()))) {
            throw new IllegalStateException("IM login failed for " + phone);
        }
        // what the start and the login opened is done with: follow() sees what the test opens next
        while (shadowOf(main).getNextStartedActivity() != null) {
            settle();
        }
        return main;
    }

    /**
     * Plays the WeChat app answering the app: sends {@code resp} (e.g. a PayResp with errCode -2,
     * "cancelled": no payment is ever confirmed here) to the app's WeChat entry activity in the
     * form the WeChat SDK's handleIntent accepts, and returns that activity.
     */
    public static Activity wechatAnswers(Class<? extends Activity> entry, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        String pkg = "com.tencent.mm";
        int sdk = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, pkg));
        return Robolectric.buildActivity(entry, intent).setup().get();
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
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first shown TextView under the view whose text is exactly {@code text}, or null. */
    public static TextView withText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What a user's tap on the label reaches: the nearest clickable view around it (the box the app listens on), or the icon it labels. */
    public static View tappable(View root, String label) {
        TextView text = withText(root, label);
        View view = tappable(text != null && text.getLabelFor() != View.NO_ID ? ((View) text.getParent()).findViewById(text.getLabelFor()) : text);
        org.junit.Assert.assertNotNull(label + " sits in nothing tappable", view);
        return view;
    }

    /** A finger's touch (down, then up) at the centre of the shown word, dispatched from its window's root. */
    public static void touch(View root, String label) {
        TextView text = withText(root, label);
        org.junit.Assert.assertNotNull(label + " is not shown", text);
        touch(text);
    }

    /** A finger's tap on the middle of the view: the touch goes to whichever view there takes it. */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    /**
     * A finger put down at (x, fromY), moved slowly to (x, toY) (so the list does not fling on) and lifted,
     * dispatched from the window's root.
     */
    public static void finger(View root, float x, float fromY, float toY) {
        long now = android.os.SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? android.view.MotionEvent.ACTION_DOWN : step == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now + step * 1000, action, x, fromY + (toY - fromY) * step / 10, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    /** The icon-only control that the shown word names (its label's android:labelFor), laid out with a size. */
    public static View labelled(View root, String label) {
        View control = tappable(root, label);
        org.junit.Assert.assertTrue(label + " names no control with a size", control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        return control;
    }

    /** What a user's tap on the view reaches: the view itself when clickable, else the nearest clickable view around it. */
    public static View tappable(View view) {
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /**
     * What a new app process starts without, as each test is one: screens of earlier tests are
     * never destroyed, so they would stay subscribed to the default EventBus and to the in-process
     * IM and act on this test's events and messages too (a 401 of theirs logged this test's user
     * out); and the chat profiles cached by an earlier test's user.
     */
    static void newProcess() {
        enableClicks();
        ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        EMClient im = EMClient.getInstance();
        for (Object listeners : new Object[]{ReflectionHelpers.getField(im, "connectionListeners"),
                ReflectionHelpers.getField(im, "clientListeners"),
                ReflectionHelpers.getField(im.chatManager(), "listeners"),
                ReflectionHelpers.getField(im.chatroomManager(), "listeners")}) {
            ((List<?>) listeners).clear();
        }
        ReflectionHelpers.setStaticField(com.lorrilia.exhibition.chat.MyUserProvider.class, "instance", null);
    }

    /**
     * ButterKnife's click listeners drop a click while the one before is still pending on the main
     * looper (a static flag); a test that ended right after a click leaves it set for the next test,
     * so {@link HostApplication} clears it as each test starts.
     */
    public static void enableClicks() {
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Waits until an activity start is recorded (Router.navigation starts it from ARouter's thread
     * pool) and opens it like {@link #follow}.
     */
    public static Activity next(Activity from) {
        if (!idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null)) {
            throw new IllegalStateException("nothing was started from " + from);
        }
        return follow(from);
    }

    /** Opens a screen the way the app does, with Router.navigation, and returns it when started. */
    public static Activity navigate(com.lorrilia.exhibition.router.AbstractRouter router) {
        Application app = RuntimeEnvironment.getApplication();
        Router.navigation(router);
        if (!idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null)) {
            throw new IllegalStateException("not started: " + router.getPath());
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the app from its launcher: the splash screen shows its advert, skip is tapped, and
     * the main screen is returned once its first tab is in place.
     */
    public static com.lorrilia.exhibition.mvp.ui.main.MainActivity openMain() {
        grantPermissions();
        com.lorrilia.exhibition.mvp.ui.home.activity.SplashActivity splash =
                Robolectric.buildActivity(com.lorrilia.exhibition.mvp.ui.home.activity.SplashActivity.class).setup().get();
        if (!idleUntil(() -> splash.findViewById(R.id.rl_advertising).isShown())) {
            throw new IllegalStateException("no advert shown");
        }
        splash.findViewById(R.id.tv_skip).performClick();
        com.lorrilia.exhibition.mvp.ui.main.MainActivity main = (com.lorrilia.exhibition.mvp.ui.main.MainActivity) follow(splash);
        if (!idleUntil(() -> main.getSupportFragmentManager().getFragments().size() > 0)) {
            throw new IllegalStateException("main screen has no tab");
        }
        return main;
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

    /** The row at a position of a list, laid out as when the user has scrolled to it. */
    public static View row(android.support.v7.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of every row of a list, each scrolled to in turn (pictures make rows tall). */
    public static List<String> rowTexts(android.support.v7.widget.RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.addAll(texts(row(list, i)));
        }
        return out;
    }

    /**
     * Hands the activity that a screen started with CLEAR_TOP (Router.back) to the open instance
     * of that class, as the system does: the screen on top finishes, the open one gets the intent
     * in onNewIntent and comes back to the front. Returns null when no such start is pending.
     */
    public static <T extends Activity> T backTo(Activity top, T open) {
        Intent intent = shadowOf(top).getNextStartedActivity();
        if (intent == null || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0
                || !open.getClass().getName().equals(intent.getComponent().getClassName())) {
            return null;
        }
        top.finish();
        ActivityController<T> controller = org.robolectric.util.ReflectionHelpers.getField(shadowOf(open), "controller");
        controller.pause().stop().newIntent(intent).restart().resume();
        settle();
        return open;
    }

    /**
     * Hands the start under way to {@code open} as the system does when the manifest makes its
     * class singleTask: the open screen gets the intent in onNewIntent. Any other start opens a
     * new screen, as {@link #next} does. Returns the screen that shows the start.
     */
    public static Activity nextByLaunchMode(Activity open) throws Exception {
        if (!idleUntil(() -> shadowOf(open).peekNextStartedActivity() != null)) {
            throw new IllegalStateException("nothing was started from " + open);
        }
        Intent intent = shadowOf(open).peekNextStartedActivity();
        if (!open.getClass().getName().equals(intent.getComponent().getClassName())
                || open.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) {
            return follow(open);
        }
        shadowOf(open).getNextStartedActivity();
        ActivityController<Activity> controller = org.robolectric.util.ReflectionHelpers.getField(shadowOf(open), "controller");
        controller.pause().newIntent(intent).resume();
        settle();
        return open;
    }

    /** The screen under a finished one comes back to the front (it was covered, so it restarts). */
    public static <T extends Activity> T resumeUnder(Activity finished, T under) {
        if (!finished.isFinishing()) {
            throw new IllegalStateException(finished + " has not finished");
        }
        ActivityController<T> controller = org.robolectric.util.ReflectionHelpers.getField(shadowOf(under), "controller");
        controller.pause().stop().restart().resume();
        settle();
        return under;
    }

    /** As {@link #texts}, with the hint of an empty field in its place: what a user reads, top to bottom. */
    public static List<String> textsAndHints(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() == 0 && ((TextView) view).getHint() != null) {
            out.add(((TextView) view).getHint().toString());
        } else if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(textsAndHints(((ViewGroup) view).getChildAt(i)));
            }
        } else {
            out.addAll(texts(view));
        }
        return out;
    }

    /** Scrolls the screen to the view, as a user does, and tells whether it then shows whole. */
    public static boolean reachable(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        android.graphics.Rect shown = new android.graphics.Rect();
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    /** A finger's touch on the screen's 返回 closes it. */
    public static void backCloses(Activity screen) {
        touch(screen.getWindow().getDecorView(), "返回");
        org.junit.Assert.assertTrue(screen.isFinishing());
    }

    /** Scrolls the screen to the view as a user does, requires it to show whole, then a finger taps it. */
    public static void reachAndTouch(View view) {
        org.junit.Assert.assertTrue(reachable(view));
        touch(view);
    }

    /** Each picture on the screen shows: it has a drawable and a size. */
    public static void picturesShow(Activity screen, int... ids) {
        for (int id : ids) {
            android.widget.ImageView picture = screen.findViewById(id);
            org.junit.Assert.assertTrue(screen.getResources().getResourceEntryName(id) + " shows", picture.getDrawable() != null && picture.getWidth() > 0 && picture.getHeight() > 0);
        }
    }

    /** The page the stand-in answers at this address (what a WebView or a copied link shows); fails unless it answers 200. */
    public static String page(String url) {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (java.io.IOException e) {
            throw new AssertionError(url + ": " + e, e);
        }
    }
}
