package com.lorrilia.exhibition.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.chat.ChatTest;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.ui.home.activity.ChatActivity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterChat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import backend.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new chat message shows a system notification named after its sender, which opens the
 * chat with that sender. A new user, who never chatted with the exhibitor (M1002), writes to it
 * from the app's chat screen; the exhibitor then signs in on this device.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatNotificationTest {
    static {
        AppHost.startBackend();
    }

    @Before
    @After
    public void setUp() {
        // The switch lives in the UserManager singleton: a chat or live screen an earlier test
        // left open keeps it off.
        UserManager.getInstance().setNotify(true);
    }

    @Test
    public void messageFromANewContactIsNotified() {
        String sender = TestAccounts.newUser("13966001902", "周新客", 0, 0);
        AppHost.mainAs("13966001902", "123456");
        Intent toExhibitor = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(Router.EXTRA, new RouterChat("M1002", "李展商", null, ""));
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, toExhibitor).setup();
        AppHost.settle();
        ChatTest.send(chat.get(), "你好, 展位还有吗?");
        chat.get().onBackPressed();
        chat.destroy();
        UserManager.getInstance().LoginOut();

        AppHost.loginAs("13800000002", "123456");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(AppHost.idleUntil(() -> shadowOf(manager).size() > 0));
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        Notification n = shown.get(shown.size() - 1);
        assertEquals("周新客", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("你好, 展位还有吗?", n.extras.getString(Notification.EXTRA_TEXT));

        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(sender, open.getStringExtra("toChatUserId"));
    }
}
