/*
 * Robolectric tests of the lists where users follow their own sign-ups: visitor and exhibitor
 * sign-ups for exhibitions, meeting sign-ups, sponsorships and booth-builder sign-ups. signUp
 * posts a sign-up straight through the app's network API and blocks until the reply arrives.
 * Because of that, a screen opened next already loads the new entry. Tests log in first, open 我的展览
 * or 我的会议 through Screens.mineMenu, then tap a row to reach each list screen and check its rows,
 * tabs and countdowns.
 */
package com.lorrilia.exhibition.manage;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.ApplyVisitActivity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.ConferenceSponsorActivity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.MyConferenceActivity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.MyExhibitionActivity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity.BulidSignupActivity;
import com.lorrilia.exhibition.netBody.ExhibitorEnrollBody;
import com.lorrilia.exhibition.netWork.NetClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The user's own sign-ups for exhibitions and meetings, sponsorships, booth-builder sign-ups. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SignUpListsTest {
    static {
        // Runs once when the class loads, before any test logs in or posts a sign-up.
        AppHost.startBackend();
    }

    /** Signs the logged-in user up through the call the sign-up screen makes. */
    private static void signUp(String kind, String unicode, String name) {
        // The body carries the target's unicode, the applicant name and a fixed phone number.
        ExhibitorEnrollBody body = new ExhibitorEnrollBody();
        body.setUnicode(unicode);
        body.setYourname(name);
        body.setTel("13900000000");
        // The kind "sponsor" posts through mySponsorMeet and any other kind through
        // myshowcaseExhi. blockingFirst waits for the first reply, so the sign-up exists before
        // screens load.
        NetClient net = NetClient.getInstance(RuntimeEnvironment.getApplication());
        ("sponsor".equals(kind) ? net.getNetApi().mySponsorMeet(body) : net.getNetApi().myshowcaseExhi(body)).blockingFirst();
    }

    @Test
    public void visitorFollowsExhibitionSignUpsByStatus() {
        // The fourth seeded account, which this test expects to have the visitor role only.
        AppHost.loginAs("13800000004", "123456");
        MyExhibitionActivity mine = Screens.mineMenu("我的展览");
        assertTrue(Screens.texts(mine.findViewById(R.id.top_toolbar)).contains("我的展览"));
        assertTrue(Screens.texts(mine.findViewById(R.id.ll_visitor)).contains("参观报名"));
        // A visitor has only the visitor row: the build and exhibitor rows are for roles 2 and 3.
        assertEquals(View.GONE, mine.findViewById(R.id.ll_build).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.ll_exhibtior).getVisibility());

        mine.findViewById(R.id.ll_visitor).performClick();
        ApplyVisitActivity apply = (ApplyVisitActivity) AppHost.follow(mine);
        assertTrue(Screens.texts(apply.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("参观报名", "待开幕", "进行中", "已结束")));
        // Page 0 (待开幕) is expected to be empty, so its no_data view shows.
        View waiting = Screens.page(apply, 0);
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.no_data).getVisibility());
        View ongoing = Screens.page(apply, 1);
        // On these screens the list id is R.id.recyclerview, in lower case, not R.id.recyclerView.
        View row = Screens.rowWith(ongoing, R.id.recyclerview, "2026 国际智能家居展");
        assertEquals(View.GONE, ongoing.findViewById(R.id.no_data).getVisibility());
        assertFalse(Screens.texts(row).contains("产品")); // the goods count is for exhibitor rows
        // The countdown reads as one line: its title, then each number with its unit.
        AppHost.settle();
        // Joining the texts with spaces turns the countdown into one string for the regex below.
        String countdown = String.join(" ", Screens.texts(row.findViewById(R.id.time_count)));
        // The exhibition has opened, so it counts the days to its end, 2030-12-31 18:00 in the seed.
        long end = java.time.LocalDateTime.of(2030, 12, 31, 18, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Days are (end − now) / 86400000, truncated; for example, 10.7 days left gives "10 天".
        // Hours and minutes only have to be digits.
        assertTrue(countdown, countdown.matches("距离结束还剩 " + (end - System.currentTimeMillis()) / 86400000 + " 天 \\d+ 时 \\d+ 分"));
    }

    /** The countdown of an open sign-up list goes on counting: an hour later it reads an hour less. */
    @Test
    public void signUpCountdownKeepsCounting() {
        AppHost.loginAs("13800000004", "123456");
        MyExhibitionActivity mine = Screens.mineMenu("我的展览");
        mine.findViewById(R.id.ll_visitor).performClick();
        ApplyVisitActivity apply = (ApplyVisitActivity) AppHost.follow(mine);
        View row = Screens.rowWith(Screens.page(apply, 1), R.id.recyclerview, "2026 国际智能家居展");
        AppHost.settle();
        long minutes = minutesLeft(row);
        // Moves the main looper's clock on one hour and runs the timer work that falls due in that
        // time.
        ShadowLooper.idleMainLooper(1, TimeUnit.HOURS);
        assertEquals(minutes - 60, minutesLeft(row));
    }

    /**
     * Combines day, hour and minute into total minutes. The factor depends on the field being
     * added: 24 before the hour, 60 otherwise. For example, 2 天 3 时 4 分 gives 2, then 2·24+3 = 51,
     * then 51·60+4 = 3064.
     */
    private static long minutesLeft(View row) {
        long left = 0;
        for (int id : new int[]{R.id.time_day, R.id.time_hour, R.id.time_minute}) {
            left = left * (id == R.id.time_hour ? 24 : 60) + Long.parseLong(((TextView) row.findViewById(id)).getText().toString());
        }
        return left;
    }

    @Test
    public void userFollowsMeetingSignUpsAndSponsorships() {
        AppHost.loginAs("13800000004", "123456");
        // Posted before the screen opens, so MT4002 can show on the sponsorship list.
        signUp("sponsor", "MT4002", "赵赞助");
        MyConferenceActivity mine = Screens.mineMenu("我的会议");
        // An exact list, so any extra visible text on the screen fails the test.
        assertEquals(java.util.Arrays.asList("返回", "我的会议", "会议报名", "会议赞助"), Screens.texts(mine.getWindow().getDecorView()));

        // Meeting sign-ups open the same ApplyVisitActivity that the visitor exhibition list uses.
        mine.findViewById(R.id.ll_next).performClick();
        ApplyVisitActivity apply = (ApplyVisitActivity) AppHost.follow(mine);
        assertTrue(Screens.texts(apply.getWindow().getDecorView()).contains("会议报名"));
        View meeting = Screens.rowWith(Screens.page(apply, 1), R.id.recyclerview, "智能家居产业峰会");
        // The expected address joins the region names and the street into one text.
        assertTrue(Screens.texts(meeting).toString(), Screens.texts(meeting).containsAll(java.util.Arrays.asList("展馆国际会议中心", "地址：中国-北京-北京北京市朝阳区会议路8号")));

        // The meeting screen stays open behind the sign-up list, so its sponsorship row can still
        // be tapped.
        mine.findViewById(R.id.ll_sponsor).performClick();
        ConferenceSponsorActivity sponsor = (ConferenceSponsorActivity) AppHost.follow(mine);
        View row = Screens.rowWith(sponsor.getWindow().getDecorView(), R.id.recyclerview, "展台设计论坛");
        assertTrue(Screens.texts(row).contains("待开幕"));
        assertTrue(Screens.texts(row).toString(), Screens.texts(row).contains("展馆国际会议中心"));
        assertTrue(Screens.texts(row).toString(), Screens.texts(row).contains("报名信息"));
    }

    @Test
    public void exhibitorSeesOwnBoothBuilderSignUps() {
        // A newly seeded exhibition whose showroom title is nested in the JSON; the build list
        // should show it after "展馆".
        TestAccounts.insert("exhibitions", "{\"unicode\": \"EX3701\", \"title\": \"自办搭建展\", \"memberCode\": \"M1001\", \"status\": 0, "
                + "\"beginTime\": \"2033-05-01 09:00:00\", \"endTime\": \"2033-05-05 18:00:00\", \"showroom\": {\"title\": \"自选展馆\"}}");
        AppHost.loginAs("13800000002", "123456");
        // Two showcase sign-ups, one for a seeded exhibition and one for the exhibition inserted
        // above.
        signUp("showcase", "EX3001", "李搭建");
        signUp("showcase", "EX3701", "李搭建");
        MyExhibitionActivity mine = Screens.mineMenu("我的展览");
        // This account sees the exhibitor row, unlike the visitor account in the first test.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_exhibtior).getVisibility());
        assertTrue(Screens.texts(mine.findViewById(R.id.ll_exhibtior)).contains("参展报名"));
        assertTrue(Screens.texts(mine.findViewById(R.id.ll_build)).contains("展台搭建报名"));

        mine.findViewById(R.id.ll_build).performClick();
        BulidSignupActivity build = (BulidSignupActivity) AppHost.follow(mine);
        // tv_build_inof opens a dialog that shows the applicant's name.
        Screens.rowWith(build.getWindow().getDecorView(), R.id.recyclerView, "2026 国际智能家居展").findViewById(R.id.tv_build_inof).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(info.getWindow().getDecorView()).contains("报名人：李搭建"));
        assertTrue(Screens.texts(Screens.rowWith(build.getWindow().getDecorView(), R.id.recyclerView, "自办搭建展")).contains("展馆自选展馆"));
        assertEquals(java.util.Arrays.asList("返回", "展台搭建报名"), Screens.texts(build.findViewById(R.id.top_toolbar)));
        AppHost.backCloses(build);
        // This cleanup is not in a finally block, so it runs only if every assertion above passed.
        TestAccounts.remove("signups", "unicode", "EX3701");
        TestAccounts.remove("exhibitions", "unicode", "EX3701");
    }
}
