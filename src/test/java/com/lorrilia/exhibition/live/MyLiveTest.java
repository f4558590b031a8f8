/*
 * Robolectric tests of the anchor side of lives. They cover going live from a new form, the
 * refusal for a non-member, the checks on an incomplete preview form, and creating a preview with
 * goods. They also cover editing, deleting and starting one's own previews, chatting as an anchor,
 * and the 我的直播 screens. The file reuses LiveTest's static helpers and adds its own form helpers.
 * pickPicture answers the app's picture picker with a PNG written to the cache. confirmWheel and
 * pickTime drive the wheel and time dialogs, row finds a list row by its text, and ownPreview
 * creates a preview through the API with the logged-in user's token. Each test follows the screens
 * in their on-screen order and checks results both on screen and through backend queries.
 */
package com.lorrilia.exhibition.live;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.event.common.MessageEventEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.MineLiveActivity;
import com.contrarywind.view.WheelView;
import com.lorrilia.exhibition.mvp.ui.find.activity.CreatePreViewSuccessActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CreatLiveForecastActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.FindCreateLiveAndPreviewActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.SelectLiveGoodsActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.LiveStreamingActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.MineLiveTwoActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.SelectLiveTypeActivity;
import com.lorrilia.exhibition.mvp.ui.find.fragment.MyLiveForecastFragment;
import com.lorrilia.exhibition.widget.EditLayout;
import com.lorrilia.exhibition.widget.dialog.SingleWheelViewDialog;
import com.lorrilia.exhibition.widget.dialog.TwoBtnDialog;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.TestAccounts;

import static com.lorrilia.exhibition.live.LiveTest.findLivePage;
import static com.lorrilia.exhibition.live.LiveTest.text;
import static com.lorrilia.exhibition.live.LiveTest.mainAs;
import static com.lorrilia.exhibition.live.LiveTest.next;
import static com.lorrilia.exhibition.live.LiveTest.started;
import static com.lorrilia.exhibition.live.LiveTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Go live as anchor, create or edit a preview, manage own lives. */
@RunWith(RobolectricTestRunner.class)
public class MyLiveTest {
    static {
        // Runs once, when the class loads, so the backend is up for every test and helper.
        AppHost.startBackend();
    }

    /** Picks a picture in the system picker the app opened. */
    static void pickPicture(Activity activity) throws Exception {
        // The same cover.png in the cache directory is overwritten on every call.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 90x50 ARGB bitmap saved as PNG. PNG is lossless, so the quality argument of 100
            // has no effect.
            Bitmap.createBitmap(90, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Precondition: the app's last start request must be the picker. Whatever intent comes
        // next is treated as the picker and receives the result.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // Returns RESULT_OK with the file's URI as data, the way a real picker answers.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppHost.settle();
    }

    static void confirmWheel(int position) {
        // The settle before the lookup lets the dialog opened by the caller's click actually show.
        AppHost.settle();
        SingleWheelViewDialog wheel = shown(SingleWheelViewDialog.class);
        // Positions are 0-based indexes into the wheel's entries; the item is selected, and
        // tv_wheel_confirm then confirms it.
        wheel.setSelectItem(position);
        wheel.findViewById(R.id.tv_wheel_confirm).performClick();
        AppHost.settle();
    }

    /** The anchor screen reports the streaming device's state in its log. */
    static boolean streaming() {
        // Streaming is detected only from log lines under the LiveStreamingActivity tag. The
        // method returns true once any message starts with "streamingState = STREAMING".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LiveStreamingActivity")) {
            if (item.msg.startsWith("streamingState = STREAMING")) {
                return true;
            }
        }
        return false;
    }

    /** Fills the live form: cover, channel, name, free. */
    static void fillLiveForm(FindCreateLiveAndPreviewActivity form, String title) throws Exception {
        // tappable finds the control by its visible text; the picture picker it opens is answered
        // right after by pickPicture.
        AppHost.tappable(form.getWindow().getDecorView(), "选择直播封面").performClick();
        pickPicture(form);
        form.findViewById(R.id.live_channel).performClick();
        // Channel wheel: the entry at index 1 is chosen.
        confirmWheel(1);
        ((EditLayout) form.findViewById(R.id.live_name)).getEditText().setText(title);
        form.findViewById(R.id.live_charge).performClick();
        // Charge wheel: index 0, the free choice this helper's documentation names.
        confirmWheel(0);
    }

    /** The user's "my live" screen (from the push) > start a live > other live: the form. */
    static FindCreateLiveAndPreviewActivity newLiveForm(int button) {
        // Posting this event on the EventBus is what makes the app start MineLiveActivity. A main
        // screen must already be open, so callers run mainAs first.
        EventBus.getDefault().post(new MessageEventEntity("my_live"));
        // The button id chooses the path, for example start_live or create_preview, on the 我的直播
        // screen.
        next(MineLiveActivity.class).findViewById(button).performClick();
        next(SelectLiveTypeActivity.class).findViewById(R.id.other_live).performClick();
        return next(FindCreateLiveAndPreviewActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void goLiveFromANewLive() throws Exception {
        View page = findLivePage(mainAs("13800000002"));
        page.findViewById(R.id.mine_live).performClick();
        View mine = next(MineLiveTwoActivity.class).getWindow().getDecorView();
        // The 我的直播 screen shows the anchor's room ID for this seeded user.
        assertTrue(AppHost.texts(mine).toString(), AppHost.texts(mine).contains("ID:roomM1002"));
        AppHost.tappable(mine, "发起直播").performClick();
        SelectLiveTypeActivity type = next(SelectLiveTypeActivity.class);
        assertEquals("发起直播", text(type, R.id.title_bar_title));
        type.findViewById(R.id.other_live).performClick();
        FindCreateLiveAndPreviewActivity form = next(FindCreateLiveAndPreviewActivity.class);
        assertEquals("我要直播", text(form, R.id.title_bar_title));
        // Both hints are joined with a space and checked in one assertion.
        assertEquals("请输入直播名称 请输入收费价格", ((EditLayout) form.findViewById(R.id.live_name)).getEditText().getHint()
                + " " + ((EditLayout) form.findViewById(R.id.live_price)).getEditText().getHint());
        // The notice field is hidden on this form.
        assertEquals(View.GONE, form.findViewById(R.id.live_notice_et).getVisibility());
        fillLiveForm(form, "新款音箱开播");
        ((TextView) form.findViewById(R.id.et_live_notice)).setText("今晚八点");
        // reachAndTouch scrolls the commit button into view before tapping it; a plain
        // performClick would skip that.
        AppHost.reachAndTouch(form.findViewById(R.id.tv_commit));
        confirmWheel(0); // portrait

        LiveStreamingActivity anchor = next(LiveStreamingActivity.class);
        // Waits until the anchor screen has logged that it is streaming.
        assertTrue(AppHost.idleUntil(MyLiveTest::streaming));
        assertEquals("李展商", text(anchor, R.id.tv_username));
        for (String label : new String[]{"关闭", "翻转", "清晰度", "商品"}) {
            AppHost.labelled(anchor.getWindow().getDecorView(), label);
        }
        AppHost.picturesShow(anchor, R.id.iv_heart, R.id.iv_fire);
        // Queries the backend by title, which has to be URL-encoded because it is not ASCII.
        String lives = LiveTest.backend("api/live/info/page?title=" + URLEncoder.encode("新款音箱开播", "UTF-8"));
        // The saved record must carry status 0 in its JSON.
        assertTrue(lives, lives.contains("\"status\":0"));
        assertTrue(lives, lives.contains("/oss/app/")); // the cover went through the upload
    }

    @Test
    public void visitorWithoutMembershipCannotGoLive() throws Exception {
        // A seeded viewer, neither verified nor a member, is logged in.
        mainAs("13800000004");
        FindCreateLiveAndPreviewActivity form = newLiveForm(R.id.start_live);
        fillLiveForm(form, "游客想开播");
        // A plain click works here: the test runs on the default screen size, where the button
        // needs no scrolling.
        form.findViewById(R.id.tv_commit).performClick();
        AppHost.settle();
        TwoBtnDialog refused = shown(TwoBtnDialog.class);
        // The refusal shows in a TwoBtnDialog with its own title and message.
        assertEquals("开播失败", ((TextView) refused.findViewById(R.id.tv_two_btn_title)).getText().toString());
        assertTrue(((TextView) refused.findViewById(R.id.tv_two_btn_content)).getText().toString().contains("完成身份认证或开通会员后才能直播"));
        // After the refusal the backend holds no live with that title.
        assertFalse(LiveTest.backend("api/live/info/page?title=" + URLEncoder.encode("游客想开播", "UTF-8")).contains("游客想开播"));
    }

    @Test
    public void previewNeedsTimeAndCover() {
        mainAs("13800000002");
        FindCreateLiveAndPreviewActivity form = newLiveForm(R.id.create_preview);
        // Committing the empty form must first ask for the time. The toast is read before
        // settling, so it is still the latest one.
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("选择直播时间", ShadowToast.getTextOfLatestToast());
        AppHost.settle();
        form.findViewById(R.id.select_time).performClick();
        AppHost.settle();
        pickTime(2032);
        form.findViewById(R.id.tv_commit).performClick();
        // Once the time is set, the next missing field reported is the cover, so the form checks
        // the time before the cover.
        assertEquals("选择直播封面", ShadowToast.getTextOfLatestToast());
        AppHost.settle();
    }

    /** Picks a time in the time picker the screen showed. */
    static void pickTime(int year) {
        // The latest dialog is taken to be the time picker that the caller's click just opened.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        // The first wheel found is taken as the year wheel, with index = year - 1900. For 2032
        // that is item 132, which assumes the wheel starts at 1900.
        wheels.get(0).setCurrentItem(year - 1900);
        // Confirms by tapping the view whose text is exactly the confirm label.
        click(picker.getWindow().getDecorView(), "确定");
        AppHost.settle();
    }

    static void collect(View view, List<WheelView> out) {
        // Depth-first, in child order, so wheels are collected left to right as laid out. The
        // children of a WheelView are not searched.
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static boolean click(View view, String text) {
        // Clicks the first TextView whose text is exactly this, in depth-first order. If
        // performClick returns false, the search goes on to later matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void createPreviewWithGoods() throws Exception {
        View page = findLivePage(mainAs("13800000002"));
        page.findViewById(R.id.mine_live).performClick();
        // From 我的直播, the create-preview control opens the type screen.
        AppHost.tappable(next(MineLiveTwoActivity.class).getWindow().getDecorView(), "创建预展").performClick();
        SelectLiveTypeActivity type = next(SelectLiveTypeActivity.class);
        // On the create-preview path, the type screen labels its other option as a preview.
        assertEquals("其他直播预告", text(type, R.id.tv_other));
        type.findViewById(R.id.other_live).performClick();
        FindCreateLiveAndPreviewActivity form = next(FindCreateLiveAndPreviewActivity.class);
        assertEquals("创建直播预告", text(form, R.id.title_bar_title));
        AppHost.tappable(form.getWindow().getDecorView(), "选择直播封面").performClick();
        pickPicture(form);
        form.findViewById(R.id.live_channel).performClick();
        // Channel wheel index 1, as in fillLiveForm.
        confirmWheel(1);
        ((EditLayout) form.findViewById(R.id.live_name)).getEditText().setText("门锁直播预告二");
        form.findViewById(R.id.select_time).performClick();
        AppHost.settle();
        pickTime(2032);
        form.findViewById(R.id.live_charge).performClick();
        // Charge wheel index 0, the free choice.
        confirmWheel(0);

        // goods: tick one on the goods screen, which hands it back to the form
        form.findViewById(R.id.live_goods).performClick();
        SelectLiveGoodsActivity goods = next(SelectLiveGoodsActivity.class);
        RecyclerView goodsList = goods.findViewById(R.id.rv_select_goods);
        // Waits until the goods list has laid out at least one row.
        assertTrue(AppHost.idleUntil(() -> goodsList.getChildCount() > 0));
        // The 全选 text belongs to the checkbox view itself, which is also the first view with id
        // checkbox.
        assertEquals(goods.findViewById(R.id.checkbox), AppHost.withText(goods.getWindow().getDecorView(), "全选"));
        // row scrolls to the product before its checkbox is ticked.
        row(goodsList, "智能门锁 L2").findViewById(R.id.checkbox).performClick();
        // The counter shows one selected item.
        assertEquals("已选择1个", text(goods, R.id.tv_select));
        // tv_define confirms the selection and sends it back to the form.
        goods.findViewById(R.id.tv_define).performClick();
        // the form is single-task: the system brings it back with the goods
        ActivityController<?> back = LiveTest.CONTROLLERS.get(form);
        // Reproduces the system's single-task return. The form is paused and stopped, receives the
        // intent the goods screen started (found through started), then restarts and resumes.
        back.pause().stop().newIntent(started(FindCreateLiveAndPreviewActivity.class)).restart().resume();
        // The goods field's side text now reports one selected product.
        assertEquals("已选择1个商品", ((EditLayout) form.findViewById(R.id.live_goods)).getNextTv().getText().toString());

        AppHost.reachAndTouch(form.findViewById(R.id.tv_commit));
        CreatePreViewSuccessActivity done = next(CreatePreViewSuccessActivity.class);
        assertEquals("门锁直播预告二", text(done, R.id.tv_name));
        // The success screen shows the time picked on the 2032 year wheel.
        assertTrue(text(done, R.id.tv_time).startsWith("2032-"));
        String lives = LiveTest.backend("api/live/info/page?status=1&title=" + URLEncoder.encode("门锁直播预告二", "UTF-8"));
        // The saved preview lists exactly one product code.
        assertTrue(lives, lives.contains("\"productCodes\":[\"P5002\"]"));
    }

    @Test
    public void editOwnPreview() throws Exception {
        View page = findLivePage(mainAs("13800000002"));
        // Creates the preview on the backend, then opens 我的直播 and waits for it to be listed.
        RecyclerView list = ownPreviewListed(page, "改名前的预告");
        // tv_his_detail on the row opens the edit path through the type screen.
        row(list, "改名前的预告").findViewById(R.id.tv_his_detail).performClick();
        next(SelectLiveTypeActivity.class).findViewById(R.id.other_live).performClick();
        FindCreateLiveAndPreviewActivity form = next(FindCreateLiveAndPreviewActivity.class);
        EditLayout name = form.findViewById(R.id.live_name);
        // The form loads the existing preview asynchronously, so the test waits for the name to be
        // filled in.
        assertTrue(AppHost.idleUntil(() -> "改名前的预告".equals(name.getEditText().getText().toString())));
        // The time is the prestartTime that ownPreview sent.
        assertEquals("2031-05-01 10:00:00", ((EditLayout) form.findViewById(R.id.select_time)).getNextTv().getText().toString());
        name.getEditText().setText("改名后的预告");
        form.findViewById(R.id.live_charge).performClick();
        // The charge wheel is set to index 0 before committing.
        confirmWheel(0);
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("改名后的预告", text(next(CreatePreViewSuccessActivity.class), R.id.tv_name));
        // The renamed preview keeps its original start time on the backend.
        assertTrue(LiveTest.backend("api/live/info/page?title=" + URLEncoder.encode("改名后的预告", "UTF-8")).contains("2031-05-01 10:00:00"));
    }

    /** A preview of the logged-in user's own, as 我的直播 (opened from the live page) lists it. */
    private static RecyclerView ownPreviewListed(View page, String title) throws Exception {
        // The preview is created before 我的直播 opens, so the list's first load already includes it.
        ownPreview(title);
        page.findViewById(R.id.mine_live).performClick();
        RecyclerView list = next(MineLiveTwoActivity.class).findViewById(R.id.rl_preview);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(list).contains(title)));
        return list;
    }

    /** A preview of the logged-in user's own, made on the backend (test data). */
    static void ownPreview(String title) throws Exception {
        // Posts to api/live/myinfo with the bearer token of the user logged in through mainAs, so
        // a user must be logged in first.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("exhibition.api.url") + "api/live/myinfo").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + com.lorrilia.exhibition.manager.UserManager.getInstance().getUserToken());
        // The JSON is built by string concatenation with the title inserted as it is, so titles
        // must not contain quotes or backslashes.
        c.getOutputStream().write(("{\"title\":\"" + title + "\",\"industryId\":\"121\",\"banner\":\"http://127.0.0.1/img/x.png\","
                + "\"prestartTime\":\"2031-05-01 10:00:00\",\"charge\":-1}").getBytes("UTF-8"));
        // Success is judged by a "code":0 field in the response body.
        assertTrue(new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("\"code\":0"));
    }

    @Test
    public void manageOwnLives() throws Exception {
        View page = findLivePage(mainAs("13800000002"));
        ownPreview("待删除的预告");
        ownPreview("要开播的预告");
        page.findViewById(R.id.mine_live).performClick();
        MineLiveTwoActivity mine = next(MineLiveTwoActivity.class);
        RecyclerView list = mine.findViewById(R.id.rl_preview);
        // Waits for the first of the two new previews to be listed.
        assertTrue(AppHost.idleUntil(() -> AppHost.rowTexts(list).contains("待删除的预告")));
        // Rows show the start time that ownPreview sent, after a label.
        assertTrue(AppHost.rowTexts(list).contains("开播时间：2031-05-01 10:00:00"));

        // Deleting asks for confirmation in a TwoBtnDialog before anything is removed.
        row(list, "待删除的预告").findViewById(R.id.tv_delete).performClick();
        shown(TwoBtnDialog.class).findViewById(R.id.tv_two_btn_confirm).performClick();
        // The row leaves the list once the delete has gone through.
        assertTrue(AppHost.idleUntil(() -> !AppHost.rowTexts(list).contains("待删除的预告")));
        // The preview is also gone on the backend.
        assertFalse(LiveTest.backend("api/live/info/page?title=" + java.net.URLEncoder.encode("待删除的预告", "UTF-8")).contains("待删除的预告"));

        // Settles after the deletion so that row() works on the list as it now stands.
        AppHost.settle();
        // tv_show_video starts a live from the preview; the wheel that follows is answered with
        // index 0.
        row(list, "要开播的预告").findViewById(R.id.tv_show_video).performClick();
        confirmWheel(0);
        next(LiveStreamingActivity.class);
        // The anchor screen must reach the streaming state.
        assertTrue(AppHost.idleUntil(MyLiveTest::streaming));
    }

    /** A new anchor starts an own preview from 我的直播 and says two lines in the room: both show in its chat. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anchorChatsInTheRoom() throws Exception {
        // A fresh user, so the room and its chat belong to this test alone.
        TestAccounts.newUser("13940200001", "聊天主播", 0, 0);
        TestAccounts.set("13940200001", "vipStatus", "1"); // a member may go live
        View page = findLivePage(mainAs("13940200001"));
        // Creates the preview on the backend and waits until 我的直播 lists it.
        RecyclerView list = ownPreviewListed(page, "主播聊天的预告");
        row(list, "主播聊天的预告").findViewById(R.id.tv_show_video).performClick();
        confirmWheel(0);
        LiveStreamingActivity anchor = next(LiveStreamingActivity.class);
        assertTrue(AppHost.idleUntil(MyLiveTest::streaming));
        AppHost.settle();
        View room = anchor.getWindow().getDecorView();
        // Tapping the chat entry by its text should focus the room input.
        AppHost.touch(room, "说点什么…");
        View chat = anchor.findViewById(R.id.message_view);
        TextView input = chat.findViewById(R.id.et_room_input);
        assertTrue(input.hasFocus());
        for (String line : new String[]{"欢迎来到直播间", "新品马上开讲"}) {
            input.setText(line);
            assertTrue(AppHost.reachable(chat.findViewById(R.id.tv_room_send))); // 发送 shows whole
            AppHost.touch(room, "发送");
        }
        // The room ID must still be reachable after sending, so the sends have not pushed the
        // room's top out of reach.
        assertTrue(AppHost.reachable(anchor.findViewById(R.id.tv_room_id)));
        // Each line shows with the anchor's display name and a full-width colon.
        assertTrue(AppHost.texts(chat).toString(), AppHost.texts(chat).containsAll(Arrays.asList("聊天主播：欢迎来到直播间", "聊天主播：新品马上开讲")));
    }

    /** The row of the list whose title is this, scrolled to (pictures make rows tall). */
    static View row(RecyclerView list, String title) {
        // Goes through every adapter item, not only the rows laid out, using AppHost.row(list, i)
        // to get each row. A match calls it a second time to return the row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (AppHost.texts(AppHost.row(list, i)).contains(title)) {
                return AppHost.row(list, i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void myLivePushOpensTabs() {
        mainAs("13800000002");
        // The same push that newLiveForm posts opens MineLiveActivity.
        EventBus.getDefault().post(new MessageEventEntity("my_live"));
        MineLiveActivity mine = next(MineLiveActivity.class);
        // The tab layout holds both the preview tab and the replay tab.
        assertTrue(AppHost.texts(mine.findViewById(R.id.tab_layout)).containsAll(Arrays.asList("直播预告", "直播回放")));
        View shownList = forecasts(mine);
        // Rows of the preview tab carry a start-time label.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(shownList).toString().contains("预告开播：")));
    }

    /** The Mine tab's 我的直播 of a new user lists none of other people's lives, then only the user's own, whose 开始 opens the preview form. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void myLiveListsOnlyOwnLives() {
        // newUser returns the member code, which the record inserted later uses as memberCode.
        String code = TestAccounts.newUser("13966003101", "新主播", 0, 0);
        View mineTab = mainAs("13966003101").getWindow().getDecorView();
        AppHost.tappable(mineTab, "我的直播").performClick();
        View empty = forecasts(next(MineLiveActivity.class));
        // For a brand-new user the preview tab shows the no-data text instead of other people's
        // lives.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(empty).contains("暂无数据")));

        // A lives record is inserted straight into the backend data, owned by this user, with
        // status 1.
        TestAccounts.insert("lives", "{\"unicode\":\"L3101\",\"num\":3101,\"memberCode\":\"" + code + "\",\"title\":\"新主播的预告\",\"industryId\":\"121\",\"status\":1}");
        // 我的直播 is opened again so that the list reloads with the new record.
        AppHost.tappable(mineTab, "我的直播").performClick();
        View own = forecasts(next(MineLiveActivity.class));
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(own).contains("新主播的预告")));
        // Exactly one item: only the user's own preview is listed.
        assertEquals(1, ((RecyclerView) own.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertFalse(AppHost.texts(own).contains("暂无数据"));
        AppHost.touch(own, "开始"); // the row's 开始
        // reachAndTouch scrolls 下一步 fully into view before tapping it.
        AppHost.reachAndTouch(next(CreatLiveForecastActivity.class).findViewById(R.id.tv_next)); // 下一步 scrolls into view whole
        // The inserted record has no start time, so going on is refused with a request to choose
        // one.
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
    }

    /** A preview's cover picked from Downloads, whose document id is the file's raw path on recent Android versions, is taken for the upload. */
    @Test
    public void coverPickedFromDownloadsIsTaken() throws Exception {
        String code = TestAccounts.newUser("13966003102", "下载主播", 0, 0);
        TestAccounts.insert("lives", "{\"unicode\":\"L3102\",\"num\":3102,\"memberCode\":\"" + code + "\",\"title\":\"下载封面的预告\",\"industryId\":\"121\",\"status\":1}");
        AppHost.tappable(mainAs("13966003102").getWindow().getDecorView(), "我的直播").performClick();
        View own = forecasts(next(MineLiveActivity.class));
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(own).contains("下载封面的预告")));
        AppHost.touch(own, "开始");
        CreatLiveForecastActivity form = next(CreatLiveForecastActivity.class);

        // Registers the Downloads documents authority for the documents-provider interface,
        // because the framework's document-URI checks look providers up through this intent.
        ResolveInfo downloads = new ResolveInfo(); // the system's Downloads documents provider
        downloads.providerInfo = new ProviderInfo();
        downloads.providerInfo.authority = "com.android.providers.downloads.documents";
        shadowOf(form.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
        // Only this file's path is used, placed in the document id; the file is not written here.
        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        form.findViewById(R.id.image).performClick();
        // The picker started by the image tap receives a Downloads document URI whose id is "raw:"
        // followed by the file path.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildDocumentUri(downloads.providerInfo.authority, "raw:" + cover.getPath())));
        AppHost.settle();
        TestAccounts.remove("lives", "unicode", "L3102"); // Find's live list shows its first page only
        // The form shows the chosen path after a prefix, and trim() drops surrounding whitespace.
        assertEquals("选择文件:" + cover.getPath(), text(form, R.id.logo).trim());
    }

    /** The 直播预告 tab's view. */
    static View forecasts(MineLiveActivity mine) {
        View forecasts = null;
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            // Keeps the view of the last MyLiveForecastFragment found; the result is null if there
            // is none.
            forecasts = f instanceof MyLiveForecastFragment ? f.getView() : forecasts;
        }
        return forecasts;
    }
}
