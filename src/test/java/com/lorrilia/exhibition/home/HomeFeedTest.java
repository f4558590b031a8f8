package com.lorrilia.exhibition.home;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.manager.LocationManager;
import com.lorrilia.exhibition.mvp.ui.home.activity.ExhibitionDetailActivity;
import com.lorrilia.exhibition.mvp.ui.home.activity.WebViewActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.mvp.ui.main.fragment.HomeFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home feed by category tab, filled from the backend's operation locations. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class HomeFeedTest {
    static {
        AppHost.startBackend();
    }

    /** Other tests publish exhibitions too: the one the feed is checked against is the newest. */
    @Before
    public void newestExhibition() {
        TestAccounts.makeNewest("exhibitions", "2026 国际智能家居展");
    }

    /** Tab title -> an item that tab's feed shows. */
    private static final String[][] FEEDS = {{"推荐", "2026 国际智能家居展"}, {"云上展览", "2024 照明与安防展"},
            {"现场直播", "智能音箱现场讲解"}, {"海报制作", "海报制作"}, {"展厅服务", "36㎡ 岛型展台模型"},
            {"产业头条", "智能家居市场年度报告发布"}, {"企业展品", "智能音箱 S1"}, {"云展系统", "上海智家科技"},
            {"3D展示", "智能音箱 3D 展示"}, {"招标服务", "展会物流服务招标"}};

    @Test
    public void eachTabShowsItsFeed() {
        HomeFragment home = home(AppHost.openMain());
        assertEquals(FEEDS.length, home.getTabLayout().getTabCount());
        // 推荐's first screen holds several rows; 全球展览's shows its newest exhibition's picture
        RecyclerView feed = open(home, 0).getView().findViewById(R.id.rv_careful);
        assertTrue(feed.getChildCount() >= 3);
        ImageView picture = feed.getChildAt(1).findViewById(R.id.iv);
        assertTrue(AppHost.idleUntil(() -> picture.getDrawable() instanceof BitmapDrawable));
        for (int i = 0; i < FEEDS.length; i++) {
            Fragment page = open(home, i);
            assertEquals(FEEDS[i][0], home.getTabLayout().getTitleView(i).getText().toString());
            List<String> texts = AppHost.rowTexts(page.getView().findViewById(R.id.rv_careful));
            assertTrue(FEEDS[i][0] + ": " + texts, texts.contains(FEEDS[i][1]));
        }
        // 推荐: one section per kind of content, each with its own title
        List<String> recommend = AppHost.rowTexts(open(home, 0).getView().findViewById(R.id.rv_careful));
        assertTrue(recommend.containsAll(java.util.Arrays.asList("全球展览", "全球会议", "峰会开幕直播", "产业头条")));
        // 海报: two posters (pictures only) under the section
        RecyclerView posters = open(home, 3).getView().findViewById(R.id.rv_careful);
        assertEquals(2, ((RecyclerView) posters.getChildAt(0).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aTapOnARowOpensItsDetail() {
        Hawk.put("protocol_check", true); // agreed on an earlier start: the agreement does not cover the screen
        MainActivity main = AppHost.openMain();
        HomeFragment home = home(main);
        for (int i = 0; i < FEEDS.length; i++) {
            home.getViewPager().setCurrentItem(i, false); // no smooth scroll: it moves only as the screen draws
            View page = open(home, i).getView();
            // posters show pictures only: the first one is tapped
            View row = i != 3 ? AppHost.withText(page, FEEDS[i][1]) : ((RecyclerView) ((RecyclerView) page
                    .findViewById(R.id.rv_careful)).getChildAt(0).findViewById(R.id.recyclerView)).getChildAt(0);
            AppHost.touch(row);
            assertTrue(FEEDS[i][0], AppHost.idleUntil(() -> shadowOf(main).getNextStartedActivity() != null));
        }
    }

    @Test
    public void bannerShowsItsPictureAndOpensTheItemItShows() {
        MainActivity main = AppHost.openMain();
        View banner = open(home(main), 0).getView().findViewById(R.id.banner);
        ViewGroup pages = (ViewGroup) ((ViewGroup) banner).getChildAt(0);
        // the picture loads from the backend (its placeholder art)
        assertTrue(AppHost.idleUntil(() -> ((ImageView) pages.getChildAt(0)).getDrawable() instanceof BitmapDrawable));
        pages.getChildAt(0).performClick();
        AppHost.settle();
        Activity detail = AppHost.follow(main);
        assertTrue(detail instanceof ExhibitionDetailActivity);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(detail.getWindow().getDecorView()).contains("2026 国际智能家居展")));
    }

    /** 3D展示's banner opens its 3D room; 海报制作's and 招标服务's open the item's page, as their share links do. */
    @Test
    public void threeDPosterAndTenderBannersOpenTheirWebPages() {
        String api = System.getProperty("exhibition.api.url");
        String[][] banners = {{"8", api + "vr/TD7001", "智能音箱 3D 展示"}, {"3", api + "h5/postShare/PO1101", "智能家居展海报"},
                {"9", api + "h5/bidingShare/TB1301", "2026 智能家居展特装展台搭建招标"}};
        MainActivity main = AppHost.openMain();
        for (String[] b : banners) {
            View banner = open(home(main), Integer.parseInt(b[0])).getView().findViewById(R.id.banner);
            ((ViewGroup) ((ViewGroup) banner).getChildAt(0)).getChildAt(0).performClick();
            WebViewActivity web = (WebViewActivity) AppHost.next(main);
            WebView view = (WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.webview)).getView();
            assertEquals(b[1], shadowOf(view).getLastLoadedUrl());
            assertTrue(AppHost.page(b[1]).contains("<h1>" + b[2] + "</h1>"));
        }
    }

    @Test
    public void feedOfAnUnknownLocationShowsNoData() {
        HomeFragment home = home(AppHost.openMain());
        // the locations were not stored (their request failed): the feed asks for an empty code
        LocationManager.getInstance().deletAll();
        Fragment tenders = open(home, 9);
        assertEquals(View.VISIBLE, tenders.getView().findViewById(R.id.no_data).getVisibility());
        assertEquals(View.GONE, tenders.getView().findViewById(R.id.banner).getVisibility());
    }

    /** A tab that had no banner to show brings it back when a pull refreshes it after one is published. */
    @Test
    public void bannerComesBackOnRefreshOnceItHasContent() {
        String adverts = TestAccounts.records("adverts");
        TestAccounts.remove("adverts", "locationCode", "home_poster");
        try {
            HomeFragment home = home(AppHost.openMain());
            home.getViewPager().setCurrentItem(3, false); // no smooth scroll: it moves only as the screen draws
            View page = open(home, 3).getView();
            View banner = page.findViewById(R.id.banner);
            assertEquals(View.GONE, banner.getVisibility());
            putBackPosterAdverts(adverts);
            // a finger pulls the page down from its top
            android.graphics.Rect shown = new android.graphics.Rect();
            page.findViewById(R.id.refreshLayout).getGlobalVisibleRect(shown);
            AppHost.finger(page.getRootView(), shown.centerX(), shown.top + 10, shown.top + 610);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue(AppHost.idleUntil(() -> banner.getVisibility() == View.VISIBLE));
        } finally {
            TestAccounts.remove("adverts", "locationCode", "home_poster");
            putBackPosterAdverts(adverts);
        }
    }

    private static void putBackPosterAdverts(String adverts) {
        for (JsonElement ad : JsonParser.parseString(adverts).getAsJsonArray()) {
            if ("home_poster".equals(ad.getAsJsonObject().get("locationCode").getAsString())) {
                TestAccounts.insert("adverts", ad.toString());
            }
        }
    }

    private static HomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** Taps the tab's title and returns its page once it has loaded. */
    private static Fragment open(HomeFragment home, int tab) {
        home.getTabLayout().getTitleView(tab).performClick();
        AppHost.settle();
        ViewPager pager = home.getViewPager();
        assertEquals(tab, pager.getCurrentItem());
        return (Fragment) pager.getAdapter().instantiateItem(pager, tab);
    }
}
