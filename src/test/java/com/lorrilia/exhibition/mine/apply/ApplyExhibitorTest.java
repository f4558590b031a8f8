/*
 * Walks a newly registered user through the exhibitor application and checks the form's layout,
 * its language tabs and its checks before submitting. The test fills the text fields, confirms
 * that an empty logo is refused, then answers both gallery requests with photos and confirms
 * submission. It checks that the backend now holds role 3 for the user. Results between screens
 * are handed back by hand with receiveResult: the success screen's code goes to the form, then the
 * form's code goes to the choice screen, and each is expected to finish.
 */
package com.lorrilia.exhibition.mine.apply;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.card.Cards;
import com.lorrilia.exhibition.mvp.ui.home.activity.ExhibitorCertificationApplySuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Apply as an exhibitor (company, logo, licence, contact; Chinese and English tabs). */
@RunWith(RobolectricTestRunner.class)
public class ApplyExhibitorTest {
    static {
        // Started once when the class loads, before any test registers a user against it.
        AppHost.startBackend();
    }

    /**
     * A fixed 360 by 640 dp screen, so the position, size and reachability checks measure against
     * one layout.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void exhibitorApplicationIsSubmittedAndClosesTheChoice() {
        Activity choose = ApplyEntry.registered("13900000501");
        choose.findViewById(R.id.rl_exhibitors).performClick();
        // Peeked rather than taken, so follow still finds the request; its intent is kept to
        // answer the choice screen at the end.
        ShadowActivity.IntentForResult asked = shadowOf(choose).peekNextStartedActivityForResult();
        Activity apply = AppHost.follow(choose);
        AppHost.settle();
        // each (必填) sits on its label's line, right after it
        for (String label : new String[]{"企业名称", "企业LOGO", "营业执照", "企业简介", "联系人姓名", "联系邮箱", "职位"}) {
            View name = AppHost.withText(apply.getWindow().getDecorView(), label);
            ViewGroup line = (ViewGroup) name.getParent();
            // The mark must be the label's next sibling in the same parent; an equal top and a
            // left edge at or past the label's right edge put it on the same row, after the label.
            View mark = line.getChildAt(line.indexOfChild(name) + 1);
            assertEquals(label, "(必填)", ((TextView) mark).getText().toString());
            assertTrue(label, mark.getTop() == name.getTop() && mark.getLeft() >= name.getRight());
        }

        for (int picture : new int[]{R.id.iv1, R.id.iv2}) {
            // A nonzero width and height mean both pictures were laid out, not collapsed.
            assertTrue(apply.findViewById(picture).getWidth() > 0 && apply.findViewById(picture).getHeight() > 0);
        }

        ApplyForms.type(apply, R.id.et_company_name, "杭州展品科技");
        ApplyForms.type(apply, R.id.et_company_brief, "展品研发与生产");
        ApplyForms.type(apply, R.id.et_contact_name, "冯展商");
        ApplyForms.type(apply, R.id.et_professional, "市场总监");
        ApplyForms.type(apply, R.id.et_contact_email, "feng@expo.example");
        ApplyForms.type(apply, R.id.et_phone, "13912345678");

        // 英文页各项为空, 回到中文页时中文内容还在
        Cards.tapLabel(apply.getWindow().getDecorView(), "English");
        AppHost.settle();
        assertEquals("", text(apply, R.id.et_company_name));
        Cards.tapLabel(apply.getWindow().getDecorView(), "中文");
        AppHost.settle();
        assertEquals("杭州展品科技", text(apply, R.id.et_company_name));

        // 提交 scrolls into view
        View submit = apply.findViewById(R.id.btn_next);
        assertTrue(AppHost.reachable(submit));
        // 没有 LOGO 不能提交
        apply.findViewById(R.id.btn_next).performClick();
        // Every text field is filled at this point, so the logo is the first missing item the
        // toast reports.
        assertEquals("请上传企业logo", ShadowToast.getTextOfLatestToast());
        AppHost.settle();

        // Each tap opens a gallery request that pickPhoto answers; logo first, then the licence.
        apply.findViewById(R.id.iv_logo).performClick();
        ApplyForms.pickPhoto(apply);
        apply.findViewById(R.id.iv_business_license).performClick();
        ApplyForms.pickPhoto(apply);
        apply.findViewById(R.id.btn_next).performClick();
        AppHost.settle();
        // Submission goes through a two-button confirmation dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_two_btn_confirm).performClick();
        AppHost.settle();

        // Kept so the success screen's result can be delivered to the form.
        ShadowActivity.IntentForResult done = shadowOf(apply).peekNextStartedActivityForResult();
        Activity success = AppHost.follow(apply);
        assertTrue(success instanceof ExhibitorCertificationApplySuccessActivity);
        // The backend records role 3 for an exhibitor application.
        assertEquals(3, ApplyEntry.appliedRole());
        success.findViewById(R.id.tv_next).performClick();
        shadowOf(apply).receiveResult(done.intent, shadowOf(success).getResultCode(), new Intent());
        assertTrue(apply.isFinishing());
        shadowOf(choose).receiveResult(asked.intent, shadowOf(apply).getResultCode(), new Intent());
        assertTrue(choose.isFinishing());
    }

    /**
     * The field's current text as a plain string.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
