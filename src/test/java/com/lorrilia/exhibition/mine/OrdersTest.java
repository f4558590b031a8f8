/*
 * Covers the orders side of the Mine tab: buying the yearly VIP from the coin balance, the unpaid
 * order left when coins fall short, the order list with an invoice request for that order, and the
 * coupon tabs. confirmVip is the shared purchase step, also called from MoneyTest; it stops on the
 * VIP screen, and each caller follows on or checks the outcome itself. Accounts created here use
 * phone numbers of their own, and the coupon test reads a pre-existing account.
 */
package com.lorrilia.exhibition.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.mine.apply.activity.UpToVipSuccessActivity;
import com.lorrilia.exhibition.mvp.ui.mine.apply.activity.UpVIPActivity;
import com.lorrilia.exhibition.mvp.ui.mine.coupon.CouponActivity;
import com.lorrilia.exhibition.mvp.ui.mine.order.activity.OrderDetailActivity;
import com.lorrilia.exhibition.mvp.ui.mine.order.activity.OrderManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Own orders and invoice, upgrade to VIP, own coupons. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    static {
        AppHost.startBackend();
    }

    /** Opens "开通会员" from the Mine tab, agrees and confirms the default (yearly) plan. */
    static UpVIPActivity confirmVip(MineTab mine) {
        // The cast fails the test if the labelled entry opens anything other than the VIP screen.
        UpVIPActivity vip = (UpVIPActivity) mine.menu("开通会员");
        ((CheckBox) vip.findViewById(R.id.checkbox)).setChecked(true);
        // The agreement box is ticked first; next then shows an AlertDialog whose positive button
        // submits the purchase.
        vip.findViewById(R.id.tv_next).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the payment request finish before the caller looks at toasts or the next screen.
        AppHost.settle();
        // Returns the VIP screen, not the screen it led to, so callers choose whether to follow.
        return vip;
    }

    @Test
    public void upgradeToVipPaysFromTheBalance() {
        TestAccounts.newUser("13966000301", "会员", 500, 0);
        MineTab mine = MineTab.of("13966000301");
        assertEquals("开通会员", mine.text(R.id.tv_vip));
        UpVIPActivity vip = confirmVip(mine);
        // The balance before paying and the 198-coin price in the confirmation text.
        assertTrue(MineTab.shown(vip).containsAll(Arrays.asList("¥500.0", "确认要花费198金币开通")));
        Activity done = AppHost.follow(vip);
        assertEquals(UpToVipSuccessActivity.class, done.getClass());
        assertTrue(MineTab.shown(done).toString(), MineTab.shown(done).toString().contains("会员开通成功"));
        // Paid from the balance: 500 − 198 = 302.0 spendable coins remain, and vipStatus turns 1.
        assertEquals("302.0", TestAccounts.field("13966000301", "coinValid"));
        assertEquals("1", TestAccounts.field("13966000301", "vipStatus"));
    }

    @Test
    public void vipWithoutEnoughCoinsStaysAnUnpaidOrder() {
        // 50 coins cannot cover the 198 price, so the payment must fail.
        TestAccounts.newUser("13966000302", "少钱", 50, 0);
        MineTab mine = MineTab.of("13966000302");
        UpVIPActivity vip = confirmVip(mine);
        assertEquals("余额不足，请充值", ShadowToast.getTextOfLatestToast());
        // No success screen opens and vipStatus stays 0, yet the order exists and is listed
        // afterwards.
        assertNull(AppHost.follow(vip));
        assertEquals("0", TestAccounts.field("13966000302", "vipStatus"));

        Activity orders = mine.menu("我的订单");
        assertTrue(AppHost.idleUntil(() -> MineTab.shown(orders).contains("年度会员")));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void ordersListAndAnInvoiceForTheVipOrder() {
        TestAccounts.newUser("13966000303", "开票", 500, 0);
        MineTab mine = MineTab.of("13966000303");
        AppHost.follow(confirmVip(mine));
        Activity orders = mine.menu("我的订单");
        assertEquals(OrderManagementActivity.class, orders.getClass());
        RecyclerView list = orders.findViewById(R.id.recyclerview);
        // The list loads asynchronously; only after idleUntil is there a row 0 to click.
        assertTrue(AppHost.idleUntil(() -> MineTab.shown(orders).containsAll(Arrays.asList("年度会员", "¥198.0"))));
        list.getChildAt(0).performClick();
        Activity detail = AppHost.follow(orders);
        assertEquals(OrderDetailActivity.class, detail.getClass());
        TextView invoice = detail.findViewById(R.id.tv_his_detail);
        // The invoice button's text is set once the order detail has loaded.
        assertTrue(AppHost.idleUntil(() -> "申请发票".equals(invoice.getText().toString())));

        invoice.performClick();
        // The invoice form is a PopupWindow, reached through the application's shadow.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Exact texts and hints in layout order, with the personal option selected by default.
        assertEquals("[申请发票, 个人, 企业, 请输入“个人”或您的姓名, 请输入发票接收邮箱地址, 请输入手机号, 取消, 确定]", AppHost.textsAndHints(pop).toString());
        // 个人 asks for the name only, 企业 for the company name and taxpayer number
        View person = pop.findViewById(R.id.et_person_name), company = pop.findViewById(R.id.et_company_name), tax = pop.findViewById(R.id.et_taxpayers_number);
        // isShown is true only when the view and all its parents are visible, so this checks what
        // the user can actually see.
        assertTrue(person.isShown() && !company.isShown() && !tax.isShown());
        AppHost.tappable(pop, "企业").performClick();
        assertTrue(!person.isShown() && company.isShown() && tax.isShown());
        assertTrue(String.join(" ", AppHost.textsAndHints(pop)).contains("企业 请输入单位全称 请输入纳税人识别号 请输入发票接收邮箱地址"));
        AppHost.tappable(pop, "个人").performClick();
        ((TextView) pop.findViewById(R.id.et_person_name)).setText("个人");
        ((TextView) pop.findViewById(R.id.et_phone)).setText("13966000303");
        pop.findViewById(R.id.tv_confirm).performClick();
        // Confirm without an e-mail is refused with a toast naming the missing field, and the form
        // stays open for the retry.
        assertEquals("请输入发票接收邮箱地址", ShadowToast.getTextOfLatestToast());
        ((TextView) pop.findViewById(R.id.et_email)).setText("invoice303@mail.example");
        pop.findViewById(R.id.tv_confirm).performClick();
        // After a complete submit the button text switches to invoicing in progress.
        assertTrue(AppHost.idleUntil(() -> "开票中".equals(invoice.getText().toString())));
        assertEquals("发票申请完成，请耐心等待审核", ShadowToast.getTextOfLatestToast());

        invoice.performClick();
        AppHost.settle();
        // Tapped again, the button now shows the issued invoice's details instead of the form.
        assertTrue(MineTab.shown(detail).containsAll(Arrays.asList("电子普通发票", "会员服务", "个人", "invoice303@mail.example", "出票中")));
        // the last row scrolls into view on a phone's screen
        View last = detail.findViewById(R.id.tv_order_type);
        assertTrue(AppHost.reachable(last));
    }

    @Test
    public void couponsShowThreeTabs() {
        // A pre-existing account seeded with coupons.
        Activity coupons = MineTab.of("13800000004").menu("优惠券");
        assertEquals(CouponActivity.class, coupons.getClass());
        assertTrue(MineTab.shown(coupons).containsAll(Arrays.asList("未使用", "已使用", "已失效")));
        // The first fragment's list must hold exactly three coupons for this account.
        View page = ((FragmentActivity) coupons).getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
