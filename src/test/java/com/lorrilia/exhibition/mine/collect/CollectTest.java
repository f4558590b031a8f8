/*
 * Drives the favourites screen opened from the mine entry. Its ViewPager tabs are switched through
 * tab(), and each tab's RecyclerView rows are read. Tests add favourites on detail screens reached
 * by Router, then remove them from the list by the icon or by the 取消收藏 word. Other tests open a
 * listed exhibition and leave tabs while they load. The static block starts the backend before any
 * test runs, and every check follows AppHost.settle or idleUntil so that queued work is done
 * before views are read.
 */
package com.lorrilia.exhibition.mine.collect;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mine.MineEntry;
import com.lorrilia.exhibition.mvp.ui.home.activity.ExhibitionDetailActivity;
import com.lorrilia.exhibition.router.AbstractRouter;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterExhibitionDetail;
import com.lorrilia.exhibition.router.RouterGoodsDetail;
import com.lorrilia.exhibition.router.RouterPosterDetail;

import backend.TestAccounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Own favourites, by module tab. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {
    static {
        // This runs once when the class loads, so the backend is started before any test method
        // opens a screen.
        AppHost.startBackend();
    }

    /** A product collected on its detail screen is listed under "商品"; removed with its icon, the tab is empty. */
    @Test
    public void collectedProductIsListedAndRemovedFromFavourites() {
        // A freshly created user, so the product tab holds only what this test collects and row 0
        // can only be that product.
        TestAccounts.newUser("13966006101", "收藏新人", 0, 0);
        Activity favourites = MineEntry.open("13966006101", "my_collect");
        // The detail is routed while the favourites screen is open, and follow(favourites) then
        // returns the screen that this navigation started.
        Router.navigation(new RouterGoodsDetail("P5002"));
        Activity goods = AppHost.follow(favourites);
        AppHost.settle();
        AppHost.tappable(goods.getWindow().getDecorView(), "收藏").performClick();
        AppHost.settle();

        // Index 6 is the tab where the test expects the collected product to be listed.
        View page = tab(favourites, 6);
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        List<String> row = AppHost.texts(AppHost.row(rows, 0));
        assertTrue(row.toString(), row.contains("智能门锁 L2") && row.contains("¥899"));

        // Row 0's own collect icon removes the favourite without leaving the list, and settle lets
        // the page update before it is read again.
        AppHost.row(rows, 0).findViewById(R.id.iv_collect).performClick();
        AppHost.settle();
        List<String> empty = AppHost.texts(page);
        assertFalse(empty.contains("智能门锁 L2"));
        assertTrue(empty.toString(), empty.contains("暂无数据"));
        View picture = page.findViewById(R.id.iv_no_content);
        // The empty-state picture must be visible, have a height and end above the empty text, so
        // the two cannot overlap.
        assertTrue(picture.isShown() && picture.getHeight() > 0 && picture.getBottom() <= page.findViewById(R.id.tv_no_data_content).getTop());
    }

    /** An exhibition and a poster collected on their pages go from "展览" and "画报" at a touch on 取消收藏, and from the backend. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void favouritesAreRemovedByTouchingTheirWord() {
        // The returned code is kept so that, at the end, the backend's favs records can be checked
        // for this user.
        String me = TestAccounts.newUser("13940100001", "取消收藏", 0, 0);
        AppHost.loginAs("13940100001", "123456");
        // One exhibition and one poster are collected in turn, each by touching 收藏 on its own
        // detail screen.
        for (AbstractRouter item : new AbstractRouter[]{new RouterExhibitionDetail("EX3001"), new RouterPosterDetail("PO1101", 0)}) {
            Activity detail = AppHost.navigate(item);
            AppHost.settle();
            AppHost.touch(detail.getWindow().getDecorView(), "收藏");
        }
        Activity favourites = MineEntry.open("13940100001", "my_collect");
        // Each pair holds a tab index and the title expected on it: 1 for the exhibition and 3 for
        // the poster.
        String[][] tabs = {{"1", "2026 国际智能家居展"}, {"3", "智能家居展海报"}};
        for (String[] tab : tabs) {
            View page = tab(favourites, Integer.parseInt(tab[0]));
            assertTrue(AppHost.texts(page).contains(tab[1]));
            AppHost.labelled(page, "取消收藏");
            AppHost.touch(page, "取消收藏");
            // The test waits for 暂无数据 instead of a fixed number of settles, and a false result
            // fails it.
            assertTrue(AppHost.idleUntil(() -> AppHost.texts(page).contains("暂无数据")));
            assertFalse(AppHost.texts(page).contains(tab[1]));
        }
        // Removal is also checked on the backend, not only on screen.
        assertFalse(TestAccounts.records("favs").contains(me));
    }

    /** An offline exhibition in "展览" opens the exhibition detail screen. */
    @Test
    public void favouriteExhibitionOpensItsDetail() {
        // A seed account whose exhibition tab already holds the expected exhibition in row 0.
        Activity favourites = MineEntry.open("13800000004", "my_collect");
        RecyclerView rows = tab(favourites, 1).findViewById(R.id.recyclerView);
        View row = AppHost.row(rows, 0);
        assertTrue(AppHost.texts(row).contains("2026 国际智能家居展"));
        row.performClick();
        assertTrue(AppHost.follow(favourites) instanceof ExhibitionDetailActivity);
    }

    /** Tabs swiped past while their lists still load do not crash the app when the lists arrive. */
    @Test
    public void leavingTabsWhileTheyLoadDoesNotCrash() {
        Activity favourites = MineEntry.open("13800000004", "my_collect");
        ViewPager pager = favourites.findViewById(R.id.viewpager);
        // Switches to tab 7, back to 1 and to 7 again without animation, so tabs are left while
        // their loads may still be pending.
        pager.setCurrentItem(7, false);
        AppHost.settle();
        pager.setCurrentItem(1, false);
        pager.setCurrentItem(7, false);
        AppHost.settle();

        // Crashes are looked for as files in a crash folder under the app's files dir; a missing
        // folder gives null and counts as no crash.
        String[] crashes = new File(favourites.getFilesDir(), "crash").list();
        assertTrue(Arrays.toString(crashes), crashes == null || crashes.length == 0);
    }

    /** Selects the tab as a user swiping to it and returns its page once loaded. */
    private static View tab(Activity favourites, int index) {
        ViewPager pager = favourites.findViewById(R.id.viewpager);
        // With smoothScroll false the switch happens at once, so settle is the only wait before
        // the page is read.
        pager.setCurrentItem(index, false);
        AppHost.settle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }
}
