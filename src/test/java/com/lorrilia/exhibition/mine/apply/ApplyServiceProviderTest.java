package com.lorrilia.exhibition.mine.apply;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.mine.apply.activity.ApplyOrganiserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Apply as a service provider. Each part of ApplyOrganiserActivity is filled on its own
 * screen and handed back with back(data), which reopens the application with a new router extra.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyServiceProviderTest {
    static {
        AppHost.startBackend();
    }

    /** 工程搭建: company, contact and specialities come back to the form; submitted once as a showroom. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void builderApplicationPartsComeBackAndIsSubmitted() {
        Activity kind = ApplyEntry.registered("13900000401");
        kind.findViewById(R.id.rl_service_providers).performClick();
        kind = AppHost.follow(kind);
        ApplyOrganiserActivity apply = chooseKind(kind, 0);
        assertEquals(kind.getString(R.string.shenqingfuwushang), title(apply));

        apply.findViewById(R.id.tv_next).performClick();
        assertEquals(apply.getString(R.string.wanshanzizhizaitijiao), ShadowToast.getTextOfLatestToast());
        AppHost.settle();

        apply.findViewById(R.id.ll_company_info).performClick();
        Activity company = AppHost.follow(apply);
        // one bar; each label (with its *) above its field, each upload with its picture, 下一步 last
        assertEquals("返回 公司信息 * 公司LOGO 请上传 * 公司名称 请填写公司名称 * 公司统一社会信用代码 请填写信用代码 公司营业执照 请上传"
                + " * 公司官网 请填写公司官网 * 公司所在地区 * 详细地址 请填写详细地址 * 公司联系方式 请填写联系方式 * 公司固话 区号 固定号码"
                + " * 公司邮箱 请填写公司邮箱 公司简介 请填写公司简介 * 公司法人姓名 请填写公司法人 * 法人身份证正面 请上传 * 法人身份证反面 请上传 下一步",
                String.join(" ", AppHost.textsAndHints(company.getWindow().getDecorView())));
        ApplyForms.fillCompany(company, "精工展台搭建");
        assertEquals(apply, AppHost.backTo(company, apply));
        assertEquals("已完整", text(apply, R.id.tv_company));

        apply.findViewById(R.id.ll_contact_info).performClick();
        Activity contact = AppHost.follow(apply);
        ApplyForms.type(contact, R.id.et_name, "吴工");
        ApplyForms.type(contact, R.id.et_phone, "13912345678");
        ApplyForms.type(contact, R.id.et_email, "contact@expo.example");
        AppHost.touch(contact.findViewById(R.id.tv_next));
        assertEquals("请填写微信号", ShadowToast.getTextOfLatestToast());
        ApplyForms.fillContact(contact, "吴工");
        AppHost.backTo(contact, apply);
        assertEquals("已完整", text(apply, R.id.tv_contact));
        assertEquals("已完整", text(apply, R.id.tv_company));

        apply.findViewById(R.id.ll_exhibitor_interest).performClick();
        Activity goodAt = AppHost.follow(apply);
        AppHost.settle();
        goodAt.findViewById(R.id.tv_next).performClick();
        assertEquals(goodAt.getString(R.string.qingxuanzeshanchanghangye), ShadowToast.getTextOfLatestToast());
        AppHost.settle();
        AppHost.row((RecyclerView) goodAt.findViewById(R.id.recyclerView_2), 0).findViewById(R.id.tv_first).performClick();
        AppHost.row((RecyclerView) goodAt.findViewById(R.id.recyclerview), 0).findViewById(R.id.tv_first).performClick();
        goodAt.findViewById(R.id.tv_next).performClick();
        AppHost.backTo(goodAt, apply);
        assertEquals("已完整", text(apply, R.id.tv_interest));

        apply.findViewById(R.id.tv_next).performClick();
        AppHost.settle();
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(done.getWindow().getDecorView()).contains(apply.getString(R.string.shenqingchenggong)));
        assertEquals(4, ApplyEntry.appliedRole());

        // 审核中不能再次提交
        done.dismiss();
        AppHost.settle();
        apply.findViewById(R.id.tv_next).performClick();
        AppHost.settle();
        assertEquals("已提交申请, 请等待审核", ShadowToast.getTextOfLatestToast());
    }

    /** 设计师个人: the introduction comes back to the designer form, the designer form to the application. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void designerApplicationCarriesDesignerInfoAndIntroduction() {
        Activity kind = ApplyEntry.registered("13900000402");
        kind.findViewById(R.id.rl_service_providers).performClick();
        kind = AppHost.follow(kind);
        kind.findViewById(R.id.tv_next).performClick();
        assertNull(AppHost.follow(kind));
        AppHost.settle();
        ApplyOrganiserActivity apply = chooseKind(kind, 1);
        assertEquals(kind.getString(R.string.shenqingshejishi2), title(apply));
        assertTrue(apply.findViewById(R.id.ll_designer_info).isShown());

        apply.findViewById(R.id.ll_designer_info).performClick();
        Activity designer = AppHost.follow(apply);
        // the * before its label, each 请上传 in its upload row beside its picture
        assertEquals("返回 设计师信息 * 选择所在地区 请上传身份证反面 请上传 请上传身份证正面 请上传 自我介绍 下一步",
                String.join(" ", AppHost.texts(designer.getWindow().getDecorView())));
        identify(designer);
        // both uploaded: no 请上传 is left
        assertEquals("返回 设计师信息 110101199001011234 郑设计 * 选择所在地区 请上传身份证反面 请上传身份证正面 自我介绍 下一步",
                String.join(" ", AppHost.texts(designer.getWindow().getDecorView())));
        ApplyForms.pickRegion(designer, "选择所在地区");
        designer.findViewById(R.id.tv_next).performClick();
        assertEquals(designer.getString(R.string.tianxieziwojieshao), ShadowToast.getTextOfLatestToast());
        AppHost.settle();

        introduce(designer, "十年展台设计经验");
        assertEquals("十年展台设计经验", text(designer, R.id.tv_introduce));

        // 下一步 lies below the screen: scrolled to, it shows whole and a touch goes on
        AppHost.reachAndTouch(designer.findViewById(R.id.tv_next));
        AppHost.backTo(designer, apply);
        assertEquals("已完整", text(apply, R.id.tv_designer));
    }

    /** The company form opened again shows the description given before, and 下一步 hands it back. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void companyFormOpenedAgainKeepsItsDescription() {
        ApplyOrganiserActivity apply = application("13974000001", 0);
        apply.findViewById(R.id.ll_company_info).performClick();
        Activity company = AppHost.follow(apply);
        ApplyForms.fillCompany(company, "精工展台搭建");
        assertEquals(apply, AppHost.backTo(company, apply));

        apply.findViewById(R.id.ll_company_info).performClick();
        company = AppHost.follow(apply);
        assertEquals("精工展台搭建简介", text(company, R.id.et_company_info));
        AppHost.reachAndTouch(company.findViewById(R.id.tv_next));
        assertEquals(apply, AppHost.backTo(company, apply));
    }

    /** The designer form opened again keeps the introduction it shows, and 下一步 hands it back. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void designerFormOpenedAgainKeepsItsIntroduction() {
        ApplyOrganiserActivity apply = application("13974000002", 1);
        apply.findViewById(R.id.ll_designer_info).performClick();
        Activity designer = AppHost.follow(apply);
        identify(designer);
        ApplyForms.pickRegion(designer, "选择所在地区");
        introduce(designer, "十年展台设计经验");
        AppHost.reachAndTouch(designer.findViewById(R.id.tv_next));
        assertEquals(apply, AppHost.backTo(designer, apply));

        apply.findViewById(R.id.ll_designer_info).performClick();
        designer = AppHost.follow(apply);
        assertEquals("十年展台设计经验", text(designer, R.id.tv_introduce));
        AppHost.reachAndTouch(designer.findViewById(R.id.tv_next));
        assertEquals(apply, AppHost.backTo(designer, apply));
    }

    /** A new provider's application form, of the kind at that wheel position. */
    private static ApplyOrganiserActivity application(String phone, int position) {
        Activity kind = ApplyEntry.registered(phone);
        kind.findViewById(R.id.rl_service_providers).performClick();
        return chooseKind(AppHost.follow(kind), position);
    }

    /** Gives the designer's name and ID card, and uploads both sides of the card. */
    private static void identify(Activity designer) {
        ApplyForms.type(designer, R.id.et_name, "郑设计");
        ApplyForms.type(designer, R.id.et_id_card, "110101199001011234");
        AppHost.tappable(designer.getWindow().getDecorView(), "请上传身份证正面").performClick();
        ApplyForms.pickPhoto(designer);
        AppHost.tappable(designer.getWindow().getDecorView(), "请上传身份证反面").performClick();
        ApplyForms.pickPhoto(designer);
    }

    /** Writes the introduction on its own screen and comes back to the designer form. */
    private static void introduce(Activity designer, String introduction) {
        AppHost.tappable(designer.getWindow().getDecorView(), "自我介绍").performClick();
        Activity intro = AppHost.follow(designer);
        ApplyForms.type(intro, R.id.et_company_info, introduction);
        intro.findViewById(R.id.tv_next).performClick();
        AppHost.backTo(intro, designer);
    }

    /** Picks the provider kind at that wheel position and goes on to the application form. */
    private static ApplyOrganiserActivity chooseKind(Activity kind, int position) {
        kind.findViewById(R.id.ll_company_info).performClick();
        AppHost.settle();
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((WheelView) wheel.findViewById(R.id.wheel_view_single)).setCurrentItem(position);
        wheel.findViewById(R.id.tv_wheel_confirm).performClick();
        AppHost.settle();
        kind.findViewById(R.id.tv_next).performClick();
        ApplyOrganiserActivity apply = (ApplyOrganiserActivity) AppHost.follow(kind);
        AppHost.settle();
        return apply;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String title(Activity screen) {
        return text(screen, R.id.title_bar_title);
    }
}
