/*
 * Covers business-card exchange against the test backend. One test taps the exchange label on
 * another member's card page. Another handles incoming requests on the pending and handled pages
 * of the exchange screen. A third exchanges with an encrypted card that needs its owner's
 * approval. Setup goes partly through the app's API under a chosen login and partly through
 * TestAccounts writing records directly. Results are checked on screen and by reading the
 * logged-in user's card holder through the API.
 */
package com.lorrilia.exhibition.card;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import backend.TestAccounts;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.CardHolderEntity;
import com.lorrilia.exhibition.netBody.EditCardBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Exchanging business cards (with the owner's approval, to an encrypted card), handling the requests one receives. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CardExchangeTest {
    static {
        AppHost.startBackend();
    }

    @Test
    public void exchangesCardsOnSomeonesCardPage() {
        Activity page = Cards.cardPage("13800000005", "M1003", "王设计");
        // A positive width shows the exchange icon was laid out and is not hidden.
        assertTrue(page.findViewById(R.id.iv_exchange).getWidth() > 0);
        AppHost.picturesShow(page, R.id.imageShare, R.id.iv_company_address, R.id.iv_company_name);
        Cards.tapLabel(page.getWindow().getDecorView(), "交换名片");
        assertTrue(AppHost.idleUntil(() -> "交换成功，您可以在个人中心-我的名片-名片夹查阅！".equals(ShadowToast.getTextOfLatestToast())));
        // holder reads the card holder of whichever session is logged in at this moment.
        assertTrue(holder().contains("王设计"));

        // A second tap on the same card must be answered with the already-have-the-card toast
        // instead of exchanging again.
        Cards.tapLabel(page.getWindow().getDecorView(), "交换名片");
        assertTrue(AppHost.idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("您已有TA的名片，无需再次交换")));
    }

    @Test
    public void agreesToOneRequestAndRefusesAnother() {
        // two members ask 王设计 for his card, as the exchange dialog's confirm button does
        AppHost.loginAs("13800000002", "123456");
        // Each startChangeCard call runs under the asking member's login, and blockingFirst waits
        // for its response, so both requests exist before the exchange screen opens.
        Cards.api().startChangeCard("M1003").blockingFirst();
        AppHost.loginAs("13800000001", "123456");
        Cards.api().startChangeCard("M1003").blockingFirst();

        Activity exchange = Cards.mine("13800000003", "名片交换");
        ViewPager pager = exchange.findViewById(R.id.viewpager);
        // The pager's first child is the pending list and its second the handled list; both are
        // taken up front so they can be inspected after the page turns.
        View pending = pager.getChildAt(0);
        View handled = pager.getChildAt(1);
        Cards.tap(Cards.rowWith(pending, "李展商").findViewById(R.id.tv_agree));
        // The row disappearing from the pending list is how the test learns that the agree request
        // went through, before it taps the next row.
        assertTrue(AppHost.idleUntil(() -> AppHost.withText(pending, "李展商") == null));
        Cards.tap(Cards.rowWith(pending, "张会展").findViewById(R.id.tv_refuse));
        assertTrue(AppHost.idleUntil(() -> AppHost.withText(pending, "张会展") == null));

        // Page 1 is the handled list, where each row's tv_handle carries the outcome text checked
        // below.
        pager.setCurrentItem(1);
        assertEquals("已同意", handledAs(handled, "李展商"));
        assertEquals("已拒绝", handledAs(handled, "张会展"));
        List<String> cards = holder();
        assertTrue(cards.contains("李展商"));
        // Only the agreed request adds a card, so the refused member stays out of the holder.
        assertFalse(cards.contains("张会展"));
    }

    @Test
    public void exchangeWaitsForTheOwnersApprovalAndOnlyTheHolderSeesAnEncryptedCardsContacts() {
        // A fresh owner is made a role-3 member with a company record, then logged in so that his
        // card can be filled through mycardEdit.
        String owner = TestAccounts.newUser("13900025001", "吴审批", 0, 0);
        TestAccounts.set("13900025001", "roleId", "3");
        TestAccounts.insert("companies", "{\"comunicode\": \"C2501\", \"memunicode\": \"" + owner + "\", \"companyName\": \"吴氏展具\", \"roleId\": 3}");
        TestAccounts.newUser("13900025002", "郑申请", 0, 0);
        AppHost.loginAs("13900025001", "123456");
        Cards.api().mycardEdit(new EditCardBody("吴审批", "经理", "13900025001", "wu@card.example", "")).blockingFirst();
        // 隐私设置: 加密 and 申请允许 on, as its switches send them
        Cards.api().mycardEdit(new EditCardBody(0, 0, 0)).blockingFirst();

        Activity page = Cards.cardPage("13900025002", owner, "吴审批");
        // Before any exchange, the applicant sees the dash placeholder instead of the encrypted
        // card's phone and email.
        assertEquals("— —", Cards.text(page, R.id.tv_phone));
        assertEquals("— —", Cards.text(page, R.id.tv_email));
        Cards.tapLabel(page.getWindow().getDecorView(), "交换名片");
        assertTrue(AppHost.idleUntil(() -> "已发送交换申请，等待对方同意".equals(ShadowToast.getTextOfLatestToast())));
        // With approval required, the tap only sends a request, so no card reaches the applicant's
        // holder yet.
        assertFalse(holder().contains("吴审批"));

        Activity exchange = Cards.mine("13900025001", "名片交换");
        ViewPager pager = exchange.findViewById(R.id.viewpager);
        View pending = pager.getChildAt(0);
        // The row's texts must not contain "null", which is what a Java string would show for the
        // applicant's unset address or post.
        assertFalse(AppHost.texts(Cards.rowWith(pending, "郑申请")).toString().contains("null")); // no address nor post set
        Cards.tap(Cards.rowWith(pending, "郑申请").findViewById(R.id.tv_agree));
        assertTrue(AppHost.idleUntil(() -> AppHost.withText(pending, "郑申请") == null));
        pager.setCurrentItem(1);
        assertFalse(AppHost.texts(Cards.rowWith(pager.getChildAt(1), "郑申请")).toString().contains("null"));

        // After approval, the card reopened as the applicant shows the real phone and email, and
        // the 电话 and 邮箱 words name those icons as their labels.
        Activity held = Cards.cardPage("13900025002", owner, "吴审批");
        assertEquals("13900025001", Cards.text(held, R.id.tv_phone));
        assertEquals("wu@card.example", Cards.text(held, R.id.tv_email));
        assertEquals(R.id.iv_phone, AppHost.withText(held.getWindow().getDecorView(), "电话").getLabelFor());
        assertEquals(R.id.iv_email, AppHost.withText(held.getWindow().getDecorView(), "邮箱").getLabelFor());
        assertTrue(holder().contains("吴审批"));
    }

    /**
     * Reads the outcome text on the named member's row in the handled list.
     */
    private static String handledAs(View handled, String name) {
        return ((TextView) Cards.rowWith(handled, name).findViewById(R.id.tv_handle)).getText().toString();
    }

    /** The names in the logged-in user's card holder. */
    private static List<String> holder() {
        List<String> names = new ArrayList<>();
        for (CardHolderEntity.RecordsBean card : Cards.api().myCardContacts(1, 50, null).blockingFirst().getData().getRecords()) {
            names.add(card.getContact());
        }
        return names;
    }
}
