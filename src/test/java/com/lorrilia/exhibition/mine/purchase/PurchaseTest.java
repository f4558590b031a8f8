/*
 * Tests purchase lists from both the buyer's side and the seller's side. Lists come either from
 * quick purchase, a pop opened by the title bar's action, or from SKU counts entered in a
 * product's order dialog. smartSourcing picks a category on the wheel dialog and returns the pop
 * still open; skuDialog routes to a product detail and returns its SKU dialog. Tests follow each
 * started screen with AppHost.follow and read rows, toasts and dialogs to check totals, empty
 * states and refusals. The exhibitor account opens MyPurchaseActivity; the buyer accounts used
 * here open MyPurchase2Activity.
 */
package com.lorrilia.exhibition.mine.purchase;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mine.MineEntry;
import com.lorrilia.exhibition.mvp.ui.find.activity.GoodsDetailActivity;
import com.lorrilia.exhibition.mvp.ui.home.activity.BuyDetailedListActivity;
import com.lorrilia.exhibition.mvp.ui.mine.purchase.activity.MyPurchase2Activity;
import com.lorrilia.exhibition.mvp.ui.mine.purchase.activity.MyPurchaseActivity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterGoodsDetail;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Purchase lists, from quick purchase and from a product's SKUs. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    static {
        AppHost.startBackend();
    }

    /** Quick purchase for "智能家居-智能音箱" makes one purchase list per other seller's product. */
    @Test
    public void quickPurchaseMakesPurchaseListsShownInMyPurchases() {
        // Before any quick purchase this account has no lists, so no_data is shown.
        Activity list = MineEntry.open("13800000003", "my_purchase");
        assertTrue(list instanceof MyPurchase2Activity);
        assertTrue(list.findViewById(R.id.no_data).isShown());

        // Index 1 on the first wheel is the category the test expects to match speakers from other
        // sellers.
        PopupWindow pop = smartSourcing(list, 1);
        pop.getContentView().findViewById(R.id.tv_commit).performClick();
        AppHost.settle();
        // After settle, the main looper is advanced two seconds so that delayed posts can close
        // the pop and show the result pop.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(pop.isShowing());
        // The result is a second pop, found as the latest pop the application has shown.
        PopupWindow done = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(done.isShowing());
        // tv_check leads back to the list, which is settled before its rows are read.
        done.getContentView().findViewById(R.id.tv_check).performClick();
        AppHost.settle();

        List<String> shown = AppHost.rowTexts(list.findViewById(R.id.recyclerview));
        assertTrue(shown.toString(), shown.contains("智能音箱 S1") && shown.contains("会展导览音箱"));
        // List prices read as ¥, a space and a number with one decimal.
        assertTrue(shown.contains("¥ 1990.0"));
        assertFalse(list.findViewById(R.id.no_data).isShown());
    }

    /** Quick purchase needs a category, and a category with no products offers a tender instead. */
    @Test
    public void quickPurchaseWithoutCategoryOrMatchMakesNoList() {
        Activity list = MineEntry.open("13800000001", "my_purchase");
        ((BlackStyleBackTitleBar) list.findViewById(R.id.top_toolbar)).tvAction.performClick();
        // No category is chosen yet, so commit must stop at the category toast.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_commit).performClick();
        assertEquals(list.getString(R.string.qingxuanzecaigoushangpinfenlei), ShadowToast.getTextOfLatestToast());

        // The same flow runs again with index 2, a category that has no products.
        pop = smartSourcing(list, 2);
        pop.getContentView().findViewById(R.id.tv_commit).performClick();
        AppHost.settle();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // With no match the pop stays open and switches to its tender offer: tv_pub shows and
        // ll_root1 is hidden.
        assertTrue(pop.isShowing());
        assertTrue(pop.getContentView().findViewById(R.id.tv_pub).isShown());
        assertFalse(pop.getContentView().findViewById(R.id.ll_root1).isShown());
        // No list was made, so no_data is still shown.
        assertTrue(list.findViewById(R.id.no_data).isShown());
    }

    /** An exhibitor (role 3) gets both tabs; a customer's list opens with the buyer's contact. */
    @Test
    public void exhibitorSeesCustomerPurchaseWithBuyerContact() {
        Activity list = MineEntry.open("13800000002", "my_purchase");
        // This account's role opens MyPurchaseActivity instead of MyPurchase2Activity.
        assertTrue(list instanceof MyPurchaseActivity);
        AppHost.settle();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // the seed's order, among those other tests submit to the same seller
        int at = 0;
        // Rows are scanned by the order code, so the seed order is found even when lists from
        // other tests come before it.
        while (!AppHost.texts(AppHost.row(rows, at)).contains("PU1801")) {
            at++;
        }
        View row = AppHost.row(rows, at);

        row.performClick();
        Activity detail = AppHost.follow(list);
        AppHost.settle();
        List<String> shown = AppHost.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("赵观众") && shown.contains("13800000004") && shown.contains("¥ 1990.0"));
        // A seller viewing a customer's list gets no submit button.
        assertFalse(detail.findViewById(R.id.tv_conmit).isShown());
        assertTrue(AppHost.texts(AppHost.row(detail.findViewById(R.id.rv_goods), 0)).contains("白色"));
    }

    /** A product's SKUs with counts become a purchase list, shown among my purchases and the seller's customer lists. */
    @Test
    public void skuCountsFromGoodsDetailBecomeAPurchaseList() {
        Activity list = MineEntry.open("13800000004", "my_purchase");
        // The dialog is opened from the list screen, so confirming the success dialog later lands
        // back on my purchases.
        Dialog dialog = skuDialog(list, "P5002");
        ((EditText) AppHost.row(dialog.findViewById(R.id.rv_goods), 1).findViewById(R.id.et_count)).setText("12");
        // Only row 1 gets a count, 12; the expected total prices row 0 at its minimum of 10, so 10
        // × 899 = 8990 plus 12 × 919 = 11028 gives 20018.
        dialog.findViewById(R.id.tv_define).performClick();
        Activity buy = AppHost.follow(list);
        assertTrue(buy instanceof BuyDetailedListActivity);
        // 10 x 899 (起售量) + 12 x 919
        assertEquals("¥20018.00", ((TextView) buy.findViewById(R.id.tv_total)).getText().toString());
        AppHost.picturesShow(buy, R.id.iv_contact, R.id.iv_yun_system); // the pictures of 洽谈 and 云品牌

        // Submitting shows a success dialog, read as the latest dialog after settle.
        buy.findViewById(R.id.tv_conmit).performClick();
        AppHost.settle();
        Dialog ok = ShadowDialog.getLatestDialog();
        assertEquals("采购单已提交", ((TextView) ok.findViewById(R.id.tv_success_content)).getText().toString());
        ok.findViewById(R.id.tv_success_confirm).performClick();
        // Confirming the success dialog starts my purchases from the buy screen.
        Activity mine = AppHost.follow(buy);
        assertTrue(mine instanceof MyPurchase2Activity);
        AppHost.settle();
        // The new list is expected in row 0, in list format ¥ 20018.0, not the detail's ¥20018.00.
        View row = AppHost.row(mine.findViewById(R.id.recyclerview), 0);
        assertTrue(AppHost.texts(row).toString(), AppHost.texts(row).contains("智能门锁 L2") && AppHost.texts(row).contains("¥ 20018.0"));

        // the seller sees it among its customers' purchase lists
        Activity seller = MineEntry.open("13800000002", "my_purchase");
        // The seller's whole list is searched, since other customers' lists may come first.
        assertTrue(AppHost.texts(seller.findViewById(R.id.recyclerview)).contains("¥ 20018.0"));
    }

    /** Own products cannot be bought; a count under the minimum, or no count at all, sends nothing. */
    @Test
    public void skuDialogRefusesOwnProductCountsUnderMinimumAndNoCounts() {
        Activity list = MineEntry.open("13800000001", "my_purchase");
        // P5003 is this account's own product, so ordering it gives a toast; the latest dialog is
        // compared before and after to show that none opened.
        Router.navigation(new RouterGoodsDetail("P5003"));
        Activity own = AppHost.follow(list);
        AppHost.settle();
        Dialog before = ShadowDialog.getLatestDialog();
        own.findViewById(R.id.tv_place_order).performClick();
        assertEquals("暂不支持购买自己的商品", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());

        Router.navigation(new RouterGoodsDetail("P5001"));
        Activity goods = AppHost.follow(list);
        AppHost.settle();
        goods.findViewById(R.id.tv_place_order).performClick();
        AppHost.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) AppHost.row(dialog.findViewById(R.id.rv_goods), 0).findViewById(R.id.et_count)).setText("5");
        dialog.findViewById(R.id.tv_define).performClick();
        assertEquals(list.getString(R.string.goodstip1), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals(null, AppHost.follow(goods));
        AppHost.settle();

        goods.findViewById(R.id.tv_place_order).performClick();
        AppHost.settle();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) AppHost.row(dialog.findViewById(R.id.rv_goods), 0).findViewById(R.id.et_count)).setText("0");
        dialog.findViewById(R.id.tv_define).performClick();
        assertEquals(list.getString(R.string.goodstip2), ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppHost.follow(list));
        AppHost.settle();
    }

    /** Picks the wheel's first-level category at that index in the quick purchase pop. */
    private static PopupWindow smartSourcing(Activity list, int category) {
        ((BlackStyleBackTitleBar) list.findViewById(R.id.top_toolbar)).tvAction.performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // tv_category opens the wheel dialog, taken as the latest dialog after settle.
        pop.getContentView().findViewById(R.id.tv_category).performClick();
        AppHost.settle();
        Dialog wheels = ShadowDialog.getLatestDialog();
        WheelView first = wheels.findViewById(R.id.wheelview_one);
        first.setCurrentItem(category);
        // The selection callback is called explicitly after setCurrentItem, and settle lets
        // whatever it starts finish before confirming.
        first.onItemSelected();
        AppHost.settle();
        wheels.findViewById(R.id.tv_confirm).performClick();
        // The pop is returned still showing, so the caller presses its commit.
        return pop;
    }

    /** Opens the product's detail from a running screen and taps "下单"; returns the SKU dialog. */
    private static Dialog skuDialog(Activity from, String product) {
        Router.navigation(new RouterGoodsDetail(product));
        // The cast fails at once if the route opened anything other than GoodsDetailActivity.
        GoodsDetailActivity goods = (GoodsDetailActivity) AppHost.follow(from);
        AppHost.settle();
        goods.findViewById(R.id.tv_place_order).performClick();
        AppHost.settle();
        return ShadowDialog.getLatestDialog();
    }
}
