/*
 * Exercises the settings screen reached from the Mine tab: a one-time rename, an avatar upload
 * from the gallery, a password change, binding and changing phone and e-mail with verification
 * codes, unbinding WeChat, the legal page and logging out. settingsOf creates a fresh account and
 * opens the screen. codesSent opens a change screen and requests codes for both the current and
 * the new login, returning only once the backend has recorded both. A wrong code is always
 * whichever of two fixed strings differs from the real one, read back through
 * BackendServer.lastCode.
 */
package com.lorrilia.exhibition.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.ui.home.activity.WebViewActivity;
import com.lorrilia.exhibition.mvp.ui.mine.settings.BindChangePhoneEmailActivity;
import com.lorrilia.exhibition.mvp.ui.mine.settings.SettingActivity;
import com.lorrilia.exhibition.mvp.ui.mine.settings.SettingNameActivity;
import com.lorrilia.exhibition.mvp.ui.mine.settings.SettingPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;
import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Edit own profile and account settings (SettingActivity from the Mine tab). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    static {
        AppHost.startBackend();
    }

    /**
     * Both balances start at zero; the test fails unless the settings button opens
     * SettingActivity.
     */
    private static Activity settingsOf(String phone, String name) {
        TestAccounts.newUser(phone, name, 0, 0);
        Activity settings = MineTab.of(phone).tap(R.id.tv_setting);
        assertEquals(SettingActivity.class, settings.getClass());
        return settings;
    }

    /** Opens the change screen under {@code label}, types the new login and asks for the codes of the current and the new one. */
    private static Activity codesSent(Activity settings, String label, String current, String next) {
        // The regex fixes the order of the fields: the current login with its code, then the new
        // login with its code, then next.
        Activity change = MineTab.open(settings, label);
        // top to bottom: the current login and its code, the new login, its code, 下一步
        assertTrue(String.join(" ", AppHost.textsAndHints(change.getWindow().getDecorView()))
                .matches("(?s)返回 更换.*当前.*请输入验证码 获取验证码 请输入(手机号|邮箱) 请输入验证码 获取验证码 下一步 提示.*"));
        // The current login's code is requested first, and settle lets that request finish before
        // the new login is typed.
        change.findViewById(R.id.tv_getCode_old).performClick();
        AppHost.settle();
        type(change, R.id.et_phone, next);
        change.findViewById(R.id.tv_getCode_new).performClick();
        // Both codes must be recorded before the caller reads them back with lastCode.
        assertTrue(AppHost.idleUntil(() -> BackendServer.lastCode(current) != null && BackendServer.lastCode(next) != null));
        return change;
    }

    /**
     * Same contract as in MoneyTest: the id must resolve to a TextView on that screen.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void renameShowsTheNewNameAndIsAllowedOnce() {
        Activity settings = settingsOf("13966000101", "改名前");
        assertTrue(MineTab.shown(settings).containsAll(java.util.Arrays.asList("设置", "改名前", "13966000101")));
        // With no e-mail bound, the row's value must be absent, not a placeholder.
        assertFalse(MineTab.shown(settings).contains("邮箱")); // no email bound: no placeholder in its place
        // A positive width and height prove the arrow was actually laid out.
        assertTrue(settings.findViewById(R.id.iv_arrow).getWidth() > 0 && settings.findViewById(R.id.iv_arrow).getHeight() > 0);
        java.util.List<String> shown = MineTab.shown(settings);
        // The invite code sits between its label and the copy action and must equal the stored
        // one.
        assertEquals(java.util.Arrays.asList("邀请码", TestAccounts.field("13966000101", "inviteCode"), "复制邀请码"),
                shown.subList(shown.indexOf("邀请码"), shown.indexOf("邀请码") + 3));
        assertEquals("1.0.0", shown.get(shown.indexOf("版本号") + 1));

        Activity rename = MineTab.open(settings, "用户名");
        assertEquals(SettingNameActivity.class, rename.getClass());
        type(rename, R.id.et_phone, "改名后");
        rename.findViewById(R.id.tv_next).performClick();
        // Its result is not asserted; the toast and stored name below are what check the outcome.
        AppHost.idleUntil(rename::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("改名后", TestAccounts.field("13966000101", "username"));
        // After the rename screen closes, settings must refresh to the new name.
        assertTrue(AppHost.idleUntil(() -> MineTab.shown(settings).contains("改名后")));

        AppHost.tappable(settings.getWindow().getDecorView(), "用户名").performClick();
        AppHost.settle();
        // A second rename is refused by toast, and no screen opens.
        assertEquals("已修改过用户名", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.follow(settings));
    }

    @Test
    public void avatarPickedFromTheGalleryIsUploadedAndSaved() throws Exception {
        Activity settings = settingsOf("13966000106", "换头像");
        AppHost.tappable(settings.getWindow().getDecorView(), "头像").performClick();
        AppHost.settle();
        // Tapping the avatar starts a picker for a result; the test answers it directly with a
        // file URI.
        ShadowActivity.IntentForResult picker = shadowOf(settings).getNextStartedActivityForResult();
        File png = new File(settings.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 32×32 PNG written to the cache dir stands as the picked image.
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The upload is asynchronous; the stored avatar must end in .png and start with the API
        // URL from the exhibition.api.url property followed by oss/.
        assertTrue(AppHost.idleUntil(() -> String.valueOf(TestAccounts.field("13966000106", "avatar")).endsWith(".png")));
        assertTrue(TestAccounts.field("13966000106", "avatar").startsWith(System.getProperty("exhibition.api.url") + "oss/"));
    }

    @Test
    public void passwordChangeNeedsTheOldPassword() {
        Activity settings = settingsOf("13966000102", "改密码");
        Activity password = MineTab.open(settings, "设置密码");
        assertEquals(SettingPasswordActivity.class, password.getClass());
        // The exact hints, top to bottom.
        assertEquals("[返回, 修改密码, 请填写原密码, 请填写新密码, 确认新密码, 下一步]", AppHost.textsAndHints(password.getWindow().getDecorView()).toString());
        type(password, R.id.et_old, "wrong123");
        type(password, R.id.et_new, "abc12345");
        type(password, R.id.et_new_2, "abc12345");
        password.findViewById(R.id.tv_next).performClick();
        AppHost.settle();
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong old password leaves the stored one at its seeded value.
        assertEquals("123456", TestAccounts.field("13966000102", "password"));

        type(password, R.id.et_old, "123456");
        password.findViewById(R.id.tv_next).performClick();
        assertTrue(AppHost.idleUntil(password::isFinishing));
        UserManager.getInstance().LoginOut();
        // the screens still open answer the logout (their requests now get 401 and sign out again): let that pass first
        AppHost.settle();
        // Logging in with the new password proves it was saved.
        AppHost.loginAs("13966000102", "abc12345");
        assertTrue(UserManager.getInstance().isLogin());
    }

    @Test
    public void bindEmailThenChangePhoneAndEmailWithTheCodesSent() {
        Activity settings = settingsOf("13966000103", "绑邮箱");
        Activity bind = MineTab.open(settings, "绑定邮箱");
        assertEquals(BindChangePhoneEmailActivity.class, bind.getClass());
        // With no e-mail bound yet there is no old-code row; only the new address gets a code.
        assertEquals(View.GONE, bind.findViewById(R.id.ll_code_old).getVisibility());
        type(bind, R.id.et_phone, "bind103@mail.example");
        bind.findViewById(R.id.tv_getCode_new).performClick();
        assertTrue(AppHost.idleUntil(() -> BackendServer.lastCode("bind103@mail.example") != null));

        // Whichever fixed code differs from the real one, so this try always fails.
        type(bind, R.id.et_code_new, "000000".equals(BackendServer.lastCode("bind103@mail.example")) ? "111111" : "000000");
        bind.findViewById(R.id.tv_next).performClick();
        AppHost.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        type(bind, R.id.et_code_new, BackendServer.lastCode("bind103@mail.example"));
        bind.findViewById(R.id.tv_next).performClick();
        assertTrue(AppHost.idleUntil(bind::isFinishing));
        assertEquals("bind103@mail.example", TestAccounts.field("13966000103", "email"));
        assertTrue(AppHost.idleUntil(() -> MineTab.shown(settings).contains("bind103@mail.example")));

        // the phone is then changed with the codes sent to the current and the new phone
        Activity change = codesSent(settings, "绑定手机", "13966000103", "13966000113");
        type(change, R.id.et_code_old, BackendServer.lastCode("13966000103"));
        type(change, R.id.et_code_new, BackendServer.lastCode("13966000113"));
        change.findViewById(R.id.tv_next).performClick();
        assertTrue(AppHost.idleUntil(change::isFinishing));
        // The phone change moves the account, so its e-mail is now read under the new number.
        assertEquals("bind103@mail.example", TestAccounts.field("13966000113", "email"));

        // and the e-mail with the codes sent to the bound and the new e-mail: a wrong old code is refused
        Activity mail = codesSent(settings, "绑定邮箱", "bind103@mail.example", "new103@mail.example");
        type(mail, R.id.et_code_old, "000000".equals(BackendServer.lastCode("bind103@mail.example")) ? "111111" : "000000");
        type(mail, R.id.et_code_new, BackendServer.lastCode("new103@mail.example"));
        mail.findViewById(R.id.tv_next).performClick();
        AppHost.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The refused attempt leaves the bound e-mail unchanged.
        assertEquals("bind103@mail.example", TestAccounts.field("13966000113", "email"));

        // the retry with the right old code succeeds with the same new code
        type(mail, R.id.et_code_old, BackendServer.lastCode("bind103@mail.example"));
        type(mail, R.id.et_code_new, BackendServer.lastCode("new103@mail.example"));
        mail.findViewById(R.id.tv_next).performClick();
        assertTrue(AppHost.idleUntil(mail::isFinishing));
        assertEquals("new103@mail.example", TestAccounts.field("13966000113", "email"));
    }

    @Test
    public void unbindWechatAfterConfirming() {
        TestAccounts.newUser("13966000104", "微信用户", 0, 0);
        // A stored openid is what makes the screen report WeChat as bound.
        TestAccounts.set("13966000104", "wxOpenid", "openid-104");
        Activity settings = MineTab.of("13966000104").tap(R.id.tv_setting);
        assertTrue(MineTab.shown(settings).contains("已绑定"));
        AppHost.tappable(settings.getWindow().getDecorView(), "微信").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Only the confirm button in the dialog performs the unbind.
        confirm.findViewById(R.id.tv_examine_confirm).performClick();
        assertTrue(AppHost.idleUntil(() -> MineTab.shown(settings).contains("未绑定")));
        assertNull(TestAccounts.field("13966000104", "wxOpenid"));
        // Once unbound, the WeChat row is disabled and cannot be tapped again.
        assertFalse(settings.findViewById(R.id.ll_wechat).isEnabled());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void legalPagesOpenAndLogOutEndsTheSession() {
        Activity settings = settingsOf("13966000105", "退出");
        Activity page = MineTab.open(settings, "法律声明与隐私");
        assertEquals(WebViewActivity.class, page.getClass());
        assertTrue(MineTab.shown(page).contains("法律声明与隐私"));

        // 退出登录 lies below a phone's screen: scrolled to, it shows whole
        View out = settings.findViewById(R.id.tv_out_login);
        assertTrue(AppHost.reachable(out));
        AppHost.tappable(settings.getWindow().getDecorView(), "退出登录").performClick();
        AppHost.settle();
        assertTrue(settings.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
        // Logging out also ends the chat SDK session, leaving it with no current user.
        assertNull(EMClient.getInstance().getCurrentUser());
    }
}
