/*
 * Robolectric tests of the organiser, exhibitor and designer management screens. Each test logs in
 * as a seeded account and opens a screen from the Mine menu through Screens.mineMenu. It then
 * reads the screen's ViewPager pages by index: 0 for live rows, 1 for publish records and 2 for
 * ended or off-sale rows. Tests that need their own rows seed them with TestAccounts.insert before
 * logging in, so the lists load them. Only some tests remove their rows afterwards.
 */
package com.lorrilia.exhibition.manage;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.home.activity.YunExhibitionDetailActivity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity.MyExhibitionMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Manage what the user published: live, in review, rejected, ended; take-down. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ReleaseManageTest {
    static {
        // Runs once when the class loads, so the backend is up before any test seeds rows or logs
        // in.
        AppHost.startBackend();
    }

    @Test
    public void organiserSeesExhibitionsLiveInReviewRejectedAndEnded() {
        // Login must come before Screens.mineMenu, which fails unless the Mine tab loads a nonzero
        // role id.
        AppHost.loginAs("13800000001", "123456");
        MyExhibitionMsgActivity manage = Screens.mineMenu("我的展览");
        // Checked on the whole decor view, so the toolbar title and the three tab titles all
        // count.
        assertTrue(Screens.texts(manage.getWindow().getDecorView()).containsAll(Arrays.asList("展览管理", "展览", "发布记录", "历史展览")));

        // Screens.listTexts scrolls to every position, so rows below the fold are included too.
        List<String> live = Screens.listTexts(Screens.page(manage, 0), R.id.recyclerView);
        assertTrue(live.contains("2026 国际智能家居展"));
        // The ended exhibition must not be listed as live; the last step of this test finds it on
        // page 2.
        assertFalse(live.contains("2024 照明与安防展"));

        View records = Screens.page(manage, 1);
        // Called only to wait until the records list has rows; the rejected filter is tapped after
        // that.
        Screens.rowWith(records, R.id.recyclerView, "2031 物联网博览会");
        records.findViewById(R.id.tv_rejected).performClick();
        AppHost.settle();
        // The rejected list is a child fragment tagged "rejected" inside the page-1 fragment. That
        // fragment is found by the same "android:switcher:<pager id>:<index>" tag that
        // Screens.page uses.
        View rejected = manage.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":1")
                .getChildFragmentManager().findFragmentByTag("rejected").getView();
        Screens.rowWith(rejected, R.id.recyclerView, "2031 家居设计周").findViewById(R.id.tv_reason).performClick();
        // The reason dialog can appear after a later loop pass, so this polls until the latest
        // dialog holds both the title and the reason text.
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && Screens.texts(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView()).containsAll(Arrays.asList("驳回原因", "展会资质材料不完整"))));

        View ended = Screens.rowWith(Screens.page(manage, 2), R.id.recyclerView, "2024 照明与安防展");
        assertTrue(Screens.texts(ended).contains("到期自动结束"));
    }

    /** An online exhibition in review opens its detail from 发布记录, its time marker shown. */
    @Test
    public void organiserOpensOnlineExhibitionInReview() {
        // An online exhibition still in review (status 0, liveFlag 0) for member M1001. It is
        // expected on the logged-in organiser's records page.
        TestAccounts.insert("exhibitions", "{\"unicode\": \"EX6101\", \"auditId\": \"AEX6101\", \"title\": \"审核中的云展\", \"memberCode\": \"M1001\", "
                + "\"beginTime\": \"2033-05-01 09:00:00\", \"endTime\": \"2033-05-05 18:00:00\", \"liveFlag\": 0, \"status\": 0}");
        // The finally block removes the seeded row even when an assertion fails.
        try {
            AppHost.loginAs("13800000001", "123456");
            MyExhibitionMsgActivity manage = Screens.mineMenu("我的展览");
            AppHost.tappable(Screens.rowWith(Screens.page(manage, 1), R.id.recyclerView, "审核中的云展"), "详情").performClick();
            // AppHost.follow returns the activity that the 详情 tap started.
            Activity detail = AppHost.follow(manage);
            assertTrue(detail instanceof YunExhibitionDetailActivity);
            AppHost.settle();
            AppHost.picturesShow(detail, R.id.iv_time);
        } finally {
            TestAccounts.remove("exhibitions", "unicode", "EX6101");
        }
    }

    @Test
    public void organiserTakesDownOwnMeeting() {
        // A live meeting (liveFlag 1, status 1). This test never removes it, so the row stays in
        // the backend after the test.
        TestAccounts.insert("meetings", "{\"unicode\": \"MT4901\", \"auditId\": \"AMT4901\", \"title\": \"下架测试会议\", "
                + "\"beginTime\": \"2031-11-01 09:00:00\", \"endTime\": \"2031-11-02 18:00:00\", \"memberCode\": \"M1001\", "
                + "\"liveFlag\": 1, \"status\": 1}");
        AppHost.loginAs("13800000001", "123456");
        MyExhibitionMsgActivity manage = Screens.mineMenu("我的会议");
        View live = Screens.page(manage, 0);
        // takeDown returns only once the live page no longer shows the title.
        takeDown(live, "下架测试会议");
        View ended = Screens.rowWith(Screens.page(manage, 2), R.id.recyclerView, "下架测试会议");
        // A manual take-down is labelled "用户手动结束", while the expired exhibition in the first test
        // reads "到期自动结束".
        assertTrue(Screens.texts(ended).contains("用户手动结束"));
    }

    @Test
    public void exhibitorTakesProductOffSale() {
        // A product on sale (sellStatus 1) owned by member M1002, which the second account is
        // expected to see under 出售中.
        TestAccounts.insert("products", "{\"unicode\": \"P5901\", \"title\": \"下架测试音箱\", \"memberCode\": \"M1002\", "
                + "\"companyunicode\": \"C2002\", \"priceFlag\": 1, \"price\": 10, \"sellStatus\": 1, \"auditStatus\": 0}");
        AppHost.loginAs("13800000002", "123456");
        MyExhibitionMsgActivity manage = Screens.mineMenu("商品管理");
        // The product screen uses the same activity class as the exhibition screen, but with
        // different tab titles.
        assertTrue(Screens.texts(manage.getWindow().getDecorView()).containsAll(Arrays.asList("出售中", "发布记录", "已下架")));
        View onSale = Screens.page(manage, 0);
        takeDown(onSale, "下架测试音箱");
        View offSale = Screens.rowWith(Screens.page(manage, 2), R.id.recyclerView, "下架测试音箱");
        // Once off sale, the row offers "上架" as its action.
        assertTrue(Screens.texts(offSale).contains("上架"));
    }

    /** A designer's live model row shows its opening period as well as its price. */
    @Test
    public void designerSeesModelOpeningPeriodAndPrice() {
        // A live model (status 1) with a price and a begin and end time. The row should print
        // these as one yyyy/MM/dd range.
        TestAccounts.insert("models", "{\"unicode\": \"MD6201\", \"auditId\": \"AMD6201\", \"title\": \"开幕期模型\", \"memberCode\": \"M1003\", "
                + "\"price\": 30, \"beginTime\": \"2032-05-01 09:00:00\", \"endTime\": \"2032-05-03 18:00:00\", \"status\": 1}");
        try {
            AppHost.loginAs("13800000003", "123456");
            MyExhibitionMsgActivity manage = Screens.mineMenu("模型管理");
            List<String> row = Screens.texts(Screens.rowWith(Screens.page(manage, 0), R.id.recyclerView, "开幕期模型"));
            // Passing row.toString() as the message shows every text of the row if the check
            // fails.
            assertTrue(row.toString(), row.containsAll(Arrays.asList("开幕：2032/05/01-2032/05/03", "30金币")));
        } finally {
            TestAccounts.remove("models", "unicode", "MD6201");
        }
    }

    /**
     * The small w360dp-h640dp screen replaces the class's tall qualifier, so only a few rows fit
     * and the loop below has to scroll.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void afterTakeDownEachMeetingRowCountsDownToItsOwnOpening() throws Exception {
        // newUser returns the member code that the seeded meetings are given as their owner.
        String me = TestAccounts.newUser("13942061001", "倒计时主办", 0, 0);
        TestAccounts.set("13942061001", "roleId", "2");
        // 倒计时会议1 began in 2020 and is under way until 2031
        for (int i = 0; i < 9; i++) {
            // Nine meetings with suffix i, each opening in year 2030 + i, except i == 1, which
            // opens in 2020 and is already running.
            TestAccounts.insert("meetings", "{\"unicode\": \"MT42F" + i + "\", \"auditId\": \"AMT42F" + i + "\", \"title\": \"倒计时会议" + i
                    + "\", \"beginTime\": \"" + (i == 1 ? 2020 : 2030 + i) + "-05-05 09:00:00\", \"endTime\": \"" + (2030 + i) + "-05-06 18:00:00\", "
                    + "\"memberCode\": \"" + me + "\", \"liveFlag\": 1, \"status\": 1}");
        }
        AppHost.loginAs("13942061001", "123456");
        MyExhibitionMsgActivity manage = Screens.mineMenu("我的会议");
        View live = Screens.page(manage, 0);
        // Taking down 倒计时会议0 leaves eight rows to check.
        takeDown(live, "倒计时会议0");

        // scrolled row by row to the last: each row reads the days to its own opening, the begun one zeros
        RecyclerView list = live.findViewById(R.id.recyclerView);
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            AppHost.settle();
            // Each position is scrolled to and settled first, so its view holder exists and is
            // bound before its texts are read.
            List<String> row = AppHost.texts(list.findViewHolderForAdapterPosition(p).itemView);
            String title = row.stream().filter(t -> t.startsWith("倒计时会议")).findFirst().get();
            // The year comes from the title's last digit: 倒计时会议3 gives 2030 + 3 = 2033.
            int year = 2030 + Integer.parseInt(title.substring("倒计时会议".length()));
            // Milliseconds from now until that year's opening time, parsed in the default time
            // zone.
            long left = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(year + "-05-05 09:00:00").getTime() - System.currentTimeMillis();
            // Meeting 1 has already begun and maps to year 2031, so it expects zero days, hours
            // and minutes. Every other meeting checks only its day count, left / 86400000
            // truncated; for example, 1.5 days left gives "1".
            List<String> want = year == 2031 ? Arrays.asList("0", "天", "0", "时", "0", "分") : Arrays.asList(String.valueOf(left / 86400000));
            // The values follow the "距开幕还剩" label. If the label is missing, indexOf gives -1, at
            // becomes 0, and the compare fails on the row's first texts.
            int at = row.indexOf("距开幕还剩") + 1;
            assertEquals(row.toString(), want, row.subList(at, at + want.size()));
        }
    }

    /** Taps 下架 on the row titled {@code title}, confirms, and waits until the row leaves the page. */
    private static void takeDown(View page, String title) {
        // Screens.action looks for "下架" among the tv_first labels of the row's own inner action
        // list.
        Screens.action(Screens.rowWith(page, R.id.recyclerView, title), "下架");
        // Confirms the take-down in the two-button dialog that the tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_two_btn_confirm).performClick();
        // Polls because the row is removed only after the backend call returns.
        assertTrue(AppHost.idleUntil(() -> !Screens.texts(page).contains(title)));
    }
}
