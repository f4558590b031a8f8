/*
 * Starts MainActivity, checks the models radio button and reads the ModleFragment's ViewPager
 * pages through page(). press() clicks a view and returns the next started activity, so tests
 * chain list row, detail, purchase and receipt, or follow designer and contractor rows to a
 * company home and to the 更多 lists. Most waits go through AppHost.idleUntil on visible text
 * because results arrive after a screen opens. Two tests remove the records they insert through
 * TestAccounts. The class runs on a tall screen, and some tests switch to a phone size to check
 * scrolling.
 */
package com.lorrilia.exhibition.model;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mine.MineEntry;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.login.activity.LoginAndRegistActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.mvp.ui.main.fragment.ModleFragment;
import com.lorrilia.exhibition.mvp.ui.mine.recharge.RechargeActivity;
import com.lorrilia.exhibition.mvp.ui.modle.activity.BuyModelActivity;
import com.lorrilia.exhibition.mvp.ui.modle.activity.BuyModelSuccessActivity;
import com.lorrilia.exhibition.mvp.ui.modle.activity.ModleDetailActivity;
import com.lorrilia.exhibition.mvp.ui.modle.activity.MoreContractorActivity;
import com.lorrilia.exhibition.mvp.ui.modle.activity.MoreDesignerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Models tab (models, designers, contractors and their 更多 lists), a model's detail, buying it with coins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ModelsTest {
    /**
     * The model that most tests open; openDetail waits for its title with the MD1401 code before
     * returning.
     */
    private static final String MODEL = "36㎡ 岛型展台模型";

    static {
        AppHost.startBackend();
    }

    @Test
    public void modelsTabListsModelsAndOpensOnesDetail() {
        MainActivity main = modelsTab();
        // The page is taken once it shows the first model, but openDetail always opens MODEL.
        View page = page(main, 0, "18㎡ 标准展台模型");

        ModleDetailActivity detail = openDetail(main, page);
        // Values carry a leading colon, and each one follows its label in the window's text order.
        assertEquals(":36㎡", text(detail, R.id.tv_area));
        List<String> shown = AppHost.texts(detail.getWindow().getDecorView()); // each value after its label
        assertEquals(":36㎡", shown.get(shown.indexOf("面积大小") + 1));
        assertEquals(":6米*6米", text(detail, R.id.tv_long));
        assertEquals(":三面开口", text(detail, R.id.tv_dic_kai_kou));
        // The detail shows the price without a unit, while the purchase screen shows 50金币.
        assertEquals("50", text(detail, R.id.tv_origin_price));
        assertEquals("上海空间设计工作室", text(detail, R.id.tv_company_name));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void detailOnAPhoneScrollsToItsLastRowAndBackClosesIt() {
        MainActivity main = modelsTab();
        ModleDetailActivity detail = openDetail(main, page(main, 0, MODEL));
        View last = detail.findViewById(R.id.tv_upload_time);
        // On a 640dp-high screen the last row is not on the first view, so the test checks that it
        // can be scrolled to.
        assertTrue(AppHost.reachable(last));
        AppHost.backCloses(detail);
    }

    @Test
    public void buyerWithCoinsPaysAndThenMayDownload() {
        // A fresh account is used so that MODEL is not yet bought and download leads to the
        // purchase screen.
        TestAccounts.newUser("13966000401", "有币", 100, 0);
        AppHost.loginAs("13966000401", "123456");
        MainActivity main = modelsTab();
        ModleDetailActivity detail = openDetail(main, page(main, 0, MODEL));
        BuyModelActivity buy = (BuyModelActivity) press(detail, R.id.tv_down);
        // The balance loads after the screen opens, so the wait checks only its prefix.
        assertTrue(AppHost.idleUntil(() -> text(buy, R.id.tv_balance).startsWith("当前可用余额")));
        assertEquals("50金币", text(buy, R.id.tv_price));

        BuyModelSuccessActivity done = (BuyModelSuccessActivity) press(buy, AppHost.tappable(buy.getWindow().getDecorView(), "立即购买"));
        // Texts are joined with spaces so label and value pairs match in one string; the order
        // number between them varies and is not checked.
        String receipt = String.join(" ", AppHost.texts(done.getWindow().getDecorView()));
        assertTrue(receipt, receipt.contains("购买商品 " + MODEL + "【MD1401】 订单编号 ") && receipt.endsWith(" 支付金额 50.0金币"));
        assertEquals("购买成功", text(done, R.id.title_bar_title));

        // bought: the detail now offers the download notice instead of the purchase
        ModleDetailActivity again = openDetail(main, page(main, 0, MODEL));
        again.findViewById(R.id.tv_down).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(AppHost.texts(notice.getWindow().getDecorView()).contains("下载提示"));
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void buyerWithoutCoinsIsToldToRecharge() {
        // A seed account whose balance reads 0.0 coins.
        AppHost.loginAs("13800000005", "123456");
        MainActivity main = modelsTab();
        BuyModelActivity buy = (BuyModelActivity) press(openDetail(main, page(main, 0, MODEL)), R.id.tv_down);
        assertTrue(AppHost.idleUntil(() -> text(buy, R.id.tv_balance).equals("当前可用余额  0.0金币")));

        AppHost.tappable(buy.getWindow().getDecorView(), "立即购买").performClick();
        // The dialog comes after the purchase attempt, so the wait checks both that it exists and
        // its text.
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您的余额不足，请充值")));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_two_btn_confirm).performClick();
        // The screen started by the confirm button is checked by its class name.
        assertEquals(RechargeActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void downloadAsksAGuestToLogIn() {
        // No login has been done, so download starts the login screen instead of the purchase.
        MainActivity main = modelsTab();
        ModleDetailActivity detail = openDetail(main, page(main, 0, MODEL));
        assertTrue(press(detail, R.id.tv_down) instanceof LoginAndRegistActivity);
    }

    @Test
    public void designersTabListsDesignersWithTheirWorks() {
        MainActivity main = modelsTab();
        View page = page(main, 1, "上海空间设计工作室");
        // the designer's row in the list, not the 推荐 box below it, whose answer may come first
        View list = page.findViewById(R.id.rv_select);
        assertTrue(AppHost.idleUntil(() -> AppHost.withText(list, "上海空间设计工作室") != null));
        // The name's parent is taken as the row, and its works and home button are read from it.
        View row = (View) AppHost.withText(list, "上海空间设计工作室").getParent();
        // the row's works are a list of their own, laid out after the row
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(row).containsAll(Arrays.asList(MODEL, "智能家居展海报"))));

        row.findViewById(R.id.tv_designer_home).performClick();
        Activity home = AppHost.follow(main);
        assertTrue(home instanceof CloudSystemMainActivity);
        // The home must open with member code M1003.
        assertEquals("M1003", home.getIntent().getStringExtra("memberCode"));
        // Waits until 推荐设计师 shows before tapping 更多 on the same page.
        assertTrue(AppHost.idleUntil(() -> AppHost.withText(page, "推荐设计师") != null));
        Activity more = press(main, AppHost.tappable(page, "更多"));
        assertTrue(more instanceof MoreDesignerActivity);
        closesWithBack(more, "设计师", "上海空间设计工作室");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void designersOnAPhoneScrollToTheLastRowAndTheRecommendedBox() {
        // Three extra designers, each a new user plus a companies record with roleId 5, make the
        // list longer than a phone screen.
        String[] names = {"甲四零设计", "乙四零设计", "丙四零设计"};
        for (int i = 0; i < names.length; i++) {
            // Each phone number ends with the loop index, so the three accounts differ.
            String code = TestAccounts.newUser("1394030002" + i, names[i], 0, 0);
            TestAccounts.insert("companies", "{\"comunicode\": \"C4030" + i + "\", \"memunicode\": \"" + code + "\", \"companyName\": \"" + names[i] + "\", \"roleId\": 5}");
        }
        // The companies records are removed in finally so that later tests do not list these
        // designers.
        try {
            MainActivity main = modelsTab();
            View page = page(main, 1, names[2]);
            assertTrue(AppHost.idleUntil(() -> AppHost.withText(page, "推荐设计师") != null));
            // a finger's swipe up the list scrolls it, below the fixed banner and filter
            View list = page.findViewById(R.id.rv_select);
            android.graphics.Rect shown = new android.graphics.Rect();
            page.findViewById(R.id.refreshLayout).getGlobalVisibleRect(shown);
            // The swipe runs from 10 pixels above the bottom to 10 pixels below the top of the
            // refresh layout's visible area.
            AppHost.finger(page.getRootView(), shown.centerX(), shown.bottom - 10, shown.top + 10);
            // The scroll is read on the list's grandparent, which is the view that scrolls.
            assertTrue(((View) list.getParent().getParent()).getScrollY() > 0);
            // the last designer's row and the 推荐 box below it show whole once scrolled to; the row's 设计师主页 opens the home
            assertTrue(AppHost.reachable(page.findViewById(R.id.rv_choiceness)));
            android.view.ViewGroup rows = (android.view.ViewGroup) list;
            // The last child the RecyclerView has laid out.
            View last = rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.tv_designer_home);
            AppHost.reachAndTouch(last);
            Activity home = AppHost.follow(main);
            assertTrue(home instanceof CloudSystemMainActivity);
            assertEquals("M1003", home.getIntent().getStringExtra("memberCode"));
        } finally {
            for (int i = 0; i < names.length; i++) {
                TestAccounts.remove("companies", "comunicode", "C4030" + i);
            }
        }
    }

    @Test
    public void contractorsTabListsContractors() {
        MainActivity main = modelsTab();
        View page = page(main, 2, "北京展建服务");
        TextView name = AppHost.withText(page, "北京展建服务");
        // The contractors page must not list a designer.
        assertEquals(null, AppHost.withText(page, "上海空间设计工作室"));

        ((View) name.getParent()).performClick();
        Activity home = AppHost.follow(main);
        assertTrue(home instanceof CloudSystemMainActivity);
        assertEquals("M1005", home.getIntent().getStringExtra("memberCode"));
        assertEquals("云企", text(home, R.id.title_bar_title));
        // a contractor (role 4) gets its company page's tabs
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(home.findViewById(R.id.rg_group)).equals(Arrays.asList("云企", "模型", "三维", "动态", "名片"))));
        assertTrue(AppHost.idleUntil(() -> AppHost.withText(page, "推荐工程商") != null));
        Activity more = press(main, AppHost.tappable(page, "更多"));
        assertTrue(more instanceof MoreContractorActivity);
        closesWithBack(more, "工程商", "北京展建服务");
    }

    /** A 更多 list: titled after its section above the list, its bar's back closes it. */
    private static void closesWithBack(Activity more, String title, String listed) {
        assertEquals(title, text(more, R.id.title_bar_title));
        // The listed name is searched only within frame_container, so the title bar's text cannot
        // match it.
        assertTrue(AppHost.idleUntil(() -> AppHost.withText(more.findViewById(R.id.frame_container), listed) != null));
        AppHost.backCloses(more);
    }

    /** 模型管理 lists the designer's own model with its price as the purchase shows it. */
    @Test
    public void modelManagementShowsOwnModelsPrice() {
        // A model for member M1003 priced at 88 is inserted straight into the backend and removed
        // after the check.
        TestAccounts.insert("models", "{\"unicode\": \"MD3701\", \"auditId\": \"AMD3701\", \"title\": \"自有报价模型\", \"price\": 88, "
                + "\"memberCode\": \"M1003\", \"status\": 1, \"createTime\": \"2025-02-01 10:00:00\"}");
        Activity manage = MineEntry.open("13800000003", "exhibition_hall_manage");
        // The price must show with the coin unit, as 88金币.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(manage.getWindow().getDecorView()).containsAll(Arrays.asList("自有报价模型", "88金币"))));
        TestAccounts.remove("models", "unicode", "MD3701");
    }

    private static MainActivity modelsTab() {
        // Permissions are granted before the activity is built and set up.
        AppHost.grantPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until at least one fragment is attached before the models radio button is checked.
        assertTrue(AppHost.idleUntil(() -> main.getSupportFragmentManager().getFragments().size() > 0));
        ((RadioButton) main.findViewById(R.id.rb_model)).setChecked(true);
        AppHost.settle();
        return main;
    }

    /** The Models tab's page (0 models, 1 designers, 2 contractors), once it shows the text. */
    private static View page(MainActivity main, int index, String shown) {
        ViewPager pager = null;
        // The pager comes from the ModleFragment's view; if there were several, the last one found
        // would be used.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ModleFragment) {
                pager = f.getView().findViewById(R.id.viewpager);
            }
        }
        pager.setCurrentItem(index, false); // at once, so the page shows where a finger touches
        // The page is read as the pager's child view at that index, not through the adapter's
        // fragments.
        View page = pager.getChildAt(index);
        assertTrue(AppHost.idleUntil(() -> AppHost.withText(page, shown) != null));
        return page;
    }

    private static ModleDetailActivity openDetail(MainActivity main, View modelsPage) {
        // The row is the model name's parent; after pressing it, the wait lasts until the detail
        // title reads 【MD1401】 followed by MODEL.
        ModleDetailActivity detail = (ModleDetailActivity) press(main, (View) AppHost.withText(modelsPage, MODEL).getParent());
        assertTrue(AppHost.idleUntil(() -> ("【MD1401】" + MODEL).equals(text(detail, R.id.tv_ttitle_01))));
        return detail;
    }

    private static Activity press(Activity from, int id) {
        // Looks the view up by id on the activity and presses it.
        return press(from, from.findViewById(id));
    }

    /** Clicks the view and opens the screen the click started. */
    private static Activity press(Activity from, View view) {
        view.performClick();
        // AppHost.next takes the screen the click started, and settle then lets it load before it
        // is returned.
        Activity next = AppHost.next(from);
        AppHost.settle();
        return next;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
