/*
 * Tests the 全球会议 page of the 会展 tab against the test backend: the list contents, the detail screen
 * a row opens, a countdown for a meeting still to come, pull-to-refresh on the detail, a
 * sponsor-apply button reached by scrolling on a phone-sized screen, and the conference detail's
 * tabs. Each test opens a fresh main screen, goes through ConferenceTab.openPage then tapRow, and
 * takes the started activity with AppHost.follow. The backend is started once, in the static
 * block, before any test runs, and one test adds a meeting record and removes it again in a
 * finally block.
 */
package com.lorrilia.exhibition.conference;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.home.activity.ConferenceDetailActivity;
import com.lorrilia.exhibition.mvp.ui.home.activity.ExhibitionApplyActivity;
import com.lorrilia.exhibition.mvp.ui.home.activity.MeetingDetailActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Browse the meetings and open one's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class MeetingTest {
    static {
        AppHost.startBackend();
    }

    @Test
    public void listOpensTheMeetingsDetail() {
        MainActivity main = AppHost.openMain();
        // Page 2 is 全球会议; the count 共2个全球会议 and the missing 会展数字化研讨会 pin down exactly which
        // meetings the list holds.
        Fragment page = ConferenceTab.openPage(main, 2);
        List<String> list = AppHost.texts(page.getView());
        assertTrue(list.toString(), list.contains("智能家居产业峰会") && list.contains("展台设计论坛") && list.contains("共2个全球会议"));
        assertFalse(list.contains("会展数字化研讨会"));

        ConferenceTab.tapRow(page, 0);
        // The detail is the activity that the row tap started from main.
        Activity detail = AppHost.follow(main);
        assertTrue(detail instanceof MeetingDetailActivity);
        AppHost.settle();
        List<String> texts = AppHost.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("智能家居产业峰会") && texts.contains("北京会展集团")
                && texts.contains("进行中") && texts.contains("2025.01.01 至 2030.12.31") && texts.contains("日程"));
        // the address and time markers show
        AppHost.picturesShow(detail, R.id.iv_address, R.id.iv_time);

        // a meeting still to come counts down the days to its opening
        ConferenceTab.tapRow(page, 1);
        Activity coming = AppHost.follow(main);
        AppHost.settle();
        // The date block's texts are joined with spaces so the whole countdown can be matched as
        // one string, for example "距开幕还剩 12 天".
        String countdown = String.join(" ", AppHost.texts(coming.findViewById(R.id.rl_date)));
        assertTrue(countdown, countdown.matches("距开幕还剩 \\d+ 天"));
    }

    /** A pull down on the detail reloads it; its four sponsor rows are shown once, not added again. */
    @Test
    public void pullToRefreshKeepsOneRowPerSponsor() {
        MainActivity main = AppHost.openMain();
        ConferenceTab.tapRow(ConferenceTab.openPage(main, 2), 0);
        Activity detail = AppHost.follow(main);
        AppHost.settle();
        View pull = detail.findViewById(R.id.refreshLayout);
        Rect shown = new Rect();
        pull.getGlobalVisibleRect(shown);
        // Drags down from one pixel inside the refresh view's top edge, at its centre, to 600
        // pixels lower, which is a pull-down gesture.
        AppHost.finger(pull.getRootView(), shown.centerX(), shown.top + 1, shown.top + 601);
        List<String> sponsors = AppHost.rowTexts(detail.findViewById(R.id.recyclerView));
        // 主办单位 appearing once means the reload did not add a second set of sponsor rows.
        assertEquals(sponsors.toString(), 1, Collections.frequency(sponsors, "主办单位"));
        assertTrue(sponsors.contains("北京会展集团"));
    }

    /**
     * Runs on a 640dp-high screen, unlike the class default of 3000dp, so the apply button starts
     * out below the visible area.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void sponsorApplyOfAComingMeetingIsReachedByScrollingOnAPhone() {
        TestAccounts.newUser("13940300001", "赞助申请", 0, 0);
        // The meeting begins in 2031, so it is still to come, and makeNewest below moves it into
        // row 0 of the list.
        TestAccounts.insert("meetings", "{\"unicode\": \"MT4031\", \"auditId\": \"AMT4031\", \"title\": \"四零赞助峰会\", \"beginTime\": \"2031-11-01 09:00:00\", "
                + "\"endTime\": \"2031-11-02 18:00:00\", \"memberCode\": \"M1001\", \"status\": 1, \"continentName\": \"亚洲\", \"countryName\": \"中国\", "
                + "\"hall\": {\"title\": \"国际会议中心\", \"address\": \"北京市朝阳区会议路8号\"}, \"descriptions\": [], \"extendInfo\": {}, \"createTime\": \"2026-12-01 10:00:00\"}");
        TestAccounts.makeNewest("meetings", "四零赞助峰会");
        // The finally block deletes the inserted meeting, so the other tests still see exactly 2
        // global meetings.
        try {
            MainActivity main = AppHost.openMain();
            AppHost.loginAs("13940300001", "123456");
            ConferenceTab.tapRow(ConferenceTab.openPage(main, 2), 0);
            Activity detail = AppHost.follow(main);
            AppHost.settle();
            assertTrue(AppHost.texts(detail.getWindow().getDecorView()).contains("四零赞助峰会"));
            // 会议赞助申请 lies below the screen: scrolled to, it shows whole and a touch opens its form
            assertTrue(AppHost.reachable(detail.findViewById(R.id.tv_apply_2)));
            AppHost.touch(detail.getWindow().getDecorView(), "会议赞助申请");
            Activity form = AppHost.next(detail);
            assertTrue(form instanceof ExhibitionApplyActivity);
            AppHost.settle();
            assertTrue(AppHost.texts(form.getWindow().getDecorView()).contains("会议赞助申请"));
        } finally {
            TestAccounts.remove("meetings", "unicode", "MT4031");
        }
    }

    /** The conference detail page opens with its seven tabs. */
    @Test
    public void conferenceDetailShowsItsSevenTabs() {
        // Built directly, without going through a list row, so only the tab strip is checked.
        Activity detail = Robolectric.buildActivity(ConferenceDetailActivity.class).setup().get();
        AppHost.settle();
        assertEquals(Arrays.asList("简介", "对象", "费用", "会场信息", "资料", "注意事项", "免责声明"),
                AppHost.texts(detail.findViewById(R.id.tab_layout)));
    }
}
