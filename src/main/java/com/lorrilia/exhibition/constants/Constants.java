/*
 * Mutable static fields that pass state between screens without intents; each keeps its last
 * written value until a caller overwrites it or the process ends.
 */
package com.lorrilia.exhibition.constants;

import android.graphics.Bitmap;

import com.lorrilia.exhibition.mvp.entity.WxPayeEntity;
import com.lorrilia.exhibition.netBody.ApplyRoleBody;

/**
 * 页面之间共享的全局状态
 */
public class Constants {
    /**
     * 直播方向: 0 竖屏, 1 横屏
     */
    public static int LIVE_ORIENTATION = 0;

    /**
     * 充值金额与结果
     */
    public static double RECHARGE_AMOUNT;
    /**
     * False until a payment flow sets it.
     */
    public static boolean RECHARGE_SUCCESS;

    /**
     * 微信支付下单结果
     */
    public static WxPayeEntity WxPayeEntity;

    /**
     * 申请角色时公司信息页填写的结果
     */
    public static ApplyRoleBody ApplyRoleBody;

    /**
     * 海报编辑中待裁剪的图片
     */
    public static Bitmap POSTER_TAILOR_BITMAP;

    /**
     * 一起逛的房间
     */
    public static String ROOM_CODE;
    public static String ROOM_TOKEN;
}
