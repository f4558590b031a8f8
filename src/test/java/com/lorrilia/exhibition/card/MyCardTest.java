/*
 * Covers the logged-in user's own business card, reached through the Mine tab's 我的名片 entry. The
 * tests show the card and share or copy its link, and edit the Chinese and English cards and
 * briefs. They also recommend an own product, scroll to the edit buttons on a phone screen, and
 * set privacy through the search checkbox and the 隐私设置 switches. Setup goes through the seeded
 * accounts, TestAccounts records, or the card API as the logged-in user. Screens open with
 * Cards.press, and popups are found by an id only they hold. After a child screen finishes, the
 * card is resumed before it is used again.
 */
package com.lorrilia.exhibition.card;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;

import backend.TestAccounts;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.mine.card.activity.BriefEditTabActivity;
import com.lorrilia.exhibition.mvp.ui.mine.card.activity.CardEditTabActivity;
import com.lorrilia.exhibition.mvp.ui.mine.card.activity.CardPrivateActivity;
import com.lorrilia.exhibition.netBody.EditCardBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** One's own business card: view and share it, edit it in both languages, its privacy. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MyCardTest {
    static {
        // The backend starts once per class; each test logs in afresh through Cards.mine or
        // AppHost.loginAs.
        AppHost.startBackend();
    }

    @Test
    public void ownCardShowsAndSharesAsCancelledOrCopiesTheLink() {
        // Uses a seeded user whose card already exists, so no setup is needed.
        Activity card = Cards.mine("13800000002", "我的名片");
        assertTrue(AppHost.idleUntil(() -> "李展商".equals(Cards.text(card, R.id.tv_name))));
        assertEquals("销售总监", Cards.text(card, R.id.tv_post));
        assertEquals("上海智家科技", Cards.text(card, R.id.tv_company_name));
        // The phone line joins the mobile and the landline with a slash.
        assertEquals("13800000002/010-88880000", Cards.text(card, R.id.tv_phone));

        Cards.tap(card.findViewById(R.id.tv_share_card));
        AppHost.touch(Cards.window(R.id.iv_circle), "朋友圈");
        // A 朋友圈 share logs onStart and then onCancel under the share tag, so the test waits for
        // the later entry and checks the earlier one.
        assertTrue(AppHost.idleUntil(() -> logged("onCancel")));
        assertTrue(logged("onStart"));

        // The share popup is opened again for each action; the copy item is found in the popup
        // that holds iv_album.
        Cards.tap(card.findViewById(R.id.tv_share_card));
        AppHost.touch(Cards.window(R.id.iv_album), "复制链接");
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is filled after the tap, so the test waits for a primary clip.
        assertTrue(AppHost.idleUntil(() -> clip.hasPrimaryClip()));
        String link = clip.getPrimaryClip().getItemAt(0).getText().toString();
        // The link ends in the share path plus this user's member code.
        assertTrue(link.contains("/h5/memberCardShare/M1002"));
        // Fetching the link must return the share page, with the card's name as its heading.
        assertTrue(AppHost.page(link).contains("<h1>李展商</h1>"));

        // 分享 in the card's menu opens the same share pop
        Cards.tap(card.findViewById(R.id.iv_edit));
        // The edit icon opens a menu popup, and its share item must open the same popup as the
        // card's share button.
        Cards.tap(Cards.window(R.id.tv_share).findViewById(R.id.tv_share));
        assertNotNull(Cards.window(R.id.iv_circle));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void editsTheEnglishCardAndIntroduction() {
        // Runs on a phone-height screen so the form's submit button starts below the fold.
        Activity card = Cards.mine("13800000005", "我的名片");
        assertTrue(AppHost.idleUntil(() -> "钱服务".equals(Cards.text(card, R.id.tv_name))));

        CardEditTabActivity edit = (CardEditTabActivity) Cards.press(card, card.findViewById(R.id.tv_update_card));
        // each label sits above its field, and 提交 scrolls into view
        String form = String.join(" ", AppHost.textsAndHints(edit.getWindow().getDecorView()));
        // All texts and hints are joined with spaces in view order, and each label must come right
        // before its value; \S+ stands for one unchecked word and (?s) lets .* span line breaks.
        assertTrue(form, form.matches("(?s).*您的姓名 钱服务 岗位 \\S+ 邮箱 \\S+ 联系方式\\(至少填写一项\\) 手机号码 \\S+ 固定电话 \\S+ 提交"));
        assertTrue(AppHost.reachable(edit.findViewById(R.id.tv_update)));
        // Switching to English before typing puts the name in the English card's form.
        Cards.tapLabel(edit.getWindow().getDecorView(), "English");
        ((EditText) edit.findViewById(R.id.et_name)).setText("Qian Service");
        // 中文 shows the Chinese name again, English what was typed
        Cards.tapLabel(edit.getWindow().getDecorView(), "中文");
        // The name typed under English is not shown under 中文, so each language keeps its own
        // values.
        assertEquals("钱服务", Cards.text(edit, R.id.et_name));
        Cards.tapLabel(edit.getWindow().getDecorView(), "English");
        ((EditText) edit.findViewById(R.id.et_position)).setText("Project Manager");
        Cards.tap(edit.findViewById(R.id.tv_update));
        // English position and name alone are refused with the email toast, and the form stays
        // open.
        assertEquals("请填写联系邮箱", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_email)).setText("qian@service.example");
        Cards.tap(edit.findViewById(R.id.tv_update));
        // With an email the save succeeds and the edit screen finishes.
        assertTrue(AppHost.idleUntil(edit::isFinishing));

        // The card page shows the saved English card once its English tab is picked.
        Cards.tapLabel(card.getWindow().getDecorView(), "English");
        assertTrue(AppHost.idleUntil(() -> "Qian Service".equals(Cards.text(card, R.id.tv_name))));
        assertEquals("Project Manager", Cards.text(card, R.id.tv_post));

        BriefEditTabActivity brief = (BriefEditTabActivity) Cards.press(card, card.findViewById(R.id.tv_brief_edit));
        Cards.tapLabel(brief.getWindow().getDecorView(), "English");
        ((EditText) brief.findViewById(R.id.ed_brief)).setText("Booth building and fitting");
        EditText tag = brief.findViewById(R.id.ed_tag);
        tag.setText("Expo");
        // The editor action NEXT turns the typed text into a tag, as the keyboard's next key
        // would.
        tag.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        Cards.tap(brief.findViewById(R.id.tv_update));
        // Saving the brief closes its screen.
        assertTrue(AppHost.idleUntil(brief::isFinishing));

        Cards.tapLabel(card.getWindow().getDecorView(), "English");
        assertTrue(AppHost.idleUntil(() -> "Booth building and fitting".equals(Cards.text(card, R.id.tv_brief))));
        // The tag shows among the card's list views under English.
        assertNotNull(AppHost.withText(card.findViewById(R.id.recyclerView), "Expo"));
        // the Chinese card is kept
        Cards.tapLabel(card.getWindow().getDecorView(), "中文");
        // The Chinese card still holds its seeded name, brief and company after the English edits.
        assertTrue(AppHost.idleUntil(() -> "钱服务".equals(Cards.text(card, R.id.tv_name))));
        assertEquals("展台搭建服务", Cards.text(card, R.id.tv_brief));
        assertEquals("北京展建服务", Cards.text(card, R.id.tv_company_name));

        // a contact edit from the card's menu changes the Chinese card and keeps the English one and the switches
        Cards.tap(card.findViewById(R.id.iv_edit));
        // The menu popup's edit item opens the contact edit screen, which shows the Chinese card.
        Activity contact = Cards.press(card, Cards.window(R.id.tv_edit).findViewById(R.id.tv_edit));
        // The contact form begins with the photo upload and ends with 更新, and shows the email
        // saved under English.
        assertTrue(String.join(" ", AppHost.textsAndHints(contact.getWindow().getDecorView())).matches("(?s).*形象照片 请上传 .* 您的姓名 钱服务 岗位 项目经理 "
                + "邮箱 qian@service.example 联系方式\\(至少填写一项\\) 手机号码 13800000005 固定电话 010-88880000 更新"));
        assertTrue(AppHost.reachable(contact.findViewById(R.id.tv_update)));
        ((EditText) contact.findViewById(R.id.et_position)).setText("项目总监");
        Cards.tap(contact.findViewById(R.id.tv_update));
        assertTrue(AppHost.idleUntil(contact::isFinishing));
        // Only the Chinese position changes; the English card keeps its own.
        Cards.tapLabel(card.getWindow().getDecorView(), "中文");
        assertTrue(AppHost.idleUntil(() -> "项目总监".equals(Cards.text(card, R.id.tv_post))));
        Cards.tapLabel(card.getWindow().getDecorView(), "English");
        assertTrue(AppHost.idleUntil(() -> "Qian Service".equals(Cards.text(card, R.id.tv_name))));
        assertEquals("Project Manager", Cards.text(card, R.id.tv_post));
        // The English edits and the contact edit leave the privacy switches at no approval, not
        // encrypted, searchable.
        assertEquals("false false true", switches(privacy(card)));
    }

    @Test
    public void recommendsAnOwnProductTickedInItsRow() {
        // A new role-3 user owns a product with sellStatus 1 and auditStatus 0, which the
        // recommend list is expected to offer.
        String me = TestAccounts.newUser("13900022002", "周推荐", 0, 0);
        TestAccounts.set("13900022002", "roleId", "3");
        TestAccounts.insert("products", "{\"unicode\": \"P2202\", \"title\": \"推荐测试音箱\", \"memberCode\": \"" + me + "\", \"sellStatus\": 1, \"auditStatus\": 0}");
        AppHost.loginAs("13900022002", "123456");
        // The card is written through the API while this user is logged in, before the card screen
        // is opened.
        Cards.api().mycardEdit(new EditCardBody("周推荐", "经理", "13900022002", "zhou@card.example", "")).blockingFirst();
        Activity card = Cards.mine("13900022002", "我的名片");
        assertTrue(AppHost.idleUntil(() -> "周推荐".equals(Cards.text(card, R.id.tv_name))));
        Cards.tap(card.findViewById(R.id.tv_recommend_edit));
        View kinds = Cards.window(R.id.tv_category);
        Cards.tap(kinds.findViewById(R.id.tv_category));
        Cards.tap(AppHost.tappable(kinds, "商品"));
        Cards.tap(kinds.findViewById(R.id.tv_next));
        // Moves the main looper clock 600 ms ahead so that delayed work posted by next runs and
        // the product popup shows.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);

        // the tick goes to the row the adapter listens on, which counts the pick
        View picks = Cards.window(R.id.tv_chose_num);
        // The tap lands on the clickable view around the checkbox, which the adapter listens on to
        // count picks.
        Cards.tap(AppHost.tappable(Cards.rowWith(picks, "推荐测试音箱").findViewById(R.id.checkbox)));
        // The row is looked up again after the tap and its checkbox must now be ticked.
        assertTrue(((CheckBox) Cards.rowWith(picks, "推荐测试音箱").findViewById(R.id.checkbox)).isChecked());
        Cards.tap(picks.findViewById(R.id.tv_next));
        // Saving the pick stores the product code as a one-item list in the backend's card
        // records.
        assertTrue(AppHost.idleUntil(() -> TestAccounts.records("cards").contains("[\"P2202\"]")));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void cardScrollsToItsBriefAndRecommendEditsAndShowsItsIcons() {
        // A new role-3 user without a card yet; the card screen still opens and shows the name.
        TestAccounts.newUser("13953000001", "吴新卡", 0, 0);
        TestAccounts.set("13953000001", "roleId", "3");
        Activity card = Cards.mine("13953000001", "我的名片");
        assertTrue(AppHost.idleUntil(() -> "吴新卡".equals(Cards.text(card, R.id.tv_name))));
        // the icons of 查看名片 and 分享名片 show with a size
        for (int id : new int[] {R.id.iv_look, R.id.iv_share}) {
            View icon = card.findViewById(id);
            // Each icon must scroll into full view, be shown and have been laid out with a width
            // above zero.
            assertTrue(AppHost.reachable(icon) && icon.isShown() && icon.getWidth() > 0);
        }
        // 编辑简介 lies below the screen: scrolled to, it shows whole and a touch opens its screen
        AppHost.reachAndTouch(card.findViewById(R.id.tv_brief_edit));
        // The touch on 编辑简介 opens the brief editor as the card's next screen.
        assertTrue(AppHost.next(card) instanceof BriefEditTabActivity);
        // the English card, not made yet, shows 创建名片; 编辑推荐 further down shows whole when scrolled to and opens its pop
        Cards.tapLabel(card.getWindow().getDecorView(), "English");
        // No English card exists for this user, so the English tab offers 创建名片.
        assertTrue(AppHost.idleUntil(() -> AppHost.withText(card.getWindow().getDecorView(), "创建名片") != null));
        AppHost.reachAndTouch(card.findViewById(R.id.tv_recommend_edit));
        // The recommend button opens the popup that holds the category picker.
        assertNotNull(Cards.window(R.id.tv_category));
    }

    @Test
    public void hidesTheCardFromSearchAndSetsItsPrivacy() {
        TestAccounts.newUser("13900022001", "孙隐私", 0, 0);
        AppHost.loginAs("13900022001", "123456");
        // The card is created through the API as this user, with no privacy settings sent.
        Cards.api().mycardEdit(new EditCardBody("孙隐私", "经理", "13900022001", "sun@card.example", "")).blockingFirst();
        Activity card = Cards.mine("13900022001", "我的名片");
        assertTrue(AppHost.idleUntil(() -> "孙隐私".equals(Cards.text(card, R.id.tv_name))));
        // a new user's card starts as the seed cards: no approval, not encrypted, searchable
        CardPrivateActivity defaults = privacy(card);
        // Order is 申请允许, 加密, 允许被搜索.
        assertEquals("false false true", switches(defaults));
        defaults.finish();
        // The privacy screen is closed and the card resumed before its checkbox is read.
        AppHost.resumeUnder(defaults, card);
        // The card page's checkbox is the 名片不可被搜索 box; it must start unticked while the search
        // still finds the name.
        CheckBox hidden = card.findViewById(R.id.checkbox);
        assertFalse(hidden.isChecked());
        assertTrue(found("孙隐私"));

        Cards.tapLabel(card.getWindow().getDecorView(), "名片不可被搜索");
        // Ticking hides the card from the API search; unticking it below makes the card found
        // again.
        assertTrue(AppHost.idleUntil(hidden::isChecked));
        assertFalse(found("孙隐私"));
        Cards.tapLabel(card.getWindow().getDecorView(), "名片不可被搜索");
        assertTrue(AppHost.idleUntil(() -> !hidden.isChecked()));
        assertTrue(found("孙隐私"));

        // 隐私设置 in the card's menu: the switch turned off there is off when the menu opens it again
        CardPrivateActivity privacy = privacy(card);
        assertEquals("隐私设置", Cards.text(privacy, R.id.title_bar_title));
        // 允许被搜索 reads on again after the checkbox round trip.
        assertTrue(((Switch) AppHost.withText(privacy.getWindow().getDecorView(), "允许被搜索")).isChecked());
        ((Switch) AppHost.withText(privacy.getWindow().getDecorView(), "加密")).setChecked(false);
        // Turning 加密 off saves at once, confirmed by the 修改成功 toast.
        assertTrue(AppHost.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        privacy.finish();
        AppHost.resumeUnder(privacy, card);
        // A fresh privacy screen from the menu reads the saved state, so 加密 is off.
        assertFalse(((Switch) privacy(card).findViewById(R.id.is_secret)).isChecked());
    }

    /** Opens the privacy screen from the card's menu (the edit icon). */
    private static CardPrivateActivity privacy(Activity card) {
        // The edit icon shows the menu popup; the privacy item is found inside the popup that
        // holds tv_privacy.
        Cards.tap(card.findViewById(R.id.iv_edit));
        return (CardPrivateActivity) Cards.press(card, Cards.window(R.id.tv_privacy).findViewById(R.id.tv_privacy));
    }

    /** The 隐私设置 switches 申请允许, 加密, 允许被搜索: whether each is on. */
    private static String switches(CardPrivateActivity privacy) {
        // Joins the three switch states in a fixed order, such as "false false true".
        return ((Switch) privacy.findViewById(R.id.is_agree)).isChecked() + " " + ((Switch) privacy.findViewById(R.id.is_secret)).isChecked()
                + " " + ((Switch) privacy.findViewById(R.id.is_serach)).isChecked();
    }

    /** Whether the card search (the Find tab's card list) finds the name. */
    private static boolean found(String name) {
        // Searches the first page of cards by the name; any record at all counts as found.
        return !Cards.api().getCardList(1, name, null).blockingFirst().getData().getRecords().isEmpty();
    }

    private static boolean logged(String message) {
        // Goes through every entry logged under the share tag and returns true at the first whose
        // message equals the given one exactly.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("哈哈")) {
            if (message.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }
}
