/*
 * Posts a chat notification whose tap opens ChatActivity, with the sender's id, name, avatar and
 * company as extras. On Android 8+ it first registers a high-importance channel. The notification
 * is built at once but posted only in the Glide callback: with the avatar as large icon on
 * success, or without it on failure. It therefore appears only once the image load ends.
 */
package com.lorrilia.exhibition.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorrilia.exhibition.mvp.ui.home.activity.ChatActivity;

/**
 * 新聊天消息通知，点击打开与发送人的聊天页
 */
public class NotificationUtil {
    /**
     * The builder must use the same id as the channel created below, or Android 8+ has no channel
     * to show it in.
     */
    private static final String CHANNEL_ID = "chat_message";
    private static final String CHANNEL_NAME = "聊天消息";

    /**
     * @param id       通知 id，不同 id 的通知并存
     * @param fromId   发送人环信 id
     * @param sendName 发送人名称
     * @param sendImg  发送人头像（作大图标）
     * @param msgTxt   消息内容
     * @param company  发送人公司，可为空
     */
    public void createNotificationChannel(Context context, final int id, String fromId, String sendName,
                                          String sendImg, String msgTxt, String company) {
        // The application context keeps the Glide load and PendingIntent independent of any
        // Activity's lifecycle.
        final Context app = context.getApplicationContext();
        final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an existing id does not add a second one, so this can run on
            // every message.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
        }

        Intent intent = new Intent(app, ChatActivity.class);
        // NEW_TASK is needed because the activity is started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("toChatUserId", fromId);
        intent.putExtra("toChatUsername", sendName);
        intent.putExtra("toChatUserPic", sendImg);
        intent.putExtra("toChatUserCompanyName", company);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // The notification id doubles as request code, so each id gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras when the same id is reused.
        PendingIntent pendingIntent = PendingIntent.getActivity(app, id, intent, flags);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(app, CHANNEL_ID)
                .setSmallIcon(app.getApplicationInfo().icon)
                .setContentTitle(TextUtils.isEmpty(company) ? sendName : sendName + " · " + company)
                .setContentText(msgTxt)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentIntent(pendingIntent);

        // 头像加载完（或失败）后再发出通知
        Glide.with(app).asBitmap().load(sendImg).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                manager.notify(id, builder.setLargeIcon(resource).build());
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                manager.notify(id, builder.build());
            }
        });
    }
}
