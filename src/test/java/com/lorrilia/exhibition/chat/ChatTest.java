package com.lorrilia.exhibition.chat;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.ui.home.activity.ChatActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.mine.message.activity.MessageActivity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterChat;
import com.lorrilia.exhibition.router.RouterGoodsDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat one-to-one with a company or person (ChatActivity + ChatFragment over the IM stand-in). */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    static {
        AppHost.startBackend();
    }

    /** Two texts from a product's 在线洽谈 list the buyer in the seller's chats, with the last text and its time. */
    @Test
    public void textsFromAProductListTheBuyerInTheSellersChats() {
        TestAccounts.newUser("13966001901", "孙采购", 0, 0);
        AppHost.mainAs("13966001901", "123456");
        Activity goods = AppHost.navigate(new RouterGoodsDetail("P5001"));
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(goods.getWindow().getDecorView()).contains("上海智家科技")));
        goods.findViewById(R.id.tv_line_chat).performClick();
        ChatActivity chat = (ChatActivity) AppHost.next(goods);
        AppHost.settle();
        assertEquals("李展商", AppHost.texts(chat.getWindow().getDecorView()).get(0));
        String before = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        send(chat, "音箱起订量多少?");
        send(chat, "样品下周能寄出吗?");

        // the seller (M1002) logs in: the buyer's row shows the last text and its time, and the chat both texts under the buyer's name
        UserManager.getInstance().LoginOut();
        View row = chatRow("13800000002", "孙采购");
        assertTrue(AppHost.texts(row).contains("样品下周能寄出吗?"));
        String time = ((TextView) row.findViewById(R.id.time)).getText().toString();
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d") && time.compareTo(before) >= 0);
        List<String> shown = AppHost.texts(open(row).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("孙采购: 音箱起订量多少?", "孙采购: 样品下周能寄出吗?")));
    }

    /** The title opens the peer's page for a company member (role 2-5), and nothing for a visitor (role 1). */
    @Test
    public void theTitleOpensTheCompanyPageOfACompanyMember() {
        ChatActivity chat = open(chatRow("13800000004", "李展商"));
        title(chat).performClick();
        assertTrue(AppHost.idleUntil(() -> shadowOf(chat).peekNextStartedActivity() != null));
        assertEquals(CloudSystemMainActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());

        Intent toVisitor = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(Router.EXTRA, new RouterChat("M1004", "赵观众", null, ""));
        ChatActivity visitorChat = Robolectric.buildActivity(ChatActivity.class, toVisitor).setup().get();
        AppHost.settle();
        title(visitorChat).performClick();
        AppHost.settle();
        assertNull(shadowOf(visitorChat).getNextStartedActivity());
    }

    /** Logs in from the main screen, opens the chat list and returns the row of the chat with {@code peer}. */
    private static View chatRow(String phone, String peer) {
        AppHost.mainAs(phone, "123456");
        Activity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView chats = messages.findViewById(R.id.recyclerView);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(chats).contains(peer)));
        return row(chats, peer);
    }

    private static ChatActivity open(View row) {
        row.performClick();
        ChatActivity chat = (ChatActivity) AppHost.follow((Activity) row.getContext());
        AppHost.settle();
        return chat;
    }

    /** Types the text into the chat screen and taps 发送 (ChatNotificationTest writes through it too). */
    public static void send(ChatActivity chat, String text) {
        find(chat.getWindow().getDecorView(), EditText.class).setText(text);
        find(chat.getWindow().getDecorView(), Button.class).performClick();
        AppHost.settle();
    }

    private static View title(ChatActivity chat) {
        return find(chat.getWindow().getDecorView(), TextView.class);
    }

    /** A chat opened without an IM login asks the main screen to sign in and shows no conversation. */
    @Test
    public void withoutAnImLoginTheChatStaysEmpty() {
        UserManager.getInstance().LoginOut();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        AppHost.settle();
        assertEquals(0, chat.getSupportFragmentManager().getFragments().size());
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + AppHost.texts(list));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
