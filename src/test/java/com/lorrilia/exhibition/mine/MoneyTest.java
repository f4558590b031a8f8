/*
 * Drives the Mine tab's money screens under Robolectric against the test backend: recharging
 * through a simulated WeChat Pay answer, the recharge minimum, cash out with an SMS code and its
 * records, and transaction history in two locales. Each test seeds or reuses an account by phone
 * number through TestAccounts and opens a screen from MineTab. It then acts on views by id or by
 * shown label and lets AppHost settle or poll pending work. Finally it checks toasts, on-screen
 * text and the fields the backend stored. Every account created here gets its own phone number, so
 * tests do not see each other's balances.
 */
package com.lorrilia.exhibition.mine;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.mine.deposit.DepositActivity;
import com.lorrilia.exhibition.mvp.ui.mine.deposit.DepositRecordActivity;
import com.lorrilia.exhibition.mvp.ui.mine.deposit.DepositResultActivity;
import com.lorrilia.exhibition.mvp.ui.mine.order.activity.CashOutDetailActivity;
import com.lorrilia.exhibition.mvp.ui.mine.order.activity.TransactionActivity;
import com.lorrilia.exhibition.mvp.ui.mine.recharge.RechargeActivity;
import com.lorrilia.exhibition.mvp.ui.mine.recharge.RechargeCallbackActivity;
import com.lorrilia.exhibition.mvp.ui.mine.recharge.RechargeRecordActivity;
import com.lorrilia.exhibition.mvp.ui.mine.recharge.RechargeSuccessActivity;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;
import com.lorrilia.exhibition.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Recharge with WeChat Pay, recharge records, cash out, transaction history. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    static {
        // Runs once when the class loads, so the backend is up before the first test in this
        // class.
        AppHost.startBackend();
    }

    /**
     * The id must resolve to a TextView (EditText included) on that screen; a missing id gives
     * null and fails the test with a NullPointerException.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void rechargeGoesToWeChatAndStaysUnpaid() {
        // The two numbers seed spendable coins and income; compare below, where 300 in the last
        // place shows as coinIncome 300.0, and OrdersTest, where 500 in the third becomes
        // coinValid 302.0 after paying 198.
        TestAccounts.newUser("13966000201", "充值", 0, 0);
        MineTab mine = MineTab.of("13966000201");
        Activity recharge = mine.tap(R.id.tv_recharge);
        assertEquals(RechargeActivity.class, recharge.getClass());
        assertTrue(MineTab.shown(recharge).containsAll(Arrays.asList("充值", "充值记录")));
        type(recharge, R.id.et_money, "50");
        // Checked right after typing, with no settle, so the coin equivalent updates as the text
        // changes: 50 typed shows 50 coins.
        assertEquals("相当于50金币", ((TextView) recharge.findViewById(R.id.tv_gold)).getText().toString());
        recharge.findViewById(R.id.tv_next).performClick();
        // Submitting creates the recharge order on the backend; settle lets that request finish
        // before any payment answer is simulated.
        AppHost.settle();

        // no WeChat app here confirms the payment: its answer is "cancelled"
        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        // The PayResp is delivered to the WeChat entry screen, and following it must lead to the
        // app's recharge callback screen.
        Activity wechat = AppHost.wechatAnswers(WXPayEntryActivity.class, cancelled);
        Activity callback = AppHost.follow(wechat);
        assertEquals(RechargeCallbackActivity.class, callback.getClass());
        callback.findViewById(R.id.tv_finish).performClick();
        AppHost.settle();
        // With the payment cancelled the order stays open, so finishing only toasts and, per the
        // next line, leads to no further screen.
        assertEquals("有未完成的订单", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.follow(callback));

        Activity records = MineTab.open(recharge, "充值记录");
        assertEquals(RechargeRecordActivity.class, records.getClass());
        // Records load asynchronously, so idleUntil polls; the cancelled order must be listed as
        // +50.0, pending WeChat recharge and failed together.
        assertTrue(AppHost.idleUntil(() -> MineTab.shown(records).containsAll(Arrays.asList("+50.0", "微信充值 (待支付)", "充值失败"))));
        // Nothing was credited for the unpaid order, so spendable coins stay at their seeded zero.
        assertEquals("0.0", TestAccounts.field("13966000201", "coinValid"));

        // WeChat's answer that it paid: 完成 shows the recharge, each value by its label
        PayResp paid = new PayResp();
        // Zero is the SDK's success code; with it, finishing leads to the receipt screen instead
        // of a toast.
        paid.errCode = 0;
        Activity paidCallback = AppHost.follow(AppHost.wechatAnswers(WXPayEntryActivity.class, paid));
        paidCallback.findViewById(R.id.tv_finish).performClick();
        Activity receipt = AppHost.follow(paidCallback);
        assertEquals(RechargeSuccessActivity.class, receipt.getClass());
        // All receipt texts are joined with spaces; (?s) lets the leading .* cross line breaks,
        // and RC\d+ accepts any generated order number, while balance 0.0 and amount 50.0 must
        // match exactly.
        assertTrue(AppHost.idleUntil(() -> String.join(" ", MineTab.shown(receipt)).matches("(?s).*充值成功.*账户余额 0.0元 订单编号 RC\\d+ 充值金额 50.0元 完成")));
        receipt.findViewById(R.id.tv_finish).performClick();
    }

    @Test
    public void rechargeBelowTheMinimumIsRefused() {
        TestAccounts.newUser("13966000202", "少充", 0, 0);
        Activity recharge = MineTab.of("13966000202").tap(R.id.tv_recharge);
        type(recharge, R.id.et_money, "0.5");
        recharge.findViewById(R.id.tv_next).performClick();
        AppHost.settle();
        // 0.5 is under the 1.0 minimum, so the submit is refused with a toast naming that limit.
        assertEquals("最低1.0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rechargeClosedWithinASecondShowsNoNoticeLater() {
        TestAccounts.newUser("13966000206", "快关", 0, 0);
        Activity recharge = MineTab.of("13966000206").tap(R.id.tv_recharge);
        // The screen is closed by back and destroyed at once; advancing the main looper by one
        // second then runs anything it posted with a delay, and none of the dialogs shown may be
        // an ExamineDialog.
        AppHost.backCloses(recharge);
        new Instrumentation().callActivityOnDestroy(recharge);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof ExamineDialog);
        }
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp")
    public void cashOutWithTheSmsCodeLeavesAPendingRecord() {
        // Income 300 is the pool cash out draws from; the spendable balance is zero here.
        TestAccounts.newUser("13966000203", "提现", 0, 300);
        Activity deposit = MineTab.of("13966000203").tap(R.id.tv_cash_out);
        assertEquals(DepositActivity.class, deposit.getClass());
        assertTrue(MineTab.shown(deposit).containsAll(Arrays.asList("提现", "当前账户余额300.0金币,300.0", "手续费10.0%")));
        type(deposit, R.id.et_money, "100");
        type(deposit, R.id.et_account, "pay203@mail.example");
        type(deposit, R.id.et_name, "提现人");
        // The fee is 10% of the typed amount, shown with two decimals: 100 × 0.10 = 10.00.
        assertEquals("10.00", ((TextView) deposit.findViewById(R.id.tv_service_price)).getText().toString());
        deposit.findViewById(R.id.tv_next).performClick();
        AppHost.settle();

        // The confirmation dialog quotes the amount, the fee and the net: 100.0 − 10.0 = 90.0.
        Dialog confirm = ShadowDialog.getLatestDialog();
        List<String> quote = AppHost.texts(confirm.getWindow().getDecorView());
        assertTrue(quote.toString(), quote.containsAll(Arrays.asList("100.0元", "手续费(10%):", "10.0元", "90.0")));
        // textsAndHints includes hints of empty fields, so the unfilled code box appears as its
        // prompt, in layout order between the fee and the buttons.
        assertEquals("提现 提现账户 pay203@mail.example 实际到账 90.0 收款人 提现人 提现金额 100.0元 手续费(10%): 10.0元 请输入验证码 取消 确定",
                String.join(" ", AppHost.textsAndHints(confirm.getWindow().getDecorView())));
        ((TextView) confirm.findViewById(R.id.et_code)).setText("000000".equals(BackendServer.lastCode("13966000203")) ? "111111" : "000000");
        // The line above picks whichever of two fixed codes differs from the one just sent, so
        // this attempt is always wrong, and income must stay 300.0 afterwards.
        confirm.findViewById(R.id.tv_confirm).performClick();
        AppHost.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("300.0", TestAccounts.field("13966000203", "coinIncome"));

        ((TextView) confirm.findViewById(R.id.et_code)).setText(BackendServer.lastCode("13966000203"));
        // With the real code the cash out goes through; income falls by the full 100 to 200.0, so
        // the fee comes out of the amount rather than on top of it.
        confirm.findViewById(R.id.tv_confirm).performClick();
        AppHost.settle();
        Activity result = AppHost.follow(deposit);
        assertEquals(DepositResultActivity.class, result.getClass());
        assertTrue(String.join(" ", MineTab.shown(result)).endsWith("提现账户 pay203@mail.example 实际到账 90.0元 收款人 提现人 提现金额 100.0元 手续费(10%): 10.0元 提现状态 提现中 下一步"));
        assertEquals("200.0", TestAccounts.field("13966000203", "coinIncome"));

        Activity records = MineTab.open(deposit, "提现记录");
        assertEquals(DepositRecordActivity.class, records.getClass());
        // The record list loads asynchronously; the only row is this cash out, still in progress.
        assertTrue(AppHost.idleUntil(() -> MineTab.shown(records).containsAll(Arrays.asList("pay203@mail.example", "提现中"))));
        ((RecyclerView) records.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        Activity detail = AppHost.follow(records);
        assertEquals(CashOutDetailActivity.class, detail.getClass());
        // The detail repeats the figures and adds the 10.0% rate; CO\d+ accepts any generated
        // number and the trailing .* leaves the time unchecked.
        assertTrue(AppHost.idleUntil(() -> String.join(" ", MineTab.shown(detail)).matches("(?s).*提现金额 100.0元 手续费 10.0元 手续费率 10.0% 预计到账 90.0元 收款人 提现人 "
                + "提现单号 CO\\d+ 提现平台 app 提现状态 提现中 提现时间 .*")));
        // the last row scrolls into view on a phone held sideways (upright, 640dp holds all rows)
        View last = detail.findViewById(R.id.tv_cash_time);
        assertTrue(AppHost.reachable(last));
    }

    @Test
    public void cashOutAmountTypedFromItsDecimalPointShowsTheFee() {
        TestAccounts.newUser("13975000001", "小数", 0, 300);
        Activity deposit = MineTab.of("13975000001").tap(R.id.tv_cash_out);
        TextView money = deposit.findViewById(R.id.et_money);
        // The field starts empty, so "." alone must give fee 0.00 instead of failing to parse, and
        // then ".5" gives 0.5 × 10% = 0.05.
        money.append(".");
        assertEquals("0.00", ((TextView) deposit.findViewById(R.id.tv_service_price)).getText().toString());
        money.append("5");
        assertEquals("0.05", ((TextView) deposit.findViewById(R.id.tv_service_price)).getText().toString());
    }

    @Test
    public void cashOutAboveTheIncomeIsRefused() {
        // Spendable coins 500 but income only 150, so 200 exceeds what can be withdrawn even
        // though the total would cover it.
        TestAccounts.newUser("13966000204", "多提", 500, 150);
        Activity deposit = MineTab.of("13966000204").tap(R.id.tv_cash_out);
        type(deposit, R.id.et_money, "200");
        type(deposit, R.id.et_account, "pay204@mail.example");
        type(deposit, R.id.et_name, "提现人");
        deposit.findViewById(R.id.tv_next).performClick();
        AppHost.settle();
        assertEquals("可提现金币不足", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any SMS code is requested for the account.
        assertNull(BackendServer.lastCode("13966000204"));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void transactionHistoryHasFourTabsInChinese() {
        TestAccounts.newUser("13966000205", "消费", 500, 0);
        MineTab mine = MineTab.of("13966000205");
        // A yearly VIP bought from 500 coins gives a 198.0 spending entry for the history to list.
        AppHost.follow(OrdersTest.confirmVip(mine));
        Activity history = mine.tap(R.id.tv_transaction);
        assertEquals(TransactionActivity.class, history.getClass());
        // In the Chinese locale the pager has four tabs: spending, income, recharge, cash out.
        assertTrue(AppHost.idleUntil(() -> MineTab.shown(history).containsAll(Arrays.asList("消费", "收入", "充值", "提现",
                "年度会员", "¥198.0"))));
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void transactionHistoryInEnglishHasOnlySpendingAndIncome() {
        // Uses a pre-existing account rather than creating one.
        Activity history = MineTab.of("13800000001").tap(R.id.tv_transaction);
        // In the English locale the pager adapter holds only two pages.
        assertEquals(2, ((ViewPager) history.findViewById(R.id.viewpager)).getAdapter().getCount());
    }
}
