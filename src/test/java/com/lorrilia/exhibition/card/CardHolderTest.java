/*
 * Exercises the saved-card lists. It covers the holder screen opened from the Mine menu and the
 * holder tab of 我的名片 with its search screen. It also opens a saved contact's card page and shares
 * from rows of that tab on a normal-height screen. Screens are reached through the Cards helpers.
 * The local search helper types a keyword, fires the keyboard's search action and settles before
 * results are read.
 */
package com.lorrilia.exhibition.card;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.find.activity.VisitorCardActivity;
import com.lorrilia.exhibition.mvp.ui.mine.card.activity.MyCardHolderSearchActivity;
import com.lorrilia.exhibition.netBody.EditCardBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The card holder (the Mine menu's and 我的名片's), searching it, and the card page of a saved contact. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CardHolderTest {
    static {
        AppHost.startBackend();
    }

    @Test
    public void holderListsTheSavedCards() {
        Activity holder = Cards.mine("13800000004", "名片夹");
        assertEquals("名片夹", Cards.text(holder, R.id.title_bar_title));
        View row = Cards.rowWith(holder.getWindow().getDecorView(), "李展商");
        assertTrue(AppHost.texts(row).contains("销售总监"));
        assertTrue(AppHost.texts(row).contains("上海智家科技"));
        // 同意 / 拒绝 are for pending exchange requests only
        assertFalse(AppHost.texts(row).contains("同意"));
        // The phone is shown with a +86 prefix in front of the stored number.
        assertTrue(AppHost.texts(row).contains("+86 13800000002"));
    }

    @Test
    public void myCardsHolderListsAndSearchesTheSavedCards() {
        Activity mine = Cards.mine("13800000002", "我的名片");
        // The holder is the second tab, so after tapping it the pager's child at index 1 is the
        // holder page.
        Cards.tap(AppHost.withText(mine.findViewById(R.id.tab_layout), "名片夹"));
        View holder = ((ViewPager) mine.findViewById(R.id.viewpager)).getChildAt(1);
        View row = Cards.rowWith(holder, "赵观众");
        assertTrue(AppHost.texts(row).contains("采购经理"));
        // the row counts his forwards and his views of one's card
        assertTrue(((TextView) row.findViewById(R.id.tv_forward_num)).getText().toString().matches("他转发了你的名片 \\d+ 次"));
        assertTrue(((TextView) row.findViewById(R.id.tv_look_num)).getText().toString().matches("他查看了你的名片 \\d+ 次"));

        // Pressing the holder's search box must start a separate MyCardHolderSearchActivity,
        // asserted on the next line.
        Activity search = Cards.press(mine, holder.findViewById(R.id.et_search));
        assertTrue(search instanceof MyCardHolderSearchActivity);
        search(search, "无此人");
        // The null check comes first because findViewById returns null while no view with that id
        // is in the hierarchy.
        assertTrue(AppHost.idleUntil(() -> search.findViewById(R.id.no_data) != null && search.findViewById(R.id.no_data).isShown()));
        // the results list hides its own search box: one box shows
        assertFalse(search.findViewById(R.id.frame_container).findViewById(R.id.et_search).isShown());

        // The surname alone must find 赵观众, whose row then opens his VisitorCardActivity page.
        search(search, "赵");
        Activity card = Cards.press(search, Cards.rowWith(search.getWindow().getDecorView(), "赵观众"));
        assertTrue(card instanceof VisitorCardActivity);
        // Only the name is awaited; post and brief are read directly once it has appeared.
        assertTrue(AppHost.idleUntil(() -> "赵观众".equals(Cards.text(card, R.id.tv_name))));
        assertEquals("采购经理", Cards.text(card, R.id.tv_post));
        assertEquals("采购智能家居", Cards.text(card, R.id.tv_brief));
        assertNotNull(AppHost.withText(card.findViewById(R.id.rv_brief), "采购"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void sharesTwoRowsOfMyCardsHolder() {
        // Gives a new user two contacts. Each other member fills a card under his own login. An
        // exchanges record with status 1 then links him to the user, taking the phone from its
        // sixth character on as exchangCardId, e.g. 036102 for 13900036102.
        String me = TestAccounts.newUser("13900036101", "陈分享", 0, 0);
        for (String[] other : new String[][]{{"13900036102", "林名片"}, {"13900036103", "何名片"}}) {
            String code = TestAccounts.newUser(other[0], other[1], 0, 0);
            AppHost.loginAs(other[0], "123456");
            Cards.api().mycardEdit(new EditCardBody(other[1], "经理", other[0], "", "")).blockingFirst();
            TestAccounts.insert("exchanges", "{\"exchangCardId\": " + other[0].substring(5) + ", \"fromCode\": \"" + me + "\", \"toCode\": \"" + code + "\", \"exchangStatus\": 1}");
        }
        Activity mine = Cards.mine("13900036101", "我的名片");
        Cards.tap(AppHost.withText(mine.findViewById(R.id.tab_layout), "名片夹"));
        ViewPager pager = mine.findViewById(R.id.viewpager);
        // the page turns on drawn frames, which this host does not draw: one frame once the turn is over ends it
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pager.computeScroll();
        View holder = pager.getChildAt(1);
        // 分享 on each row opens the share pop with a picture of that row's card
        for (String name : new String[]{"林名片", "何名片"}) {
            View row = Cards.rowWith(holder, name);
            // Each row's 分享 label is checked with AppHost.reachable before it is touched, on the
            // 640dp-high screen this test sets in place of the class's.
            assertTrue(name, AppHost.reachable(AppHost.withText(row, "分享")));
            AppHost.touch(row, "分享");
            // The share pop is found through a view it contains, iv_circle, then cancelled so the
            // next row opens a fresh one.
            View pop = Cards.window(R.id.iv_circle);
            assertNotNull(name, pop);
            Cards.tap(pop.findViewById(R.id.tv_cancel));
        }
    }

    /**
     * Sets the keyword, sends IME_ACTION_SEARCH as the keyboard's search key would, and settles so
     * results are in place when the caller reads them.
     */
    private static void search(Activity search, String keyword) {
        EditText box = search.findViewById(R.id.et_search);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.settle();
    }
}
