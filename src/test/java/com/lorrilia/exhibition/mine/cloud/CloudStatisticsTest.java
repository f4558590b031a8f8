/*
 * Checks the company cloud statistics for the seeded organiser account: the summary, its preview,
 * the viewer list, and the sub-account statistics per period tab. Each test opens the cloud screen
 * afresh through MineEntry and moves on with AppHost.follow and settle. The seeded exhibitor's
 * card view shows up in the viewers list, and it counts under the tab 3 period but not under tab
 * 0. Rows of a tab are reached through that tab's fragment view in the pager's adapter, so a tab
 * must be shown and settled before its rows are read.
 */
package com.lorrilia.exhibition.mine.cloud;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mine.MineEntry;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity.SubAccountDetailActivity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity.ViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The organiser's company cloud statistics, its viewers and its sub-account. */
@RunWith(RobolectricTestRunner.class)
public class CloudStatisticsTest {
    static {
        AppHost.startBackend();
    }

    /** Summary with a preview of the own cloud page, then who viewed the company (the seed exhibitor viewed its card). */
    @Test
    public void cloudSummaryAndViewers() {
        Activity cloud = MineEntry.open("13800000001", "cloud_system");
        assertEquals("北京会展集团", text(cloud, R.id.tv_company_name));
        // Only the label prefix is fixed; the text after it depends on the company's data.
        assertTrue(text(cloud, R.id.tv_progress).startsWith("企业云展完善度"));
        cloud.findViewById(R.id.tv_preview).performClick();
        Activity preview = AppHost.follow(cloud);
        AppHost.settle();
        assertTrue(AppHost.texts(preview.getWindow().getDecorView()).contains("北京会展集团"));
        AppHost.settle();

        cloud.findViewById(R.id.ll_be_viewed).performClick();
        Activity viewers = AppHost.follow(cloud);
        assertTrue(viewers instanceof ViewerActivity);
        AppHost.settle();
        // Row texts, so the name and the action are checked as they appear in the list.
        List<String> shown = AppHost.rowTexts(viewers.findViewById(R.id.recyclerView));
        assertTrue(shown.toString(), AppHost.texts(viewers.getWindow().getDecorView()).contains("查看者列表") && shown.contains("李展商") && shown.contains("浏览了名片"));
    }

    /** Sub-account statistics count only the period of their tab; the name opens the sub-account. */
    @Test
    public void subAccountStatisticsByPeriodAndDetail() {
        Activity cloud = MineEntry.open("13800000001", "cloud_system");
        cloud.findViewById(R.id.ll_child_account).performClick();
        Activity stats = AppHost.follow(cloud);
        AppHost.settle();
        ViewPager pager = stats.findViewById(R.id.viewpager);
        View yesterday = AppHost.row(rows(pager, 0), 0);
        assertTrue(AppHost.texts(yesterday).contains("会展子账号"));
        // In the tab 0 period the seeded view is not counted.
        assertEquals("0", ((TextView) yesterday.findViewById(R.id.tv_be_viewed_num)).getText().toString());

        // Tab 3 is selected and settled first, so its fragment has a view before rows reads it.
        pager.setCurrentItem(3);
        AppHost.settle();
        View all = AppHost.row(rows(pager, 3), 0);
        // The same sub-account counts the one seeded view under tab 3.
        assertEquals("1", ((TextView) all.findViewById(R.id.tv_be_viewed_num)).getText().toString());

        all.findViewById(R.id.tv_name).performClick();
        Activity detail = AppHost.follow(stats);
        assertTrue(detail instanceof SubAccountDetailActivity);
        AppHost.settle();
        assertTrue(AppHost.texts(detail.getWindow().getDecorView()).contains("[子账号zhang-sub1]"));
        // Touching share opens a popup window, read here through the application shadow's latest
        // popup.
        AppHost.touch(detail.getWindow().getDecorView(), "分享");
        assertTrue(AppHost.texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains("微信好友"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView rows(ViewPager pager, int tab) {
        // Reaches the list inside the fragment that the adapter gives for the tab; it needs that
        // fragment's view to exist already.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
    }
}
