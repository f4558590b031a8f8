/*
 * Decodes an image file, attaches a JPEG thumbnail and sends it as a WeChat media message through
 * the IWXAPI held by MyApplication. The friend and moment methods differ only in the target scene
 * and in whether a description is set; the moment method passes its text, the friend method null.
 */
package com.lorrilia.exhibition.utils.wxshareutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lorrilia.exhibition.app.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 通过微信 SDK（MyApplication 中注册的 IWXAPI）分享图片；返回 SDK 是否把请求交给了微信
 */
public class WeiXinShareUtil {
    private static final int THUMB_SIZE = 150;

    /**
     * 分享图片给微信好友
     */
    public static boolean shareWechatFriend(Context context, File file) {
        return shareImage(file, null, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 分享图片到朋友圈，text 为描述
     */
    public static boolean shareWechatMoment(Context context, String text, File file) {
        return shareImage(file, text, SendMessageToWX.Req.WXSceneTimeline);
    }

    private static boolean shareImage(File file, String text, int scene) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.description = text;
        // The thumbnail is 150 px wide, with the height scaled to keep the aspect ratio;
        // multiplying before dividing keeps integer precision. A 1080×1920 image gives 150×266.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE * bitmap.getHeight() / bitmap.getWidth(), true);
        msg.thumbData = toJpeg(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond timestamp keeps the transaction ids of separate shares apart.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        return MyApplication.getInstance().wxapi.sendReq(req);
    }

    private static byte[] toJpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compresses at JPEG quality 80 into memory; the resulting bytes become the message's
        // thumbData.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
