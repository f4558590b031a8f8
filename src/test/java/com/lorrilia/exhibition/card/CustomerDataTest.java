/*
 * Records a card view by opening one user's card page as another user, then logs in as the owner
 * and opens 客户资料 from the Mine tab. The first test follows the viewer's row to its visit records,
 * opens the statistics page and checks the toolbar and back button. The second test shares the
 * viewer's card to a WeChat friend from the detail screen. Each test must make the view before
 * Cards.mine logs in as the owner, because that login replaces the viewer's.
 */
package com.lorrilia.exhibition.card;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity.StatisticsActivity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity.ViewerDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The customer data: who viewed one's card, their visit records, the statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CustomerDataTest {
    static {
        // Starts the backend once for the class; every API call and login below goes to it.
        AppHost.startBackend();
    }

    @Test
    public void ownerSeesWhoViewedTheCard() {
        // 赵观众 looks at 王设计's card page
        Activity page = Cards.cardPage("13800000004", "M1003", "王设计");

        // Logging in as the owner after the view means the owner's data already holds the viewer.
        Activity data = Cards.mine("13800000003", "客户资料");
        // The pager's first child is the viewed list; rowWith waits until the viewer's row has
        // loaded into it.
        View viewed = ((ViewPager) data.findViewById(R.id.viewpager)).getChildAt(0);
        View row = Cards.rowWith(viewed, "赵观众");
        // The row also names what was viewed; the record made on the card page reads as 浏览了云品牌
        // here.
        assertTrue(AppHost.texts(row).contains("浏览了云品牌"));

        // Pressing the row's detail button opens the screen that the data activity starts next.
        Activity detail = Cards.press(data, row.findViewById(R.id.tv_detail));
        assertTrue(detail instanceof ViewerDetailActivity);
        assertTrue(AppHost.idleUntil(() -> "赵观众".equals(Cards.text(detail, R.id.tv_name))));
        // The visit records load into the detail's frame, so rowWith waits for the card-view
        // entry.
        assertNotNull(Cards.rowWith(detail.findViewById(R.id.frame_container), "浏览了名片"));

        // The analysis button lives on the viewed page, so the statistics screen is the next one
        // started from the data activity.
        Activity statistics = Cards.press(data, viewed.findViewById(R.id.tv_analysis));
        assertTrue(statistics instanceof StatisticsActivity);
        // The statistics pager's fourth child is the page that lists every kind of record.
        View all = ((ViewPager) statistics.findViewById(R.id.viewpager)).getChildAt(3);
        // The record's left text names its kind, 名片 for the card view.
        assertEquals("名片", ((android.widget.TextView) Cards.rowWith(all, "名片").findViewById(R.id.tv_left_text)).getText().toString());

        // 客户资料 reads its title, and 返回 closes it
        assertEquals(java.util.Arrays.asList("返回", "客户资料"), AppHost.texts(data.findViewById(R.id.top_toolbar)));
        // The toolbar texts are the 返回 button and then the title, in view order.
        AppHost.backCloses(data);
    }

    /** Sharing a viewer's card to a WeChat friend (no card picture is drawn there) reaches WeChat. */
    @Test
    public void viewersCardIsSharedToAWeChatFriend() {
        // Repeats the card-page view, so the owner has a viewer row in this test too.
        Cards.cardPage("13800000004", "M1003", "王设计");
        Activity data = Cards.mine("13800000003", "客户资料");
        View viewed = ((ViewPager) data.findViewById(R.id.viewpager)).getChildAt(0);
        Activity detail = Cards.press(data, Cards.rowWith(viewed, "赵观众").findViewById(R.id.tv_detail));
        assertTrue(AppHost.idleUntil(() -> "赵观众".equals(Cards.text(detail, R.id.tv_name))));

        // The share icon opens a popup that holds the WeChat item, found by its iv_wx id.
        Cards.tap(detail.findViewById(R.id.image_share));
        AppHost.touch(Cards.window(R.id.iv_wx), "微信好友");
        // The share counts as reached once an onCancel entry shows up under the share log tag.
        assertTrue(AppHost.idleUntil(() -> ShadowLog.getLogsForTag("哈哈").stream().anyMatch(item -> "onCancel".equals(item.msg))));
    }
}
