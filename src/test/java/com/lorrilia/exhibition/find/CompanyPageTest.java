/*
 * Tests the company pages reached from the Find tab's company list: header buttons, liking,
 * collecting, and a company with no 3D tour and no district. firstCompany and likes are also used
 * by CompanyDynamicTest. Every path opens a page by finding the list row that shows the company
 * name, then waits until likes returns a count other than -1. Collecting is checked in two ways:
 * the header star's drawable, and the 我的收藏 list opened through MineEntry for the same new user.
 * Records the tests add are removed in finally blocks.
 */
package com.lorrilia.exhibition.find;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mine.MineEntry;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemCardActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindCloudSystemFragment;
import com.lorrilia.exhibition.mvp.ui.login.activity.LoginAndRegistActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse the companies of the Find tab, open a company page, like the company. */
@RunWith(RobolectricTestRunner.class)
public class CompanyPageTest {
    static {
        AppHost.startBackend();
    }

    /** The company page of 北京会展集团 (an organiser), opened from the Find tab's list. */
    static Activity firstCompany(MainActivity main) {
        FindCloudSystemFragment list = FindScreens.page(main, FindCloudSystemFragment.class);
        View first = FindScreens.rowWith(list.getView().findViewById(R.id.rv_select), "北京会展集团");
        Activity company = FindScreens.open(main, first.findViewById(R.id.ll_root));
        assertEquals(CloudSystemMainActivity.class, company.getClass());
        // Waits for the like count but ignores the wait's result, so a page that never loads the
        // count is still returned.
        AppHost.idleUntil(() -> likes(company) >= 0);
        return company;
    }

    /** The count after "点赞" on the company header, -1 while not loaded. */
    static int likes(Activity company) {
        TextView zan = company.findViewById(R.id.tv_zan);
        String text = zan == null ? "" : zan.getText().toString();
        // substring(2) drops the two characters 点赞, so "点赞12" gives 12, while any other text,
        // including the empty string for a missing view, gives -1.
        return text.matches("点赞\\d+") ? Integer.parseInt(text.substring(2)) : -1;
    }

    @Test
    public void visitorOpensACompanyFromTheListAndLikesIt() {
        AppHost.loginAs("13800000004", "123456");
        Activity company = firstCompany(FindScreens.main());
        RadioGroup tabs = company.findViewById(R.id.rg_group);
        // The tab labels in order, read as one joined string.
        assertEquals("云企 | 展览 | 三维 | 动态 | 名片", FindScreens.text(tabs));
        assertTrue(FindScreens.text(company.findViewById(R.id.recyclerView)).contains("主办国际智能家居展与行业会议"));
        for (String word : new String[]{"返回", "洽谈", "名片", "收藏", "分享"}) {
            AppHost.labelled(company.findViewById(R.id.layout_top), word);
        }
        AppHost.touch(company.findViewById(R.id.layout_top), "名片");
        assertEquals(CloudSystemCardActivity.class, AppHost.follow(company).getClass());

        int before = likes(company);
        company.findViewById(R.id.tv_zan).performClick();
        assertTrue(AppHost.idleUntil(() -> likes(company) == before + 1));

        // Tab 1 is 展览; rowWith on the company's published list checks that the exhibition appears
        // there.
        tabs.getChildAt(1).performClick();
        RecyclerView exhibitions = company.findViewById(R.id.rv_publish_exhibition);
        FindScreens.rowWith(exhibitions, "2026 国际智能家居展");
        // the page hides its title bar's back icon, and the word 返回 goes with it
        assertEquals("[展览]", AppHost.texts(company.findViewById(R.id.top_toolbar)).toString());
    }

    @Test
    public void likeNeedsLoginAndIsRefusedOnOnesOwnCompany() {
        // Runs logged out, so the first like tap opens the login screen instead of counting.
        Activity company = firstCompany(FindScreens.main());
        int before = likes(company);
        company.findViewById(R.id.tv_zan).performClick();
        assertEquals(LoginAndRegistActivity.class, AppHost.follow(company).getClass());

        // 13800000001 owns 北京会展集团, so this like is refused with a toast and the count stays at its
        // earlier value.
        AppHost.loginAs("13800000001", "123456");
        company.findViewById(R.id.tv_zan).performClick();
        AppHost.settle();
        assertEquals("不能点赞自己的企业", ShadowToast.getTextOfLatestToast());
        assertEquals(before, likes(company));
    }

    @Test
    public void companiesCollectedFromTheirPagesAreKeptUntilRemoved() {
        // A fresh user, so the favourites list holds only the two companies collected here.
        TestAccounts.newUser("13942060001", "收藏公司", 0, 0);
        AppHost.loginAs("13942060001", "123456");
        MainActivity main = FindScreens.main();
        for (String name : new String[]{"北京会展集团", "上海智家科技"}) {
            Activity company = companyPage(main, name);
            AppHost.touch(company.findViewById(R.id.layout_top), "收藏");
            assertTrue(starred(company));
        }
        List<String> kept = AppHost.rowTexts(favouriteCompanies());
        assertTrue(kept.toString(), kept.contains("北京会展集团") && kept.contains("上海智家科技"));

        // Each company page is reopened to show that the star state comes from the backend, not
        // from the page that was tapped.
        assertTrue(starred(companyPage(main, "上海智家科技")));
        Activity first = companyPage(main, "北京会展集团");
        assertTrue(starred(first));
        // A second tap on 收藏 removes the company from the favourites; the other one stays.
        AppHost.touch(first.findViewById(R.id.layout_top), "收藏");
        assertFalse(starred(companyPage(main, "北京会展集团")));
        List<String> left = AppHost.rowTexts(favouriteCompanies());
        assertTrue(left.toString(), !left.contains("北京会展集团") && left.contains("上海智家科技"));
    }

    /** A designer's company with no 3D tour and no district: a tap on its 3D block opens nothing, and its address leaves the district out. */
    @Test
    public void companyWithoutTourOrDistrictShowsItsPage() {
        // newUser returns the member code, which is used as memunicode to tie the company to the
        // new user.
        String code = TestAccounts.newUser("13971000001", "新星设计", 0, 0);
        TestAccounts.insert("companies", "{\"comunicode\":\"C3971\",\"memunicode\":\"" + code + "\",\"companyName\":\"新星设计工作室\",\"roleId\":5,"
                + "\"description\":\"展台设计\",\"status\":1,\"numRead\":0,\"numLiked\":0,\"country\":\"中国\",\"province\":\"上海\",\"city\":\"上海\",\"address\":\"新星路1号\"}");
        try {
            AppHost.loginAs("13800000004", "123456");
            Activity company = companyPage(FindScreens.main(), "新星设计工作室");
            RecyclerView home = company.findViewById(R.id.recyclerView);
            // Row 1 of the company home holds the 3D block; with no tour, tapping it starts no
            // activity.
            FindScreens.row(home, 1).findViewById(R.id.rl_3d).performClick();
            AppHost.settle();
            assertEquals(null, shadowOf(company).peekNextStartedActivity());
            // The address row is the last item, so the list is scrolled there to have it laid out
            // before findViewById.
            home.scrollToPosition(home.getAdapter().getItemCount() - 1);
            AppHost.settle();
            // Country, province, city and street are joined with no separators and no district: 中国
            // + 上海 + 上海 + 新星路1号.
            assertEquals("中国上海上海新星路1号", ((TextView) home.findViewById(R.id.tv_company_address)).getText().toString());
        } finally {
            TestAccounts.remove("companies", "comunicode", "C3971");
        }
    }

    /** The company page opened from the Find tab's list row that shows the name. */
    private static Activity companyPage(MainActivity main, String name) {
        FindCloudSystemFragment list = FindScreens.page(main, FindCloudSystemFragment.class);
        Activity company = FindScreens.open(main, FindScreens.rowWith(list.getView().findViewById(R.id.rv_select), name).findViewById(R.id.ll_root));
        // Like firstCompany, waits until the like count is loaded before returning the page.
        AppHost.idleUntil(() -> likes(company) >= 0);
        return company;
    }

    /** The header's 收藏 star shows the collected (red) icon. */
    private static boolean starred(Activity company) {
        ImageView star = company.findViewById(R.id.top_detail2_collection);
        // Compares the resource id the star drawable was created from with the red collected icon.
        return shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.icon_shoucang_red2;
    }

    /** 我的 → 我的收藏, its first tab (企业云展), once loaded. */
    private static RecyclerView favouriteCompanies() {
        Activity favourites = MineEntry.open("13942060001", "my_collect");
        ViewPager pager = favourites.findViewById(R.id.viewpager);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recyclerView);
        // Polls until the list has an adapter with at least one row, since the favourites load
        // after the screen opens.
        AppHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }
}
