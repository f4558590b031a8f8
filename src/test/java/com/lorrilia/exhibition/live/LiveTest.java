/*
 * Robolectric tests of the live section: the live page under the Find tab, watching a live with
 * chat and goods, buying a paid preview with and without coins, and opening a replay. The static
 * helpers here are shared with MyLiveTest. mainAs builds the main screen and can log a user in,
 * and findLivePage walks to the live page. started and next turn the app's recorded start requests
 * into running activities, keeping their controllers in CONTROLLERS. shown finds the newest
 * showing dialog of a class, and backend reads the API directly. Tests find their data by title
 * and phone number in the backend's seeded records.
 */
package com.lorrilia.exhibition.live;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.ui.find.activity.GoodsDetailActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.LivePlayerActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PlayBackActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PlayerTwoActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PreviewDetailActivity;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindLiveFragment;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.mvp.ui.main.fragment.FindFragment;
import com.lorrilia.exhibition.widget.dialog.LiveEndDialog;
import com.lorrilia.exhibition.widget.dialog.SeeLiveGoodsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse lives, watch a live, a paid preview, a replay. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    static {
        // Runs once, when the class loads, so the backend is up before any helper or test opens a
        // screen.
        AppHost.startBackend();
    }

    /**
     * The main screen; with a phone, that user then logs in over it (the main screen signs in to
     * the IM) and looks at the Mine tab (which loads the user's profile).
     */
    static MainActivity mainAs(String phone) {
        // Both calls come before the activity is built, so they are in force from its first
        // lifecycle step.
        AppHost.enableClicks();
        AppHost.grantPermissions();
        // setup() drives the activity through create, start and resume, so the main screen is live
        // when the method returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (phone != null) {
            // The login waits until the main screen has added its first fragment.
            assertTrue(AppHost.idleUntil(() -> main.getSupportFragmentManager().getFragments().size() > 0));
            AppHost.loginAs(phone, "123456");
            // Login counts as done only once the IM client reports a logged-in session, so the
            // later chat-room steps have a connection.
            assertTrue(AppHost.idleUntil(() -> EMClient.getInstance().isLoggedInBefore()));
            ((RadioButton) main.findViewById(R.id.rb_personer)).setChecked(true);
            // Lets the Mine tab, just selected, finish loading the user's profile before the
            // caller continues.
            AppHost.settle();
        }
        return main;
    }

    /** Main screen > Find tab > the live page, once its list has loaded. */
    static View findLivePage(MainActivity main) {
        // Same wait as in mainAs: the tab switch needs the main screen's fragments in place.
        assertTrue(AppHost.idleUntil(() -> main.getSupportFragmentManager().getFragments().size() > 0));
        ((RadioButton) main.findViewById(R.id.rb_find)).setChecked(true);
        // A one-element array, because the lambda passed to idleUntil can only capture effectively
        // final locals yet must hand the fragment back.
        FindFragment[] find = new FindFragment[1];
        assertTrue(AppHost.idleUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Keeps the last FindFragment that already has a view. A fragment without a view
                // leaves find[0] as it was, so the wait goes on until the view exists.
                find[0] = f instanceof FindFragment && f.getView() != null ? (FindFragment) f : find[0];
            }
            return find[0] != null;
        }));
        // Page 1 of the Find tab's ViewPager is the live page.
        find[0].getViewPager().setCurrentItem(1);
        AppHost.settle();
        View page = null;
        // The live page is a child fragment of FindFragment, so the search uses the child fragment
        // manager. If no FindLiveFragment is found, page stays null and the next line fails.
        for (Fragment f : find[0].getChildFragmentManager().getFragments()) {
            if (f instanceof FindLiveFragment) {
                page = f.getView();
            }
        }
        RecyclerView rv = page.findViewById(R.id.rv_select);
        // The page only counts as loaded once its list adapter holds at least one item.
        assertTrue(AppHost.idleUntil(() -> rv.getAdapter().getItemCount() > 0));
        return page;
    }

    /** Clicks the item of the list with this title. */
    static void clickItem(RecyclerView rv, String title) {
        // Only the rows currently laid out as children are searched, so a title scrolled out of
        // view ends in the AssertionError.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View item = rv.getChildAt(i);
            if (title.equals(((TextView) item.findViewById(R.id.tv_title)).getText().toString())) {
                // The click goes to the row's item_layout child rather than to the row view.
                item.findViewById(R.id.item_layout).performClick();
                return;
            }
        }
        throw new AssertionError("no item " + title);
    }

    /** The controllers of the activities next() opened. */
    static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    /** Waits for the app to start an activity of this class (skipping others) and opens it. */
    static <T extends Activity> T next(Class<T> cls) {
        // Builds the activity from the intent the app recorded, so any extras the app set reach
        // it. setup() then runs it to the resumed state.
        ActivityController<T> controller = Robolectric.buildActivity(cls, started(cls)).setup();
        // Kept so a test can drive this activity's lifecycle again later, as
        // MyLiveTest.createPreviewWithGoods does with newIntent.
        CONTROLLERS.put(controller.get(), controller);
        AppHost.settle();
        return controller.get();
    }

    /** Waits for the app to start an activity of this class (skipping others); its intent. */
    static Intent started(Class<? extends Activity> cls) {
        // One-element array so the lambda can hand back the matching intent.
        Intent[] found = new Intent[1];
        assertTrue("no " + cls.getSimpleName(), AppHost.idleUntil(() -> {
            Intent intent;
            // Drains the application's queue of started intents. Non-matching intents are consumed
            // and lost: if the app started A and then B and the test waits for B, A can no longer
            // be found.
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // Matches on the component's class name, so only explicit intents for this
                // activity class qualify.
                if (intent.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }

    static <T extends Dialog> T shown(Class<T> cls) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks from the newest shown dialog backwards, so the latest matching dialog wins.
        // Dialogs already dismissed (isShowing false) are skipped.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (cls.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return cls.cast(dialogs.get(i));
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " shown");
    }

    /** A GET on the backend stand-in, without a token (what anyone may read). */
    static String backend(String path) throws Exception {
        // A plain GET with no Authorization header. The path is appended straight to the base
        // property, so callers pass it without a leading slash.
        try (InputStream in = new URL(System.getProperty("exhibition.api.url") + path).openStream()) {
            // The "\\A" delimiter makes the whole body one token. An empty body makes next() throw
            // NoSuchElementException.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }

    static String text(Activity activity, int id) {
        // The view with this id must be a TextView, or the cast fails.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void findLiveListsLivesPreviewsAndReplays() {
        // null means no login: the list is viewed anonymously.
        View page = findLivePage(mainAs(null));
        List<String> texts = AppHost.texts(page);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("直播中", "智能音箱现场讲解", "预告", "门锁新品发布预告",
                "回放", "展会开幕回放", "全部直播")));
        // withText returns null when no view in the list carries that text.
        assertEquals(null, AppHost.withText(page.findViewById(R.id.rv_select), "更多")); // no 更多 on a live card
        // the coming-soon notice shows a preview that starts later
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_notice).getVisibility());
        assertTrue(((TextView) page.findViewById(R.id.tv_type)).getText().toString().endsWith("开始"));

        // a free preview opens its details, to look at only
        clickItem(page.findViewById(R.id.rv_select), "门锁新品发布预告");
        PreviewDetailActivity preview = next(PreviewDetailActivity.class);
        // The details arrive asynchronously, so the test waits until the name field holds the
        // preview's title.
        assertTrue(AppHost.idleUntil(() -> "门锁新品发布预告".equals(text(preview, R.id.et_live_name))));
        // A free preview hides the buy button.
        assertEquals(View.GONE, preview.findViewById(R.id.tv_buy).getVisibility());
        assertEquals("免费", text(preview, R.id.et_charge));
        assertEquals("直播预告", text(preview, R.id.title_bar_title));
        // its channel and start time show
        List<String> shown = AppHost.texts(preview.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("智能音箱") && shown.contains("2031-03-01 20:00:00"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void watchLiveChatAndSeeGoods() throws Exception {
        // Logs in as a seeded viewer before opening the live.
        View page = findLivePage(mainAs("13800000004"));
        clickItem(page.findViewById(R.id.rv_select), "智能音箱现场讲解");
        LivePlayerActivity player = next(LivePlayerActivity.class);
        // The player has joined once the IM client knows room6001 with at least one member.
        assertTrue(AppHost.idleUntil(() -> {
            EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom("room6001");
            return room != null && room.getMemberCount() > 0;
        }));
        AppHost.settle();
        assertEquals("房间号：room6001", text(player, R.id.tv_room_id));
        assertEquals("上海智家科技", text(player, R.id.tv_titel));

        // the version check turns the room chat on: the viewer's two comments show in the room
        View chat = player.findViewById(R.id.message_view);
        // isShown also requires every ancestor to be visible, so the chat area really is on screen
        // and not merely set visible.
        assertTrue(chat.isShown() && player.findViewById(R.id.comment_image).isShown());
        // the chat entry is tapped by its word, on the phone's first screen; it opens the input
        View entry = AppHost.labelled(player.getWindow().getDecorView(), "说点什么…");
        int[] at = new int[2];
        entry.getLocationOnScreen(at);
        // The entry's bottom edge must lie within the screen height, which the w360dp-h640dp
        // qualifier fixes for this test.
        assertTrue(at[1] + entry.getHeight() <= player.getResources().getDisplayMetrics().heightPixels);
        assertTrue(AppHost.reachable(entry)); // the room scrolled to its input at the start: back up to the entry
        AppHost.touch(player.getWindow().getDecorView(), "说点什么…");
        TextView input = chat.findViewById(R.id.et_room_input);
        // Focus plus a visible soft keyboard show that the tap opened the input.
        assertTrue(input.hasFocus() && shadowOf((InputMethodManager) player.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        for (String comment : new String[]{"音箱多少钱", "有现货吗"}) {
            input.setText(comment);
            // Each comment is sent with a settle after it, so both reach the room in order before
            // the check.
            chat.findViewById(R.id.tv_room_send).performClick();
            AppHost.settle();
        }
        // Chat lines show the sender's display name, then a full-width colon, then the text.
        assertTrue(AppHost.texts(chat).toString(), AppHost.texts(chat).containsAll(java.util.Arrays.asList("赵观众：音箱多少钱", "赵观众：有现货吗")));

        assertTrue(AppHost.reachable(AppHost.withText(player.getWindow().getDecorView(), "商品")));
        AppHost.touch(player.getWindow().getDecorView(), "商品");
        SeeLiveGoodsDialog goods = shown(SeeLiveGoodsDialog.class);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(goods.getWindow().getDecorView()).contains("智能音箱 S1")));
        RecyclerView goodsList = goods.findViewById(R.id.rv_live_goods);
        // Taps the first goods row that is laid out, which should open that item's detail screen.
        goodsList.getChildAt(0).performClick();
        assertNotNull(next(GoodsDetailActivity.class));

        // leaving the room posts what was said there
        assertTrue(AppHost.reachable(AppHost.withText(player.getWindow().getDecorView(), "关闭")));
        AppHost.touch(player.getWindow().getDecorView(), "关闭");
        AppHost.settle();
        // tv_finish in the end dialog confirms leaving; the room closes only after that.
        shown(LiveEndDialog.class).findViewById(R.id.tv_finish).performClick();
        assertTrue(AppHost.idleUntil(player::isFinishing));
        // Read without a token: the comments posted on leaving can be read by anyone.
        assertTrue(backend("api/live/comments/L6001").contains("音箱多少钱"));
    }

    @Test
    public void paidLiveWithoutBalanceStaysUnbought() {
        View page = findLivePage(mainAs("13800000003")); // a user with no coins
        clickItem(page.findViewById(R.id.rv_select), "峰会开幕直播");
        PreviewDetailActivity preview = next(PreviewDetailActivity.class);
        // Waits until the details have loaded and the buy button carries the booking label.
        assertTrue(AppHost.idleUntil(() -> "预定购买".equals(text(preview, R.id.tv_buy))));
        assertEquals("直播预告", text(preview, R.id.title_bar_title));
        // The price shows as "10.0", the string form of a decimal value.
        assertEquals("10.0", text(preview, R.id.et_price));

        preview.findViewById(R.id.tv_buy).performClick();
        AlertDialog confirm = shown(AlertDialog.class);
        // The positive button of the confirmation dialog starts the purchase.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // String.valueOf turns the toast's CharSequence into a String so that equals can match it.
        assertTrue(AppHost.idleUntil(() -> "余额不足，请充值".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        AppHost.settle();
        // The label is unchanged after the failed purchase: nothing was bought.
        assertEquals("预定购买", text(preview, R.id.tv_buy));
    }

    @Test
    public void paidLiveBoughtFromCoinsIsOpen() {
        // A fresh account for this test alone, so its purchase does not touch the seeded users.
        TestAccounts.newUser("13966000402", "买直播", 1000, 0);
        View page = findLivePage(mainAs("13966000402"));
        clickItem(page.findViewById(R.id.rv_select), "峰会开幕直播");
        PreviewDetailActivity preview = next(PreviewDetailActivity.class);
        assertTrue(AppHost.idleUntil(() -> "预定购买".equals(text(preview, R.id.tv_buy))));
        preview.findViewById(R.id.tv_buy).performClick();
        shown(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // bought: the screen reloads as details, without the buy button
        assertTrue(AppHost.idleUntil(() -> preview.findViewById(R.id.tv_buy).getVisibility() == View.GONE));
        // The reload also changes the screen title from the preview title to the details title.
        assertEquals("详情", text(preview, R.id.title_bar_title));
    }

    @Test
    public void watchReplay() {
        View page = findLivePage(mainAs(null));
        clickItem(page.findViewById(R.id.rv_select), "展会开幕回放");
        PlayBackActivity replays = next(PlayBackActivity.class);
        RecyclerView list = replays.findViewById(R.id.rl_preview);
        // The replay list must hold exactly one row.
        assertTrue(AppHost.idleUntil(() -> list.getChildCount() == 1));
        clickItem(list, "展会开幕回放");
        PlayerTwoActivity player = next(PlayerTwoActivity.class);
        assertEquals("房间号：room6003", text(player, R.id.tv_room_id));
        assertEquals("北京会展集团", text(player, R.id.tv_titel));
        // tv_title_ shows the replay's title followed by " >".
        assertEquals("展会开幕回放 >", text(player, R.id.tv_title_));
        // The return values are not used; only the labelled lookups are made.
        AppHost.labelled(player.getWindow().getDecorView(), "关闭");
        AppHost.labelled(player.getWindow().getDecorView(), "分享");
    }
}
