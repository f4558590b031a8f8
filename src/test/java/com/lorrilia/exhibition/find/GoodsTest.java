package com.lorrilia.exhibition.find;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.find.activity.GoodsDetailActivity;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindGoodsFragment;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 31: browse the products of the Find tab and open one's detail. */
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
}
