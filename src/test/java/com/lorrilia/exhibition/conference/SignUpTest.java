package com.lorrilia.exhibition.conference;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.ui.home.activity.ExhibitionApplyActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.widget.AppDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Sign up for an exhibition or meeting from its detail screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class SignUpTest {
    static {
        AppHost.startBackend();
    }

    @Test
    public void exhibitorSponsorsAMeetingOnce() {
        MainActivity main = signIn("13800000002");
        ExhibitionApplyActivity form = openForm(main, 2, "会议赞助申请");
        List<String> texts = AppHost.texts(form.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("会议赞助申请") && texts.contains("13800000002"));
        assertEquals(android.view.View.GONE, form.findViewById(R.id.topToolbar).getVisibility()); // one title bar
        form.findViewById(R.id.tv_next).performClick();
        assertTrue(AppHost.idleUntil(() -> doneDialog() != null));
        Dialog done = doneDialog();
        assertEquals("会议赞助申请报名成功", ((TextView) done.findViewById(R.id.text_title)).getText().toString());

        // the backend now holds the sign-up: a second one is refused
        ExhibitionApplyActivity again = openForm(main, 2, "会议赞助申请");
        again.findViewById(R.id.tv_next).performClick();
        assertTrue(AppHost.idleUntil(() -> "您已报名".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }

    @Test
    public void formNeedsAValidPhone() {
        ExhibitionApplyActivity form = openForm(signIn("13800000004"), 2, "会议报名");
        ((TextView) form.findViewById(R.id.et_phone)).setText("1380000");
        form.findViewById(R.id.tv_next).performClick();
        AppHost.settle();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(doneDialog());
    }

    @Test
    public void onlyExhibitorsSignUpToExhibit() {
        MainActivity main = signIn("13800000004");
        ConferenceTab.tapRow(ConferenceTab.openPage(main, 1), 0);
        Activity detail = AppHost.follow(main);
        AppHost.settle();
        AppHost.withText(detail.getWindow().getDecorView(), "参展商报名").performClick();
        assertEquals("参展商才能报名", ShadowToast.getTextOfLatestToast());
        assertNull(org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity());
    }

    /** The dialog that tells the sign-up went through (not the loading dialogs). */
    private static Dialog doneDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AppDialog && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    /**
     * Logs in over the main screen (which then loads the user's company) and opens 我的 > 设置
     * once: the settings screen is where the app keeps the user's role, phone and contact name
     * for the sign-up forms.
     */
    private static MainActivity signIn(String phone) {
        MainActivity main = AppHost.openMain();
        AppHost.loginAs(phone, "123456");
        ((RadioButton) main.findViewById(R.id.rb_personer)).setChecked(true);
        AppHost.settle();
        main.findViewById(R.id.framelayout).findViewById(R.id.tv_setting).performClick();
        Activity settings = AppHost.follow(main);
        assertTrue(AppHost.idleUntil(() -> phone.equals(UserManager.getInstance().getLoginPhone())));
        settings.finish();
        return main;
    }

    /** Opens the first item of the 会展 page and taps the sign-up button with that label. */
    private static ExhibitionApplyActivity openForm(MainActivity main, int page, String button) {
        ConferenceTab.tapRow(ConferenceTab.openPage(main, page), 0);
        Activity detail = AppHost.follow(main);
        AppHost.settle();
        AppHost.withText(detail.getWindow().getDecorView(), button).performClick();
        AppHost.settle();
        ExhibitionApplyActivity form = (ExhibitionApplyActivity) AppHost.follow(detail);
        AppHost.settle();
        return form;
    }
}
