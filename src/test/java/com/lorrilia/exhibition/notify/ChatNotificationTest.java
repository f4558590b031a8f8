package com.lorrilia.exhibition.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.lorrilia.exhibition.AppHost;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.ui.home.activity.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 12: a new chat message shows a system notification named after its sender, which opens the
 * chat with that sender. The visitor (M1004) writes to the exhibitor (M1002) from another device
 * of the in-process IM service; the exhibitor then signs in on this one.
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
    public void messageFromAContactIsNotified() {
        AppHost.openMain();
        sendFromAnotherDevice("M1004", "M1002", "你好, 展位还有吗?");

        AppHost.loginAs("13800000002", "123456");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(AppHost.idleUntil(() -> shadowOf(manager).size() > 0));
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        Notification n = shown.get(shown.size() - 1);
        assertEquals("赵观众", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("你好, 展位还有吗?", n.extras.getString(Notification.EXTRA_TEXT));

        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("M1004", open.getStringExtra("toChatUserId"));
    }

    private static void sendFromAnotherDevice(String from, String to, String text) {
        EMClient.getInstance().login(from, "im-password", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                throw new IllegalStateException(error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, to));
        EMClient.getInstance().logout(false, null);
        AppHost.settle();
    }
}
