package com.lorrilia.exhibition.card;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemCardActivity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity.StatisticsActivity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity.ViewerDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 47: the customer data: who viewed one's card, their visit records, the statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CustomerDataTest {
    static {
        AppHost.startBackend();
    }

    @Before
    @After
    public void enableClicks() {
        AppHost.enableClicks();
    }

    @Test
    public void ownerSeesWhoViewedTheCard() {
        // 赵观众 looks at 王设计's card page
        AppHost.loginAs("13800000004", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudSystemCardActivity.class).putExtra("memberCode", "M1003");
        Activity page = Robolectric.buildActivity(CloudSystemCardActivity.class, intent).setup().get();
        assertTrue(AppHost.idleUntil(() -> "王设计".equals(Cards.text(page, R.id.tv_name))));

        Activity data = Cards.mine("13800000003", "客户资料");
        View viewed = ((ViewPager) data.findViewById(R.id.viewpager)).getChildAt(0);
        View row = Cards.rowWith(viewed, "赵观众");
        assertTrue(AppHost.texts(row).contains("浏览了云品牌"));

        Activity detail = Cards.press(data, row.findViewById(R.id.tv_detail));
        assertTrue(detail instanceof ViewerDetailActivity);
        assertTrue(AppHost.idleUntil(() -> "赵观众".equals(Cards.text(detail, R.id.tv_name))));
        assertNotNull(Cards.rowWith(detail.findViewById(R.id.frame_container), "浏览了名片"));

        Activity statistics = Cards.press(data, viewed.findViewById(R.id.tv_analysis));
        assertTrue(statistics instanceof StatisticsActivity);
        View all = ((ViewPager) statistics.findViewById(R.id.viewpager)).getChildAt(3);
        assertEquals("名片", ((android.widget.TextView) Cards.rowWith(all, "名片").findViewById(R.id.tv_left_text)).getText().toString());
    }
}
