/*
 * Drives registration end to end under Robolectric: the phone screen, the graphic-code dialog, the
 * SMS code and password, the success screen, and then the industry and interest steps. The helpers
 * chain in a fixed order. toRegistration reaches RegistActivity, and register fills it with the
 * backend's latest code and returns the success screen. industryStep waits for sign-in and goes on
 * from there. Tests that insert extra industries remove them in finally blocks, so later tests see
 * only the seeded list. Dialogs are found with shown, which searches Robolectric's record of shown
 * dialogs from the newest one.
 */
package com.lorrilia.exhibition.login;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.Users;
import com.lorrilia.exhibition.mvp.ui.login.activity.LoginAndRegistActivity;
import com.lorrilia.exhibition.mvp.ui.login.activity.RegistActivity;
import com.lorrilia.exhibition.mvp.ui.login.activity.RegistIndustryActivity;
import com.lorrilia.exhibition.mvp.ui.login.activity.RegistInterestActivity;
import com.lorrilia.exhibition.mvp.ui.login.activity.RegistSuccessActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.dialog.TwoWheelViewDialog;
import com.lorrilia.exhibition.widget.dialog.TypeSelectBeanDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;
import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register an account, then pick industries and interests. */
@RunWith(RobolectricTestRunner.class)
public class RegistTest {
    static {
        // Runs once when the class loads, before the first test method, so every backend call made
        // by the tests and helpers below has a server to answer it.
        AppHost.startBackend();
    }

    /**
     * The SMS code and a password register the phone, and the success screen signs the new
     * account in: the main screen's IM signs in and its Mine tab shows the account.
     */
    @Test
    public void newPhoneRegistersAndIsSignedIn() {
        // The main screen is opened before registering so that its IM client and Mine tab can be
        // checked once the success screen has signed the account in.
        MainActivity main = AppHost.openMain();
        // A number that is not yet registered, so that the backend takes the new-account path
        // rather than signing in an existing user.
        String phone = LoginAndRegistTest.freshPhone();
        RegistSuccessActivity success = register(phone, "abc123");
        // The success screen's toolbar offers 跳过, the skip action that the other tests tap to
        // reach the industry step.
        assertTrue(AppHost.texts(success.findViewById(R.id.top_toolbar)).contains("跳过"));
        // Sign-in is asynchronous, so the check is retried while the looper idles until the IM
        // user equals the memunicode the backend stored for this phone.
        assertTrue(AppHost.idleUntil(() -> TestAccounts.field(phone, "memunicode").equals(EMClient.getInstance().getCurrentUser())));
        ((RadioButton) main.findViewById(R.id.rb_personer)).setChecked(true);
        // Checking rb_personer switches to the Mine tab, whose text must eventually include the
        // registered phone number.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(main.getWindow().getDecorView()).contains(phone)));
    }

    /** A wrong SMS code and a password without digits are refused; nothing is registered. */
    @Test
    public void wrongCodeAndWeakPasswordAreRefused() {
        String phone = LoginAndRegistTest.freshPhone();
        RegistActivity regist = toRegistration(phone);
        String code = BackendServer.lastCode(phone);
        // Every visible text and hint, in order: the title, the phone, the code hint, a running
        // countdown such as 59s, the password hint, the invite-code hint and the next button. The
        // (?s) flag lets .* match across line breaks in the text before 注册.
        assertTrue(String.join(" ", AppHost.textsAndHints(regist.getWindow().getDecorView())).matches("(?s).*注册.*" + phone + " 请输入验证码 \\d+s 请设置6-18位密码 请输入邀请码 下一步"));
        // Both images must have been laid out with a nonzero width and height.
        for (int picture : new int[]{R.id.iv_01, R.id.iv_02}) {
            assertTrue(regist.findViewById(picture).getWidth() > 0 && regist.findViewById(picture).getHeight() > 0);
        }
        // Picks a code that cannot match the one sent: if the backend sent 000000, the test types
        // 111111, and otherwise it types 000000.
        fill(regist, code.equals("000000") ? "111111" : "000000", "abc123");
        // The wrong code is rejected by the server, so the toast arrives only after the request
        // completes; hence the idle loop.
        assertTrue(AppHost.idleUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));

        // Clicks are enabled again before the second tap on btn_next; without this the second
        // attempt is not made.
        AppHost.enableClicks();
        // The correct code, but a six-letter password with no digit.
        fill(regist, code, "abcdef");
        // The password rule is checked on the client: its toast is already there with no idling,
        // and it matches the string resource.
        assertEquals(regist.getString(R.string.shezhiliu_shibaweimima), ShadowToast.getTextOfLatestToast());
        AppHost.settle();
        // No screen was started after either attempt, so registration went no further.
        assertNull(shadowOf(regist).peekNextStartedActivity());
        // The backend's last code for the phone is unchanged, so neither refused attempt caused a
        // new code to be issued.
        assertEquals(code, BackendServer.lastCode(phone));
    }

    /** After registering, "skip" leads to the industry and interest steps, which are saved. */
    @Test
    public void industryAndInterestsAreSaved() {
        String phone = LoginAndRegistTest.freshPhone();
        RegistSuccessActivity success = register(phone, "abc123");
        // Skip is tapped only after sign-in completes; the industry and interest steps save to the
        // signed-in user.
        assertTrue(AppHost.idleUntil(() -> UserManager.getInstance().isLogin()));

        success.findViewById(R.id.tv_action).performClick();
        RegistIndustryActivity industry = (RegistIndustryActivity) AppHost.next(success);
        // Before a choice is made, the industry field shows only its hint.
        assertEquals("选择行业", ((TextView) industry.findViewById(R.id.tv_company_chose)).getHint().toString());
        assertTrue(String.join(" ", AppHost.textsAndHints(industry.getWindow().getDecorView())).matches("(?s).*选择你的行业.*选择行业 下一步"));
        pickIndustry(industry);
        // Confirming the wheels without turning them keeps their first entries, shown as parent
        // and sub-industry joined by a dash.
        assertEquals("会展服务-展览策划", ((TextView) industry.findViewById(R.id.tv_company_chose)).getText().toString());

        AppHost.enableClicks();
        industry.findViewById(R.id.btn_next).performClick();
        RegistInterestActivity interest = (RegistInterestActivity) AppHost.next(industry);
        RecyclerView tops = interest.findViewById(R.id.recyclerView2);
        // The seeded data gives three top-level interest industries. The item at position 1 opens
        // its sub-industries in a TypeSelectBeanDialog.
        assertTrue(AppHost.idleUntil(() -> tops.getChildCount() == 3));
        tops.findViewHolderForAdapterPosition(1).itemView.performClick();
        TypeSelectBeanDialog children = shown(TypeSelectBeanDialog.class);
        AppHost.settle();
        RecyclerView list = children.findViewById(R.id.rv_text_select);
        // Settling first lets the dialog's list bind its rows. Row 1 is 智能门锁, and tapping it and
        // confirming makes one pick.
        assertEquals("智能门锁", ((TextView) list.getChildAt(1).findViewById(R.id.tv_first)).getText().toString());
        list.getChildAt(1).findViewById(R.id.tv_first).performClick();
        children.findViewById(R.id.tv_confirm).performClick();
        // The counter opens with a full-width bracket and closes with an ASCII one, which is why
        // only the closing bracket is escaped in the regex below.
        assertEquals("（1/5)", ((TextView) interest.findViewById(R.id.tv_has_chose)).getText().toString());
        assertTrue(String.join(" ", AppHost.textsAndHints(interest.getWindow().getDecorView())).matches("(?s).*兴趣行业.*（1/5\\) 下一步"));

        AppHost.settle();
        interest.findViewById(R.id.btn_next).performClick();
        // Next sends the choices and finishes with RESULT_OK once the server accepts them.
        assertTrue(AppHost.idleUntil(interest::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(interest).getResultCode());
        // Reads the user back from the server; the expected ids are those the seed data assigns to
        // the chosen industry and interest.
        Users me = me();
        assertEquals("111", me.getIndustryId());
        assertEquals("122", me.getCompanyIndustry());

        // Robolectric does not pass results back to earlier screens, so the test hands RESULT_OK
        // to each one in turn, and each finishes on receiving it.
        shadowOf(industry).receiveResult(interest.getIntent(), Activity.RESULT_OK, null);
        assertTrue(industry.isFinishing());
        shadowOf(success).receiveResult(industry.getIntent(), Activity.RESULT_OK, null);
        assertTrue(success.isFinishing());
    }

    /**
     * An industry without sub-industries (the backend lists it first): the second wheel shows one
     * blank item, confirm shows the industry's name alone and next still asks for an industry.
     */
    @Test
    public void industryWithoutChildrenIsShownAlone() {
        // The industry is inserted after the industry step is open; the wheels are expected to
        // show it first when they are opened.
        RegistIndustryActivity industry = industryStep();
        TestAccounts.insert("industries", "{type:'default',id:'14',name:'其他',children:[]}");
        try {
            pickIndustry(industry);
            // With no sub-industry, the field shows the parent's name alone, with no dash.
            assertEquals("其他", ((TextView) industry.findViewById(R.id.tv_company_chose)).getText().toString());
            AppHost.enableClicks();
            industry.findViewById(R.id.btn_next).performClick();
            // Next is still refused with the choose-your-industry toast, even though the field has
            // text.
            assertEquals(industry.getString(R.string.xuanzenihangye), ShadowToast.getTextOfLatestToast());
        } finally {
            // Removed in finally so that a failed assertion does not leave the extra industry for
            // the tests that run after it.
            TestAccounts.remove("industries", "id", "14");
        }
    }

    /** A picked interest stays marked when the list scrolls it away and back. */
    @Test
    public void pickedInterestStaysMarkedAfterScrolling() {
        RegistIndustryActivity industry = industryStep();
        pickIndustry(industry);
        StringBuilder children = new StringBuilder();
        // Builds 90 children, enough rows that the dialog's list must scroll. For example, i=1
        // gives {id:'151',name:'细分1',parentId:'15'}, and later children follow with a leading
        // comma.
        for (int i = 1; i <= 90; i++) {
            children.append(i == 1 ? "" : ",").append("{id:'15").append(i).append("',name:'细分").append(i).append("',parentId:'15'}");
        }
        TestAccounts.insert("industries", "{type:'default',id:'15',name:'综合',children:[" + children + "]}");
        try {
            AppHost.enableClicks();
            industry.findViewById(R.id.btn_next).performClick();
            RegistInterestActivity interest = (RegistInterestActivity) AppHost.next(industry);
            RecyclerView tops = interest.findViewById(R.id.recyclerView2);
            // The inserted industry makes four top-level items, and the test expects it at
            // position 0.
            assertTrue(AppHost.idleUntil(() -> tops.getChildCount() == 4));
            tops.findViewHolderForAdapterPosition(0).itemView.performClick();
            TypeSelectBeanDialog dialog = shown(TypeSelectBeanDialog.class);
            AppHost.settle();
            RecyclerView list = dialog.findViewById(R.id.rv_text_select);
            TextView first = list.getChildAt(0).findViewById(R.id.tv_first);
            assertEquals("细分1", first.getText().toString());
            first.performClick();
            // The swipe runs down the list's horizontal centre, between points one pixel inside
            // its top and bottom edges in window coordinates, so each gesture stays within the
            // list.
            int[] at = new int[2];
            list.getLocationInWindow(at);
            float x = at[0] + list.getWidth() / 2f, top = at[1] + 1, bottom = at[1] + list.getHeight() - 1;
            // Swiping from bottom to top scrolls towards the end; this repeats until the list
            // cannot move further down.
            while (list.canScrollVertically(1)) {
                AppHost.finger(list.getRootView(), x, bottom, top);
            }
            // The first row's holder is gone, so scrolling back must rebind it and restore its
            // selected state from the adapter's data.
            assertNull(list.findViewHolderForAdapterPosition(0));
            // Swiping from top to bottom scrolls back, until the list is at its start.
            while (list.canScrollVertically(-1)) {
                AppHost.finger(list.getRootView(), x, top, bottom);
            }
            assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_first).isSelected());
        } finally {
            TestAccounts.remove("industries", "id", "15");
        }
    }

    /** A new user registered, then "skip" on the success screen: the industry step. */
    private static RegistIndustryActivity industryStep() {
        RegistSuccessActivity success = register(LoginAndRegistTest.freshPhone(), "abc123");
        // Skip is tapped only once the user is signed in, as in industryAndInterestsAreSaved.
        assertTrue(AppHost.idleUntil(() -> UserManager.getInstance().isLogin()));
        success.findViewById(R.id.tv_action).performClick();
        return (RegistIndustryActivity) AppHost.next(success);
    }

    /** Opens the industry wheels and confirms what they show. */
    private static void pickIndustry(RegistIndustryActivity industry) {
        industry.findViewById(R.id.tv_company_chose).performClick();
        TwoWheelViewDialog wheels = shown(TwoWheelViewDialog.class);
        // Settling lets the wheels load their data before confirm reads the current selection.
        AppHost.settle();
        wheels.findViewById(R.id.tv_confirm).performClick();
    }

    /** From the phone screen through the graphic code to the registration screen. */
    static RegistActivity toRegistration(String phone) {
        LoginAndRegistActivity screen = LoginAndRegistTest.open();
        LoginAndRegistTest.enter(screen, phone);
        // Waits until both the graphic-code dialog is up and the backend has issued a code for the
        // phone.
        assertTrue(AppHost.idleUntil(() -> LoginAndRegistTest.codeDialog() != null && BackendServer.lastCode(phone) != null));
        Dialog code = LoginAndRegistTest.codeDialog();
        ((TextView) code.findViewById(R.id.pt_edit)).setText(BackendServer.lastCode(phone));
        code.findViewById(R.id.btn_confirm).performClick();
        // Confirming the graphic code opens RegistActivity; the cast fails the test if any other
        // screen opens.
        RegistActivity regist = (RegistActivity) AppHost.next(screen);
        // the screen asks for its own SMS code: its countdown starts once that is answered
        TextView resend = regist.findViewById(R.id.tv_verifycode);
        assertTrue(AppHost.idleUntil(() -> resend.getText().toString().endsWith("s")));
        return regist;
    }

    /**
     * Types the backend's latest code for the phone, which by now is the SMS code the registration
     * screen asked for, then expects the success screen. The cast fails if registration goes
     * anywhere else.
     */
    static RegistSuccessActivity register(String phone, String password) {
        RegistActivity regist = toRegistration(phone);
        fill(regist, BackendServer.lastCode(phone), password);
        return (RegistSuccessActivity) AppHost.next(regist);
    }

    /**
     * Types the code and password and taps next without checking anything; callers assert the
     * outcome.
     */
    private static void fill(RegistActivity regist, String code, String password) {
        ((TextView) regist.findViewById(R.id.et_code)).setText(code);
        ((TextView) regist.findViewById(R.id.et_password)).setText(password);
        regist.findViewById(R.id.btn_next).performClick();
    }

    /**
     * Searches from the most recently shown dialog, so a newer dialog of the same type wins.
     * Dialogs already dismissed are passed over, and if none matches the test fails with the
     * type's name.
     */
    private static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return type.cast(dialogs.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The signed-in user as the server holds it. */
    private static Users me() {
        // Blocks the test thread until the user-info call returns its first item.
        return NetClient.getInstance(RuntimeEnvironment.getApplication()).getNetApi().getUserinfo().blockingFirst().getData();
    }
}
