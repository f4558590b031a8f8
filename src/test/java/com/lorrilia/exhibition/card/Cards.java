package com.lorrilia.exhibition.card;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemCardActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.netWork.NetService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** What the card tests share: the Mine tab's menu, list rows, popup windows, the app's own API. */
public class Cards {

    /** Logs in, opens the Mine tab and the screen behind its menu entry {@code label}. */
    static Activity mine(String phone, String label) {
        AppHost.loginAs(phone, "123456");
        AppHost.grantPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppHost.idleUntil(() -> main.getSupportFragmentManager().getFragments().size() > 0));
        ((RadioButton) main.findViewById(R.id.rb_personer)).setChecked(true);
        AppHost.settle();
        return press(main, row(AppHost.withText(main.getWindow().getDecorView(), label)));
    }

    /**
     * Clicks the view, then lets the main looper run as a user's next tap would (ButterKnife
     * ignores a click that comes before the main looper has run after the last one).
     */
    /** Logs in as {@code phone} and opens the card page of {@code memberCode}, once it shows {@code name}. */
    static Activity cardPage(String phone, String memberCode, String name) {
        AppHost.loginAs(phone, "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudSystemCardActivity.class).putExtra("memberCode", memberCode);
        Activity page = Robolectric.buildActivity(CloudSystemCardActivity.class, intent).setup().get();
        assertTrue(AppHost.idleUntil(() -> name.equals(text(page, R.id.tv_name))));
        return page;
    }

    static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the label as a user does: the click lands on the nearest clickable view around it. */
    public static void tapLabel(View root, String label) {
        tap(AppHost.tappable(root, label));
    }

    /** Clicks the view and opens the screen the click started. */
    static Activity press(Activity from, View view) {
        view.performClick();
        Activity next = AppHost.next(from);
        AppHost.settle();
        return next;
    }

    /** The list row (a RecyclerView child) that holds the view. */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Waits until a row with the text shows under the view and returns that row. */
    static View rowWith(View root, String text) {
        assertTrue(text, AppHost.idleUntil(() -> AppHost.withText(root, text) != null));
        return row(AppHost.withText(root, text));
    }

    /** The view's text, or null while the screen has not added it yet (a page added after a load). */
    static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The root of the shown window (e.g. a popup) that holds a view with the id, or null. */
    static View window(int id) {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<?> roots = (List<?>) views.get(instance);
            for (int i = roots.size() - 1; i >= 0; i--) {
                View root = (View) roots.get(i);
                if (root.isShown() && root.findViewById(id) != null) {
                    return root;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's API as the logged-in user calls it (to set up or check what the backend holds). */
    static NetService api() {
        return NetClient.getInstance(RuntimeEnvironment.getApplication()).getNetApi();
    }
}
