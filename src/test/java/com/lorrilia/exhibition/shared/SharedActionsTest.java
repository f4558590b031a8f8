/*
 * Robolectric tests drive the exhibition detail screen, the login screen and the web view screen
 * against the backend started in the static block, then check both what the screens show and the
 * records the backend keeps. exhibition() routes to a detail screen the way the lists do and waits
 * for its data, and count() filters the backend's records by field and value pairs. Tests that
 * change records take a count before the action and compare against it, so the checks hold
 * whatever records earlier tests left. Most tests sign in with AppHost.loginAs and start
 * navigation from the activity it returns.
 */
package com.lorrilia.exhibition.shared;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.home.activity.ExhibitionDetailActivity;
import com.lorrilia.exhibition.mvp.ui.home.activity.WebViewActivity;
import com.lorrilia.exhibition.mvp.ui.login.activity.LoginAndRegistActivity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterExhibitionDetail;
import com.lorrilia.exhibition.router.RouterWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Share an item, add it to favourites, open a web page. */
@RunWith(RobolectricTestRunner.class)
public class SharedActionsTest {
    static {
        // Runs once, when the class loads, before any test method or Robolectric setup of this
        // class.
        AppHost.startBackend();
    }

    /** Opens an exhibition's detail screen the way the lists do, once it has loaded. */
    private static ExhibitionDetailActivity exhibition(Activity from, String unicode) {
        Router.navigation(new RouterExhibitionDetail(unicode));
        // AppHost.follow builds the screen that was started from `from`, so `from` must be the
        // activity the navigation was issued on.
        ExhibitionDetailActivity detail = (ExhibitionDetailActivity) AppHost.follow(from);
        // The exhibition's name only appears once the detail request has answered; every caller
        // passes EX3001, whose name this is.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(detail.getWindow().getDecorView()).contains("2026 国际智能家居展")));
        return detail;
    }

    /** The backend's records of a kind that have all the given field values. */
    private static int count(String kind, String... fieldValues) {
        // fieldValues alternates field name and expected value, for example "memberCode", "M1003",
        // "moduleId", "3" gives two pairs; an odd count would read past the array end at
        // fieldValues[i + 1].
        int n = 0;
        for (JsonElement e : JsonParser.parseString(TestAccounts.records(kind)).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            boolean all = true;
            for (int i = 0; i < fieldValues.length; i += 2) {
                // A record missing a field fails through has() before get() is reached. Values are
                // compared as strings, so numeric fields are given as strings such as "3".
                all &= o.has(fieldValues[i]) && fieldValues[i + 1].equals(o.get(fieldValues[i]).getAsString());
            }
            n += all ? 1 : 0;
        }
        return n;
    }

    private static int icon(ImageView view) {
        // Collection state is read as the resource id the icon's drawable was created from, not
        // from any view flag.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static View sharePop() {
        // The share panel is the popup window most recently shown by the application.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void shareToWechatFriendIsRecordedOnceItsPictureLoads() {
        Activity login = AppHost.loginAs("13800000003", "123456");
        ExhibitionDetailActivity detail = exhibition(login, "EX3001");
        // Counted before the click, so the wait below looks for exactly one new share record.
        int before = count("shares", "memberCode", "M1003", "shareParam", "EX3001", "shareChannel", "webchat_friend", "status", "1");
        detail.findViewById(R.id.top_detail_share).performClick();
        // Lets the share panel show before an entry in it is touched.
        AppHost.settle();
        AppHost.touch(sharePop(), "微信好友");
        // The card waits for the exhibition's picture from the backend; the app counts the share when it
        // starts, and the share host (no WeChat here) then reports cancelled.
        assertTrue(AppHost.idleUntil(() -> count("shares", "memberCode", "M1003", "shareParam", "EX3001",
                "shareChannel", "webchat_friend", "status", "1") == before + 1));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void shareToAlbumCopiesTheLink() {
        Activity login = AppHost.loginAs("13800000003", "123456");
        ExhibitionDetailActivity detail = exhibition(login, "EX3001");
        AppHost.touch(detail.getWindow().getDecorView(), "分享");
        for (String entry : new String[]{"微信好友", "朋友圈", "复制链接"}) {
            // Each of the three entries must be found in the panel before the copy entry is
            // touched.
            AppHost.labelled(sharePop(), entry);
        }
        AppHost.touch(sharePop(), "复制链接");
        assertTrue(AppHost.idleUntil(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast())));
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clip.getPrimaryClip().getItemAt(0).getText().toString();
        // The link is the assertion message, so a failure prints the copied text.
        assertTrue(link, link.contains("/h5/exhibitionInfoOffLineShare/EX3001?share="));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void collectThenUncollectExhibition() {
        Activity login = AppHost.loginAs("13800000003", "123456");
        ExhibitionDetailActivity detail = exhibition(login, "EX3001");
        ImageView collect = detail.findViewById(R.id.top_detail_collection);
        // Before the click the icon uses the unselected resource.
        assertEquals(R.mipmap.icon_collection01, icon(collect));

        AppHost.touch(detail.getWindow().getDecorView(), "收藏");
        assertTrue(AppHost.idleUntil(() -> icon(collect) == R.mipmap.icon_collection_select));
        // Collecting an exhibition stores one favourite with moduleId 3 for this member.
        assertEquals(1, count("favs", "memberCode", "M1003", "bizUnicode", "EX3001", "moduleId", "3"));
        // Opened again, the screen shows the item as collected.
        ImageView again = exhibition(login, "EX3001").findViewById(R.id.top_detail_collection);
        assertEquals(R.mipmap.icon_collection_select, icon(again));

        again.performClick();
        assertTrue(AppHost.idleUntil(() -> icon(again) == R.mipmap.icon_collection01));
        // No moduleId filter here, so a removal under any module still counts as removed.
        assertEquals(0, count("favs", "memberCode", "M1003", "bizUnicode", "EX3001"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void collectWithoutLoginOpensLogin() {
        // Started from the login screen without signing in, so the detail screen has no session.
        Activity start = Robolectric.buildActivity(LoginAndRegistActivity.class).setup().get();
        ExhibitionDetailActivity detail = exhibition(start, "EX3001");
        int favs = count("favs", "bizUnicode", "EX3001");
        detail.findViewById(R.id.top_detail_collection).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(LoginAndRegistActivity.class.getName(), next.getComponent().getClassName());
        // Lets any request the click might have sent finish before the favourite count is
        // compared.
        AppHost.settle();
        // An unchanged count shows the click made no favourite without a session.
        assertEquals(favs, count("favs", "bizUnicode", "EX3001"));
        AppHost.backCloses(detail);
    }

    @Test
    public void agreementOpensInWebView() {
        LoginAndRegistActivity start = Robolectric.buildActivity(LoginAndRegistActivity.class).setup().get();
        start.findViewById(R.id.tv_xy_1).performClick();
        WebViewActivity web = (WebViewActivity) AppHost.follow(start);
        assertTrue(AppHost.texts(web.getWindow().getDecorView()).contains("示例平台服务协议"));
        // X5 is not installed here, so the page goes to the system WebView inside it.
        WebView view = (WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.webview)).getView();
        // The URL is read from the system WebView's shadow, not from the app's X5 wrapper.
        assertEquals("https://www.exhibition-platform.example/mobile/agreement/service", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void company3dPageReportsBrowseTimeOnlyAfterThreeSeconds() {
        Activity login = AppHost.loginAs("13800000004", "123456");
        String[] mine = {"memberCode", "M1004", "bizUnicode", "TD7001", "moduleId", "10"};
        int before = count("tracks", mine);
        // Two visits, 2 and then 5 seconds long, on either side of the three-second threshold.
        for (int seconds : new int[]{2, 5}) {
            Router.navigation(new RouterWebView(WebViewActivity.PERSONAL_PAGE_3D_COMPANY_TYPE, "TD7001", "M1002",
                    "http://127.0.0.1/vr/TD7001", "智能音箱 3D 展示"));
            // Router.navigation only records the start request, so the intent is taken from the
            // activity and the screen is built from it.
            Intent intent = shadowOf(login).getNextStartedActivity();
            ActivityController<WebViewActivity> web = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
            // Advances the main looper clock by the visit's length, so the screen sees that much
            // time pass.
            ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
            // Pausing and stopping ends the visit; settle then lets a report the stop sends reach
            // the backend.
            web.pause().stop();
            AppHost.settle();
        }
        // Only the five-second visit is reported, with its duration.
        assertEquals(before + 1, count("tracks", mine));
        // Index 0 is read as the newest track, which relies on the backend listing records newest
        // first.
        JsonObject last = JsonParser.parseString(TestAccounts.records("tracks")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("TD7001", last.get("bizUnicode").getAsString());
        // At least 5, the simulated length of the second visit.
        assertTrue(last.get("browseDuration").getAsInt() >= 5);
    }
}
