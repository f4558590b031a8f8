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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 48: chat one-to-one with a company or person (ChatActivity + ChatFragment over the IM stand-in). */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    static {
        AppHost.startBackend();
    }

    @Test
    public void aTextSentFromTheChatListShowsAndReachesThePeer() {
        ChatActivity chat = openChat("13800000004", "李展商");
        assertEquals("李展商", AppHost.texts(chat.getWindow().getDecorView()).get(0));

        String text = "样品下周寄出 " + System.nanoTime();
        find(chat.getWindow().getDecorView(), EditText.class).setText(text);
        find(chat.getWindow().getDecorView(), Button.class).performClick();
        AppHost.settle();
        assertTrue(AppHost.texts(chat.getWindow().getDecorView()).contains("M1004: " + text));

        // the peer (M1002) logs in and opens the chat with 赵观众 from its own chat list: the text is there
        UserManager.getInstance().LoginOut();
        ChatActivity peerChat = openChat("13800000002", "赵观众");
        assertTrue(AppHost.texts(peerChat.getWindow().getDecorView()).contains("M1004: " + text));
    }

    /** The title opens the peer's page for a company member (role 2-5), and nothing for a visitor (role 1). */
    @Test
    public void theTitleOpensTheCompanyPageOfACompanyMember() {
        ChatActivity chat = openChat("13800000004", "李展商");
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

    /** Logs in from the main screen, opens the chat list and taps the chat with {@code peer}. */
    private static ChatActivity openChat(String phone, String peer) {
        AppHost.mainAs(phone, "123456");
        Activity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView chats = messages.findViewById(R.id.recyclerView);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(chats).contains(peer)));
        row(chats, peer).performClick();
        ChatActivity chat = (ChatActivity) AppHost.follow(messages);
        AppHost.settle();
        return chat;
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
