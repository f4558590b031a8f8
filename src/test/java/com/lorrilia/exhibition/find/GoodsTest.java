package com.lorrilia.exhibition.find;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mine.apply.ApplyEntry;
import com.lorrilia.exhibition.mvp.ui.find.activity.GoodsDetailActivity;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindGoodsFragment;
import com.lorrilia.exhibition.mvp.ui.home.activity.BuyDetailedListActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.widget.dialog.GoodsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse the products of the Find tab and open one's detail. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    static {
        AppHost.startBackend();
    }

    @Test
    public void productListOpensTheProductDetail() {
        MainActivity main = FindScreens.main();
        FindGoodsFragment goods = FindScreens.page(main, FindGoodsFragment.class);
        View first = FindScreens.rowWith(goods.getView().findViewById(R.id.rv_select), "智能音箱 S1");
        assertEquals("3D展示 | 智能音箱 S1 | ¥199", FindScreens.text(first));

        Activity detail = FindScreens.open(main, first.findViewById(R.id.item_exhibits));
        assertEquals(GoodsDetailActivity.class, detail.getClass());
        TextView title = detail.findViewById(R.id.tv_title);
        assertTrue(AppHost.idleUntil(() -> "智能音箱 S1".equals(title.getText().toString())));
        String shown = FindScreens.text(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("上海智家科技") && shown.contains("智能音箱 S1 新品"));
    }

    /**
     * On a phone the detail scrolls below its bar to 规格 and 智能采购, and a touch on each opens what it offers;
     * in 规格 the SKU list scrolls above the total and 确定, which a touch takes on to 采购明细.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void detailScrollsToSpecAndSmartSourcingOnAPhone() {
        MainActivity main = AppHost.openMain();
        ApplyEntry.registered("13958000001");
        FindGoodsFragment goods = FindScreens.page(main, FindGoodsFragment.class);
        View row = FindScreens.rowWith(goods.getView().findViewById(R.id.rv_select), "智能门锁 L2");
        Activity detail = FindScreens.open(main, row.findViewById(R.id.item_exhibits));
        TextView title = detail.findViewById(R.id.tv_title);
        assertTrue(AppHost.idleUntil(() -> "智能门锁 L2".equals(title.getText().toString())));
        View root = detail.getWindow().getDecorView();
        // 规格 lies below the screen: scrolled to, it shows whole and a touch opens the SKU choice
        assertTrue(AppHost.reachable(detail.findViewById(R.id.rl_goods_config)));
        AppHost.touch(root, "规格");
        Dialog spec = ShadowDialog.getLatestDialog();
        assertTrue(spec instanceof GoodsDialog && spec.isShowing());
        // counts of one's own for 白色 and 黑色, each scrolled to in the list; the total and 确定 stay whole at the foot
        RecyclerView skus = spec.findViewById(R.id.rv_goods);
        for (int i = 0; i < 2; i++) {
            EditText count = FindScreens.row(skus, i).findViewById(R.id.et_count);
            assertTrue(AppHost.reachable(count));
            count.setText(String.valueOf(11 + i));
        }
        assertTrue(AppHost.reachable(spec.findViewById(R.id.tv_amount)));
        AppHost.reachAndTouch(spec.findViewById(R.id.tv_define));
        Activity buy = AppHost.next(detail);
        assertTrue(buy instanceof BuyDetailedListActivity);
        // 11 x 899 + 12 x 919
        assertEquals("¥20917.00", ((TextView) buy.findViewById(R.id.tv_total)).getText().toString());
        // 智能采购, further down, opens the sourcing pop
        assertTrue(AppHost.reachable(detail.findViewById(R.id.tv_smart_sourcing)));
        AppHost.touch(root, "智能采购");
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop != null && pop.isShowing() && AppHost.texts(pop.getContentView()).contains("提交"));
    }

    /** In 规格 a count cleared and then raised with + to 10 reads 10. */
    @Test
    public void specCountClearedThenRaisedToTenReadsTen() {
        MainActivity main = FindScreens.main();
        FindGoodsFragment goods = FindScreens.page(main, FindGoodsFragment.class);
        View row = FindScreens.rowWith(goods.getView().findViewById(R.id.rv_select), "智能门锁 L2");
        Activity detail = FindScreens.open(main, row.findViewById(R.id.item_exhibits));
        TextView title = detail.findViewById(R.id.tv_title);
        assertTrue(AppHost.idleUntil(() -> "智能门锁 L2".equals(title.getText().toString())));
        detail.findViewById(R.id.rl_goods_config).performClick();
        View sku = FindScreens.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_goods), 0);
        EditText count = sku.findViewById(R.id.et_count);
        count.setText("");
        for (int i = 0; i < 10; i++) {
            sku.findViewById(R.id.tv_plus).performClick();
        }
        assertEquals("10", count.getText().toString());
    }
}
