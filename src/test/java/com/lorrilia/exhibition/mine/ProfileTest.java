/*
 * Checks what the Mine tab shows for a signed-in and a signed-out user, and the message centre:
 * its three tabs, the unread dot on a site message, and where a message or a notice leads. Tests
 * use pre-existing accounts and change only fields set through TestAccounts. pageList settles
 * pending work and then reads the list inside one pager fragment.
 */
package com.lorrilia.exhibition.mine;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.ui.login.activity.LoginAndRegistActivity;
import com.lorrilia.exhibition.mvp.ui.mine.message.activity.MessageActivity;
import com.lorrilia.exhibition.mvp.ui.mine.message.activity.PostterDetailActivity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.MyExhibitionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Read own messages and view own profile on the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    static {
        AppHost.startBackend();
    }

    @Test
    public void mineTabShowsTheProfile() {
        // a paid membership, as only test code may grant one
        TestAccounts.set("13800000001", "vipStatus", "1");
        // The end date is shown as stored, after the VIP label.
        TestAccounts.set("13800000001", "memberVipEndTime", "2030-12-31");
        MineTab mine = MineTab.of("13800000001");
        assertEquals("张会展", mine.text(R.id.tv_name));
        assertEquals("VIP 有效期至 2030-12-31", mine.text(R.id.tv_vip));
        assertTrue(mine.text(R.id.tv_coin).endsWith("金币"));
        assertFalse(mine.text(R.id.tv_company).isEmpty());
    }

    @Test
    public void loggedOutMineTabAsksToLogIn() {
        MineTab mine = MineTab.of("13800000004");
        UserManager.getInstance().LoginOut();
        // Switching to the home tab and back makes the Mine tab read the logged-out state before
        // its header is checked.
        mine.main.findViewById(R.id.rb_homepage).performClick();
        mine.main.findViewById(R.id.rb_personer).performClick();
        AppHost.settle();
        assertEquals("登录/注册", mine.text(R.id.tv_name));
        // Signed out, the settings button leads to the login screen instead.
        assertEquals(LoginAndRegistActivity.class, mine.tap(R.id.tv_setting).getClass());
    }

    @Test
    public void messagesShowChatsNoticesAndSystemMessages() {
        MineTab mine = MineTab.of("13800000004");
        Activity messages = mine.tap(R.id.tv_message);
        assertEquals(MessageActivity.class, messages.getClass());
        List<String> shown = MineTab.shown(messages);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("洽谈", "通知", "站内信", "李展商", "你好, 音箱最低起订量是多少?",
                "报名成功", "您已报名 2026 国际智能家居展", "平台升级公告")));

        ViewPager pages = messages.findViewById(R.id.viewpager);
        // Page 2 is the site-message tab, third of the three.
        pages.setCurrentItem(2);
        RecyclerView notices = (RecyclerView) pageList(pages, 2);
        View first = notices.getChildAt(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_dot).getVisibility());
        // A positive width proves the dot was laid out, not just flagged visible.
        assertTrue(first.findViewById(R.id.iv_dot).getWidth() > 0);
        first.performClick();
        Activity detail = AppHost.follow(messages);
        assertEquals(PostterDetailActivity.class, detail.getClass());
        assertTrue(MineTab.shown(detail).containsAll(Arrays.asList("平台升级公告", "平台将于周日凌晨升级维护。")));
    }

    @Test
    public void aNoticeOpensItsTarget() {
        MineTab mine = MineTab.of("13800000004");
        Activity messages = mine.tap(R.id.tv_message);
        ViewPager pages = messages.findViewById(R.id.viewpager);
        pages.setCurrentItem(1);
        ((RecyclerView) pageList(pages, 1)).getChildAt(0).performClick();
        // The notice on page 1 opens the user's exhibitions screen.
        assertEquals(MyExhibitionActivity.class, AppHost.follow(mine.main).getClass());
    }

    /**
     * Settles first so the pager has created its fragments, then takes the fragment at the given
     * index, relying on the fragment manager listing them in page order; the list id here is
     * recyclerView, not recyclerview.
     */
    private static View pageList(ViewPager pages, int index) {
        AppHost.settle();
        View page = ((android.support.v4.app.FragmentActivity) pages.getContext()).getSupportFragmentManager()
                .getFragments().get(index).getView();
        return page.findViewById(R.id.recyclerView);
    }
}
