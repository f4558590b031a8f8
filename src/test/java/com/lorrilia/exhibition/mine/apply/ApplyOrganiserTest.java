/*
 * Takes a newly registered user from the choice screen into the organiser application and fills
 * its three parts: company, contact and industries. Each part opens its own screen; company and
 * contact come back with resumeUnder, and industries comes back through backTo onto the same
 * application screen. Before the parts are filled, submitting is refused with a toast asking for
 * the company details. Once all three rows read 已完成, submitting asks for confirmation, shows a
 * success dialog, and the backend then holds role 2 for the user.
 */
package com.lorrilia.exhibition.mine.apply;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.card.Cards;
import com.lorrilia.exhibition.mvp.ui.mine.apply.activity.ApplayOrganiserTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Apply as an organiser (company, contact, industries), from the screen after registering. */
@RunWith(RobolectricTestRunner.class)
public class ApplyOrganiserTest {
    static {
        AppHost.startBackend();
    }

    /**
     * Runs at a fixed 360 by 640 dp screen size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void organiserApplicationWithAllPartsIsSubmitted() {
        Activity choose = ApplyEntry.registered("13900000201");
        choose.findViewById(R.id.rl_organisers).performClick();
        Activity apply = AppHost.follow(choose);
        assertTrue(apply instanceof ApplayOrganiserTabActivity);
        assertEquals("展会主办方认证", ((TextView) apply.findViewById(R.id.title_bar_title)).getText().toString());
        // 点 English / 中文 行切换语言
        Cards.tapLabel(apply.getWindow().getDecorView(), "English");
        // The submit button's label follows the chosen language tab.
        assertEquals("Submit", ((TextView) apply.findViewById(R.id.tv_next)).getText().toString());
        Cards.tapLabel(apply.getWindow().getDecorView(), "中文");
        assertEquals("提交审核", ((TextView) apply.findViewById(R.id.tv_next)).getText().toString());

        // 提交前缺资料: 提示先填写
        apply.findViewById(R.id.tv_next).performClick();
        // Only the start is compared, so the toast may carry more text after that string.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(apply.getString(R.string.tianxiegongsiziliao)));
        AppHost.settle();

        Cards.tapLabel(apply.getWindow().getDecorView(), "公司资料");
        Activity company = AppHost.follow(apply);
        ApplyForms.fillCompany(company, "新锐会展");
        // Returns to the application screen with the company screen's result.
        AppHost.resumeUnder(company, apply);
        Cards.tapLabel(apply.getWindow().getDecorView(), "联系信息");
        Activity contact = AppHost.follow(apply);
        // each label right above its field, 保存 last
        assertEquals("返回 联系人信息 联系人 请填写真实姓名! 手机号码 请填写 邮箱 请填写 * 微信号 请填写 岗位 请填写 保存",
                String.join(" ", AppHost.textsAndHints(contact.getWindow().getDecorView())));
        ApplyForms.fillContact(contact, "孙主办");
        AppHost.resumeUnder(contact, apply);

        // 擅长行业经 back(data) 带回: 以新的路由参数重新打开申请页
        Cards.tapLabel(apply.getWindow().getDecorView(), "擅长行业");
        Activity industries = AppHost.follow(apply);
        AppHost.settle();
        // One entry is picked from each of the two type lists before confirming.
        pickFirst(industries, R.id.tv_exhibition);
        pickFirst(industries, R.id.tv_meeting);
        industries.findViewById(R.id.tv_next).performClick();
        // backTo must return the very same application instance, not a new one.
        assertEquals(apply, AppHost.backTo(industries, apply));
        List<String> shown = AppHost.texts(apply.getWindow().getDecorView());
        // Exactly three rows are expected as completed, one for each part; the shown texts are
        // printed on failure.
        assertEquals(shown.toString(), 3, shown.stream().filter("已完成"::equals).count());

        // 只填了中文资料: 先提示, 确认后提交
        apply.findViewById(R.id.tv_next).performClick();
        AppHost.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_two_btn_confirm).performClick();
        AppHost.settle();
        // After confirming, the latest dialog is the success dialog, not the confirmation.
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(done.getWindow().getDecorView()).contains(apply.getString(R.string.shenqingchenggong)));
        // The backend records role 2 for an organiser application.
        assertEquals(2, ApplyEntry.appliedRole());
    }

    /** Opens a type list, ticks its first entry and confirms. */
    static void pickFirst(Activity screen, int rowId) {
        screen.findViewById(rowId).performClick();
        AppHost.settle();
        Dialog types = ShadowDialog.getLatestDialog();
        AppHost.row((RecyclerView) types.findViewById(R.id.rv_text_select), 0).findViewById(R.id.tv_first).performClick();
        types.findViewById(R.id.tv_confirm).performClick();
        AppHost.settle();
    }
}
