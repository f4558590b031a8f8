/*
 * Robolectric test that opens the main screen, reaches the 3D showroom list on the Find tab, and
 * checks one row's combined text. It then taps that row and checks that a WebViewActivity opens,
 * shows the row's title and loads the showroom address under the configured API base. The static
 * block starts the backend before any test runs. webView digs through the view tree for the
 * platform WebView, whose shadow records the last URL loaded.
 */
package com.lorrilia.exhibition.find;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindThreedFragment;
import com.lorrilia.exhibition.mvp.ui.home.activity.WebViewActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse the 3D showrooms of the Find tab and open one. */
@RunWith(RobolectricTestRunner.class)
public class ThreeDTest {
    static {
        // Runs once, when the class loads, so the backend is already answering before the first
        // test method asks the app for data.
        AppHost.startBackend();
    }

    @Test
    public void showroomListOpensTheShowroomPage() {
        MainActivity main = FindScreens.main();
        FindThreedFragment rooms = FindScreens.page(main, FindThreedFragment.class);
        // The row is found by its title. The next line then checks all of the row's texts at once,
        // expected as one string with " | " between them.
        View first = FindScreens.rowWith(rooms.getView().findViewById(R.id.rv_select), "智能音箱 3D 展示");
        assertEquals("上海智家科技 | 三维产品 | 智能音箱 3D 展示", FindScreens.text(first));

        // The tap goes to the row's rl_layout child, not to the row view itself.
        Activity room = FindScreens.open(main, first.findViewById(R.id.rl_layout));
        assertEquals(WebViewActivity.class, room.getClass());
        assertTrue(FindScreens.text(room.getWindow().getDecorView()).contains("智能音箱 3D 展示"));
        // The expected URL is the exhibition.api.url property followed by "vr/TD7001", so it
        // follows whatever base the backend was started with. The page loads in the inner platform
        // WebView, whose shadow keeps the last loaded URL.
        assertEquals(System.getProperty("exhibition.api.url") + "vr/TD7001", shadowOf(webView(room.findViewById(R.id.webview))).getLastLoadedUrl());
    }

    /** The system WebView that the X5 WebView shows pages in. */
    private static WebView webView(View view) {
        // Depth-first search that returns the first WebView in child order. It returns null when
        // the subtree has none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // The instanceof test in the loop condition makes views that are not groups skip the loop
        // and fall through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
