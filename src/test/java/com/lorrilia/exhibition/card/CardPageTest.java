/*
 * Opens a card that another user owns and that the holder received through an exchange, on a
 * phone-sized screen. The test first creates both users. It gives the owner a role-3 company and a
 * filled card, and stores an accepted exchange from holder to owner. It then opens the Mine tab as
 * the holder and follows 名片夹 to the owner's card. On that card it checks that each contact value
 * starts right where its label ends. It also checks that the exchange and share buttons scroll
 * into full view, and that 分享名片 opens the share popup.
 */
package com.lorrilia.exhibition.card;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import backend.TestAccounts;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.netBody.EditCardBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A card page on a phone scrolls to 交换名片 and 分享名片; 电话 and 邮箱 sit beside their values. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CardPageTest {
    static {
        // Runs once when the class loads, so the test and its setup calls all go to this backend.
        AppHost.startBackend();
    }

    @Test
    public void heldCardScrollsToShareAndShowsEachContactBesideItsWord() {
        // The returned member code fills the exchange's fromCode below; the owner's code fills its
        // toCode and the company's memunicode.
        String me = TestAccounts.newUser("13940300011", "周持卡", 0, 0);
        String owner = TestAccounts.newUser("13940300012", "钱名片", 0, 0);
        TestAccounts.set("13940300012", "roleId", "3");
        TestAccounts.insert("companies", "{\"comunicode\": \"C40301\", \"memunicode\": \"" + owner + "\", \"companyName\": \"钱氏展具\", \"roleId\": 3}");
        // The card API acts as whoever is logged in, so the owner must be logged in before
        // mycardEdit writes the card.
        AppHost.loginAs("13940300012", "123456");
        // blockingFirst waits for the reply, so the card exists before the holder's list is
        // loaded.
        Cards.api().mycardEdit(new EditCardBody("钱名片", "经理", "13940300012", "qian@card.example", "")).blockingFirst();
        // Status 1 on an exchange from holder to owner is what lists the owner's card in the
        // holder's 名片夹.
        TestAccounts.insert("exchanges", "{\"exchangCardId\": 40300012, \"fromCode\": \"" + me + "\", \"toCode\": \"" + owner + "\", \"exchangStatus\": 1}");

        // Cards.mine logs in again as the holder, replacing the owner's login used for setup.
        Activity mine = Cards.mine("13940300011", "我的名片");
        Cards.tap(AppHost.withText(mine.findViewById(R.id.tab_layout), "名片夹"));
        // After the 名片夹 tab is tapped, the pager's second child is taken as the card-holder list.
        View holder = ((ViewPager) mine.findViewById(R.id.viewpager)).getChildAt(1);
        Activity card = Cards.press(mine, Cards.rowWith(holder, "钱名片"));
        // The name fills in only after the card loads, so the test waits instead of reading it at
        // once.
        assertTrue(AppHost.idleUntil(() -> "钱名片".equals(Cards.text(card, R.id.tv_name))));
        View root = card.getWindow().getDecorView();
        besideItsWord(root, "电话", card.findViewById(R.id.tv_phone), "13940300012");
        besideItsWord(root, "邮箱", card.findViewById(R.id.tv_email), "qian@card.example");

        // 交换名片 and 分享名片 lie below the screen: scrolled to, they show whole; 分享名片 opens the share pop
        assertTrue(AppHost.reachable(card.findViewById(R.id.tv_exchange_card)));
        assertTrue(AppHost.reachable(card.findViewById(R.id.tv_share_card)));
        AppHost.touch(root, "分享名片");
        assertNotNull(Cards.window(R.id.iv_circle));
    }

    /** The value shows whole on its word's line, right after the word. */
    private static void besideItsWord(View root, String word, TextView value, String text) {
        // The value is scrolled into full view first, so its screen position below is the shown
        // one.
        assertTrue(word, AppHost.reachable(value));
        assertEquals(text, value.getText().toString());
        TextView label = AppHost.withText(root, word);
        int[] at = new int[2];
        int[] valueAt = new int[2];
        label.getLocationOnScreen(at);
        value.getLocationOnScreen(valueAt);
        // Same top on screen: the value sits on the label's line.
        assertEquals(word, at[1], valueAt[1]);
        // No gap is allowed: a label at x 40 that is 56 wide needs its value at x 96.
        assertEquals(word, at[0] + label.getWidth(), valueAt[0]);
    }
}
